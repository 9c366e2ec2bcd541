/*
 * Checks where SplashScreen sends the user. With no saved session it starts UserLogIn, which has a
 * log-in button; after loginAsDemoUser it starts MainActivity.
 */
package com.torvavo.aryanStar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.torvavo.aryanStar.activities.SplashScreen;
import com.torvavo.aryanStar.activities.UserLogIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void withNoSavedSessionTheSplashOpensTheLogin() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // peekNextStartedActivity leaves the intent queued, so follow can still take it
        // afterwards.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertNotNull(follow(UserLogIn.class).findViewById(R.id.button_log_in));
    }

    @Test
    public void withASavedSessionTheSplashOpensTheMainScreen() {
        loginAsDemoUser();
        Robolectric.buildActivity(SplashScreen.class).setup();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertNotNull(follow(MainActivity.class));
    }
}
