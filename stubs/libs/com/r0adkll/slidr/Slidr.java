// Stand-in for the Slidr library (com.r0adkll.slidr), written for this project.
// It has only the member the app calls: Slidr.attach(Activity).
package com.r0adkll.slidr;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lets the user close an activity by swiping right from the left edge of the screen.
 * Call {@link #attach(Activity)} in onCreate, after setContentView.
 */
public final class Slidr {

    private Slidr() {
    }

    /**
     * Moves the activity's content views into a FrameLayout that watches for a swipe starting
     * within 24dp of the left edge. A swipe released more than a third of the width to the right
     * finishes the activity. Every other touch passes through unchanged.
     */
    public static void attach(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (content.getChildCount() == 1 && content.getChildAt(0) instanceof EdgeSwipeLayout) {
            return; // already attached
        }
        EdgeSwipeLayout wrapper = new EdgeSwipeLayout(activity);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            content.removeViewAt(0);
            if (params != null) {
                wrapper.addView(child, params);
            } else {
                wrapper.addView(child);
            }
        }
        content.addView(wrapper, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The interceptor placed between the activity's content frame and its views. */
    private static final class EdgeSwipeLayout extends FrameLayout {
        private final Activity activity;
        private final float edgeSize;
        private final int touchSlop;
        private float downX;
        private float downRawX;
        private float downY;
        private boolean tracking; // the gesture started at the left edge
        private boolean swiping;  // the gesture is ours: children were sent a cancel

        EdgeSwipeLayout(Activity activity) {
            super(activity);
            this.activity = activity;
            this.edgeSize = 24 * activity.getResources().getDisplayMetrics().density;
            this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downRawX = ev.getRawX();
                    downY = ev.getRawY();
                    tracking = downX <= edgeSize;
                    swiping = false;
                    setTranslationX(0);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (!swiping) {
                        tracking = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getRawX() - downRawX;
                    if (tracking && !swiping) {
                        float dy = Math.abs(ev.getRawY() - downY);
                        if (dx > touchSlop && dx > 2 * dy) {
                            swiping = true;
                            cancelChildren(ev);
                        } else if (dy > touchSlop || dx < -touchSlop) {
                            tracking = false;
                        }
                    }
                    if (swiping) {
                        setTranslationX(Math.max(0f, dx));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (swiping) {
                        swiping = false;
                        tracking = false;
                        if (ev.getRawX() - downRawX > threshold()) {
                            activity.finish();
                        } else {
                            setTranslationX(0);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    if (swiping) {
                        swiping = false;
                        setTranslationX(0);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }

        private void cancelChildren(MotionEvent ev) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }

        private float threshold() {
            int width = getWidth();
            if (width <= 0) {
                width = getResources().getDisplayMetrics().widthPixels;
            }
            return width / 3f;
        }
    }
}
