// Stand-in for the PinLockView library (com.andrognito.pinlockview), written for this project.
// It has only the members the app calls.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A digit keypad (1-9, 0 and a delete key) for a 4-digit pin. Every key press reports
 * onPinChange; the 4th digit also reports onComplete, and deleting the last digit reports onEmpty.
 */
public class PinLockView extends LinearLayout {

    static final int PIN_LENGTH = 4;
    private static final String DELETE = "DEL";

    private final StringBuilder pin = new StringBuilder();
    private PinLockListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(makeKey(context, keys[i]),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private View makeKey(Context context, final String key) {
        if (key.isEmpty()) {
            return new View(context);
        }
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(key);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, DELETE.equals(key) ? 16 : 24);
        if (DELETE.equals(key)) {
            button.setContentDescription("Delete");
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DELETE.equals(key)) {
                    deleteDigit();
                } else {
                    addDigit(key);
                }
            }
        });
        return button;
    }

    private void addDigit(String digit) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin.append(digit);
        updateDots();
        if (listener != null) {
            String current = pin.toString();
            listener.onPinChange(current.length(), current);
            if (current.length() == PIN_LENGTH) {
                listener.onComplete(current);
            }
        }
    }

    private void deleteDigit() {
        if (pin.length() == 0) {
            return;
        }
        pin.deleteCharAt(pin.length() - 1);
        updateDots();
        if (listener != null) {
            listener.onPinChange(pin.length(), pin.toString());
            if (pin.length() == 0) {
                listener.onEmpty();
            }
        }
    }

    private void updateDots() {
        if (indicatorDots != null) {
            indicatorDots.setFilledCount(pin.length());
        }
    }

    /** Makes {@code dots} show how many digits have been typed. */
    public void attachIndicatorDots(IndicatorDots dots) {
        this.indicatorDots = dots;
        updateDots();
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    /** Clears the typed pin and empties the dots, without calling the listener. */
    public void resetPinLockView() {
        pin.setLength(0);
        updateDots();
    }
}
