/*
 * Fills a TabIndicatorView with one clickable title per pager page and keeps its indicator in step
 * with the pager. Clicks call setCurrentItem, and each pager scroll callback writes
 * selectedPosition and positionOffset into the strip and invalidates it. The pager needs its
 * adapter before setViewPager, and every call adds more titles and another listener.
 */
package com.address.mobiletracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.location.ui.TabIndicatorView;

/**
 * A row of tab titles over a ViewPager, with an indicator under the selected one that follows the swipe.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
    }

    public final TabIndicatorView strip;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new TabIndicatorView(context);
        addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setViewPager(final ViewPager pager) {
        // 16 dp in pixels: at density 2.0 each title gets 32 px of padding on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int position = 0; position < pager.getAdapter().getCount(); position++) {
            TextView title = new TextView(getContext());
            title.setText(pager.getAdapter().getPageTitle(position));
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            final int page = position;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            strip.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the screen and positionOffset the fraction,
                // from 0 up to under 1, scrolled toward the next, so halfway from page 0 to page 1
                // gives 0 and 0.5.
                strip.selectedPosition = position;
                strip.positionOffset = positionOffset;
                strip.invalidate();
            }
        });
    }
}
