// Stand-in for the Android Auto Image Slider library (com.smarteist.autoimageslider), written for
// this project. It has only the members the app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager showing the pages of a {@link SliderViewAdapter}, with a row of dots at the bottom.
 * After startAutoCycle() it moves to another page every setScrollTimeInSec seconds.
 * Auto-cycle directions: 0 = towards the previous page, 1 = towards the next page (the default),
 * 2 = back and forth.
 */
public class SliderView extends FrameLayout {

    private static final int CYCLE_LEFT = 0;
    private static final int CYCLE_RIGHT = 1;
    private static final int CYCLE_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycleStep = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            scheduleCycle();
        }
    };
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildDots();
        }
    };

    private SliderViewAdapter<?> adapter;
    private int direction = CYCLE_RIGHT;
    private boolean goingForward = true;
    private boolean cycling;
    private int scrollTimeSec = 2;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private IndicatorAnimations indicatorAnimation = IndicatorAnimations.WORM;
    private SliderAnimations transformAnimation = SliderAnimations.SIMPLETRANSFORMATION;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                colourDots();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> newAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(dataObserver);
        adapter = newAdapter;
        pager.setAdapter(newAdapter);
        if (newAdapter != null) newAdapter.registerDataSetObserver(dataObserver);
        goingForward = true;
        rebuildDots();
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        // The chosen animation is only stored and never read in this stub, so the dots change
        // colour with no animation; the library applies it to its page indicator.
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // The chosen transformation is only stored and never read here, so pages always use the
        // plain ViewPager slide; the library sets a matching page transformer on its pager.
        transformAnimation = animation;
    }

    /** 0 = previous page, 1 = next page, 2 = back and forth. */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        colourDots();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        colourDots();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeSec = Math.max(1, seconds);
        scheduleCycle();
    }

    public void startAutoCycle() {
        cycling = true;
        scheduleCycle();
    }

    private void scheduleCycle() {
        handler.removeCallbacks(cycleStep);
        if (cycling) handler.postDelayed(cycleStep, scrollTimeSec * 1000L);
    }

    private void showNextPage() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) return;
        int current = pager.getCurrentItem();
        int next;
        if (direction == CYCLE_BACK_AND_FORTH) {
            if (current >= count - 1) goingForward = false;
            else if (current <= 0) goingForward = true;
            next = goingForward ? current + 1 : current - 1;
        } else if (direction == CYCLE_LEFT) {
            next = current == 0 ? count - 1 : current - 1;
        } else {
            next = (current + 1) % count;
        }
        pager.setCurrentItem(next, true);
    }

    private void rebuildDots() {
        int count = adapter == null ? 0 : adapter.getCount();
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(3), dp(3), dp(3), dp(3));
            dots.addView(new View(getContext()), params);
        }
        dots.setVisibility(count > 1 ? VISIBLE : GONE);
        colourDots();
    }

    private void colourDots() {
        int current = pager.getCurrentItem();
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? selectedColor : unselectedColor);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleStep);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
