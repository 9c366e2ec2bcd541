/*
 * Shows the splash layout for about two seconds, then sends the user to the login screen or the
 * main screen, depending on whether a user id is saved. A background thread does the wait so the
 * UI thread stays free. It hands the decision back to the UI thread, where the saved session is
 * copied from shared preferences into the static Constants fields that later screens read.
 */
package com.torvavo.aryanStar.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torvavo.aryanStar.MainActivity;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.utility.Constants;

public class SplashScreen extends AppCompatActivity {

    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        Thread td = new Thread() {
            public void run() {
                try {
                    // Waits 2000 ms on the worker thread; an interrupt only cuts the wait short.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            SharedPreferences sharedPreferences = getSharedPreferences(Constants.USER_CRAD, MODE_PRIVATE);
                            Constants.USER_ID = sharedPreferences.getString("USER_ID", null);
                            Constants.MPIN = sharedPreferences.getString("MPIN", null);
                            Constants.USER_NAME = sharedPreferences.getString("USER_NAME", null);
                            Constants.IMAGE_URL = sharedPreferences.getString("IMAGE_URL", null);
                            Constants.MOBILE_NO = sharedPreferences.getString("MOBILE_NO", null);
                            // A null USER_ID means no past login saved one, so the login screen is
                            // shown. finish in both branches removes the splash from the back
                            // stack.
                            if (Constants.USER_ID == null) {
                                startActivity(new Intent(SplashScreen.this, UserLogIn.class));
                                finish();
                            } else {
                                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                                finish();
                            }
                        }
                    });
                }
            }
        };
        td.start();
    }
}
