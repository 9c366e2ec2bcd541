/*
 * Presents an update screen whose update button opens a fixed download address in whatever app
 * handles web links. Binding must run before the listener is set, since updateNow is filled in by
 * the binding.
 */
package com.torvavo.aryanStar.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.torvavo.aryanStar.R;

public class UpdateAppActivity extends AppCompatActivity {

    TextView version, updateNow;
    LinearLayout updateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        ButterKnife.bind(this);
        updateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW on an http address is handled by a browser. When none is
                    // installed, startActivity throws ActivityNotFoundException, which is caught
                    // below and reported with a long toast instead of crashing the app.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://updates.example/landing/app.apk")));
                } catch (ActivityNotFoundException anfe) {

                    Toast.makeText(UpdateAppActivity.this,
                            "No application can handle this request."
                                    + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                    anfe.printStackTrace();
                }
            }
        });

    }
}
