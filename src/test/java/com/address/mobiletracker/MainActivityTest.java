/*
 * Checks the tab row: tapping the second title must scroll the pager one full page and set the
 * strip's selection, and TabIndicatorView must place and tint its indicator from selectedPosition
 * and positionOffset alone, with its child views laid out by hand.
 */
package com.address.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.location.ui.TabIndicatorView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingSecondTabShowsDirections() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabIndicatorView strip = ((SlidingTabLayout) activity.findViewById(R.id.tabs)).strip;
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals("Location", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("Directions", ((TextView) strip.getChildAt(1)).getText().toString());
        strip.getChildAt(1).performClick();
        // Runs a second of looper time so the pager's smooth scroll finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // what the next frame's draw does at the end of the smooth scroll
        assertEquals(pager.getWidth(), pager.getScrollX());
        assertEquals(1, strip.selectedPosition);
    }

    @Test
    public void indicatorFollowsSwipeAndBlendsButNotOnLastTab() {
        Context context = RuntimeEnvironment.getApplication();
        TabIndicatorView strip = new TabIndicatorView(context);
        strip.addView(new View(context));
        strip.addView(new View(context));
        // No layout pass runs on a view outside a window, so the strip and its two 200 px tabs are
        // placed by hand.
        strip.layout(0, 0, 400, 50);
        for (int tab = 0; tab < 2; tab++)
            strip.getChildAt(tab).layout(200 * tab, 0, 200 * tab + 200, 50);
        TabIndicatorView.IndicatorColors colors = new TabIndicatorView.IndicatorColors();
        colors.colors = new int[]{Color.RED, Color.BLUE};
        strip.colorizer = colors;
        // At tab 0 with offset 0.25 the indicator is three parts tab 0 to one part tab 1: left
        // 0.75 x 0 + 0.25 x 200 = 50, right 0.75 x 200 + 0.25 x 400 = 250, and red and blue mixed
        // 3 to 1 give rgb(191, 0, 63).
        assertEquals("50 250 " + Color.rgb(191, 0, 63), indicator(strip, 0, 0.25f));
        // Tab 1 is the last, so there is nothing to blend toward and offset 0.5 leaves it at 200
        // to 400 in plain blue.
        assertEquals("200 400 " + Color.BLUE, indicator(strip, 1, 0.5f));
    }

    /** Draws the strip at a scroll position and returns the indicator's left, right and colour. */
    static String indicator(TabIndicatorView strip, int position, float offset) {
        final StringBuilder drawn = new StringBuilder();
        strip.selectedPosition = position;
        strip.positionOffset = offset;
        strip.onDraw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                // Only the first drawRect call is recorded.
                if (drawn.length() == 0)
                    drawn.append((int) left + " " + (int) right + " " + paint.getColor());
            }
        });
        return drawn.toString();
    }
}
