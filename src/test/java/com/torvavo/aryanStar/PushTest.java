/*
 * Delivers a notification-type push to the app's messaging service under Robolectric and checks
 * what it posts under id 1005. The notification's custom layout must show the message's title and
 * body. Its content intent must open AlertActivity with a non-empty alert list. Clicking the title
 * view must start MainActivity. push() logs in and registers Firebase's init provider before the
 * service receives the message, and shown() inflates the layout the way the shade would.
 */
package com.torvavo.aryanStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.torvavo.aryanStar.activities.AlertActivity;
import com.torvavo.aryanStar.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTest {

    /** Logs in, delivers a push as FCM would, and returns the notification it posts under 1005. */
    private static Notification push() {
        loginAsDemoUser();
        // The host's part: a phone installs the manifest's providers, Firebase's init provider among them.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.torvavo.aryanStar.firebaseinitprovider");
        Bundle data = new Bundle();
        // Setting gcm.n.e to "1" marks the bundle as a notification message, so
        // RemoteMessage.getNotification() is non-null and carries the gcm.n.title and gcm.n.body
        // values below.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Result declared");
        data.putString("gcm.n.body", "Golden Hour Market: 457-60-370");
        // setupService creates the service and runs onCreate. The message is then handed straight
        // to onMessageReceived, as FCM's delivery would do.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        Context app = RuntimeEnvironment.getApplication();
        // The shadow looks up the notification posted with id 1005 and no tag.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1005);
    }

    /** The notification's custom layout as the shade shows it. */
    private static FrameLayout shown(Notification notification) {
        Context app = RuntimeEnvironment.getApplication();
        FrameLayout shown = new FrameLayout(app);
        // apply() inflates the RemoteViews layout with the frame as parent, so findViewById can
        // then search the inflated views.
        shown.addView(notification.contentView.apply(app, shown));
        return shown;
    }

    @Test
    public void aPushBecomesNotification1005WhichOpensTheAlerts() {
        Notification notification = push();
        FrameLayout shown = shown(notification);
        assertEquals("Result declared", ((TextView) shown.findViewById(R.id.content_title)).getText().toString());
        assertEquals("Golden Hour Market: 457-60-370", ((TextView) shown.findViewById(R.id.content_text)).getText().toString());

        // getSavedIntent reads the intent held by the PendingIntent without sending it, so the
        // test can start the activity itself.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        AlertActivity alerts = Robolectric.buildActivity(AlertActivity.class, tapped).setup().get();
        RecyclerView list = alerts.findViewById(R.id.recyclerView);
        // The adapter is attached only once the alerts are loaded, so the test polls before
        // counting.
        waitUntil(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void tappingThePushTitleOpensTheMainScreen() {
        // getNextStartedActivity takes the oldest started intent not yet consumed, so the first
        // activity the click starts must be MainActivity.
        shown(push()).findViewById(R.id.content_title).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
