package com.torvavo.aryanStar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.torvavo.aryanStar.https.Urls;
import com.torvavo.aryanStar.models.BazaarList;
import com.torvavo.aryanStar.retrofitClient.RetrofitClient;
import com.torvavo.aryanStar.utility.Constants;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.StandInServer;

/** Runs each test against a fresh stand-in backend, with the server setting pointing the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(Urls.SERVER_PROPERTY, server.url());
        Constants.USER_ID = null;
        Constants.WALLET_BALANCE = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(Urls.SERVER_PROPERTY);
    }

    /** Lets the main looper run, and the network answer, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the demo user in as the app's login does, in memory and in the saved session. */
    protected static void loginAsDemoUser() {
        Constants.USER_ID = "1";
        Constants.USER_NAME = "Demo Player";
        Constants.MOBILE_NO = "9876543210";
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.USER_CRAD, 0).edit()
                .putString("USER_ID", "1").putString("USER_NAME", "Demo Player").putString("MOBILE_NO", "9876543210").apply();
    }

    /** The bazaar (starline: the slot) with that id, as the app reads it from its dashboard. */
    protected static BazaarList bazaar(boolean starline, String id) throws IOException {
        for (BazaarList b : (starline ? RetrofitClient.getInstance().getApiService().getDashBoardData2()
                : RetrofitClient.getInstance().getApiService().getDashBoardData()).execute().body().getResult().getBazaarList()) {
            if (b.getId().equals(id)) {
                return b;
            }
        }
        throw new AssertionError("no bazaar " + id);
    }

    /** The next screen the app started, created and shown as the system would. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " but got " + next);
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
