// Stand-in for the PinLockView library (com.andrognito.pinlockview), written for this project.
// It has only the members the app calls (its constructors); PinLockView fills the dots.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of 4 round dots, one filled for each digit typed into the attached PinLockView. */
public class IndicatorDots extends LinearLayout {

    static final int DOT_COUNT = PinLockView.PIN_LENGTH;
    private static final int FILLED_COLOR = 0xFFFFB300;  // solid amber
    private static final int EMPTY_STROKE = 0xFF9E9E9E;  // grey ring

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = dp(14);
        int margin = dp(8);
        for (int i = 0; i < DOT_COUNT; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(new View(context), params);
        }
        setFilledCount(0);
    }

    /** Fills the first {@code count} dots and leaves the others hollow. */
    void setFilledCount(int count) {
        for (int i = 0; i < DOT_COUNT; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            if (i < count) {
                dot.setColor(FILLED_COLOR);
            } else {
                dot.setColor(Color.TRANSPARENT);
                dot.setStroke(dp(2), EMPTY_STROKE);
            }
            getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
