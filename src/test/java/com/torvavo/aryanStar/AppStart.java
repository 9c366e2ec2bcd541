/*
 * Runs the app's launch path in Robolectric on a fixed 411x731 dp xxhdpi screen with native
 * graphics, either as a JUnit test or through main. start launches SplashScreen, then idles the
 * main looper until SplashScreen starts another activity. It builds that activity from the
 * captured intent, lets it run, then measures, lays out and draws its decor view into a bitmap
 * saved as a PNG.
 */
package com.torvavo.aryanStar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torvavo.aryanStar.activities.SplashScreen;
import com.torvavo.aryanStar.https.Urls;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.StandInServer;

/**
 * The README's start, not a test: Robolectric plays the phone. It starts the stand-in backend (unless
 * -DaryanStar.server names one), opens SplashScreen as the launcher does, lets its two seconds pass, says
 * which screen it landed on and saves that screen as target/start/SCREEN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class AppStart {

    public static void main(String[] args) {
        // The exit code is 0 when the test passes and 1 otherwise, so scripts can check the
        // result.
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        if (System.getProperty(Urls.SERVER_PROPERTY, "").isEmpty()) {
            // Only when no server was named, which covers both an unset and an empty property.
            System.setProperty(Urls.SERVER_PROPERTY, StandInServer.start(0).url());
        }
        System.out.println("Backend: " + System.getProperty(Urls.SERVER_PROPERTY));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashScreen.class.getName());
        // setup takes the activity through create, start and resume, as a real launch would.
        Robolectric.buildActivity(SplashScreen.class, launcher).setup();
        Intent next = null;
        // Each pass sleeps so background threads can answer, then runs the main-thread tasks due.
        // It stops at the first started intent or after 10 s of wall time.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new IllegalStateException("SplashScreen opened no screen");
        }
        // Reads the class from the intent's component, so this works for whichever screen
        // SplashScreen picked.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        for (int i = 0; i < 40; i++) { // two seconds for the screen's first network answers
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs at the display size make the decor fill the whole screen, even though
        // Robolectric gives the window no real size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        // ARGB_8888 keeps full colour and alpha. The drawing has real pixels only because of the
        // NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start/" + screen.getSimpleName() + ".png");
        // Creates target/start when it is missing. The return value is ignored, so a failure shows
        // up when the stream is opened.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Landed on " + screen.getSimpleName() + "; screen saved as " + png.getPath());
    }
}
