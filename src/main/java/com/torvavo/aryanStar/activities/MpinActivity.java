/*
 * Gates entry to MainActivity behind a PIN typed on a PinLockView. A complete PIN equal to
 * Constants.MPIN opens MainActivity and finishes this screen, so Back does not return to it. Any
 * other PIN clears the input and shows the error text, which is hidden again on the next digit
 * change. Tapping the change-code text opens UserLogIn and leaves this screen on the stack.
 */
package com.torvavo.aryanStar.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.torvavo.aryanStar.MainActivity;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.utility.Constants;

public class MpinActivity extends AppCompatActivity {


    PinLockView pinView;
    ImageView image;
    IndicatorDots indicatorDots;
    TextView textViewChangeCode;
    TextView textViewError;


    private int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, since every listener is attached to the bound views.
        clickListeners();
    }

    private void clickListeners() {

        textViewChangeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MpinActivity.this, UserLogIn.class));
            }
        });
        // Links the dots to the PIN view so they fill in as digits are typed.
        pinView.attachIndicatorDots(indicatorDots);
        pinView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                // Called once the full PIN length has been entered; the comparison is exact string
                // equality.
                if (pin.equals(Constants.MPIN)) {

                    startActivity(new Intent(MpinActivity.this, MainActivity.class));
                    finish();
                } else {
                    // Clears the typed digits so a fresh attempt starts from empty.
                    pinView.resetPinLockView();
                    textViewError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // Hides the error as soon as the user starts retyping after a wrong PIN.
                textViewError.setVisibility(View.GONE);
            }
        });
    }

}
