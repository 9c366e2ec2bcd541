/*
 * Clips all drawing of an AppCompatImageView to a rounded rectangle that covers the view. The
 * corner radius is 12 dp, turned into pixels once by init, which every constructor calls. onDraw
 * rebuilds the clip path from the current width and height before the image draws, so a resize
 * needs no extra handling.
 */
package com.torvavo.aryanStar.utils.customWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose drawing is clipped to a rectangle with rounded corners of a fixed radius.
 */
public class RoundRectCornerImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 12f;

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundRectCornerImageView(Context context) {
        super(context);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // For example, at xxhdpi the density is 3, so 12 dp gives a 36 px radius.
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw because the size is only known after layout and can change. reset
        // stops old rectangles from piling up in the path.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw, so the image itself is cut to the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
