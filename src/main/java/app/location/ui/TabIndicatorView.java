/*
 * Draws a tab strip: a horizontal row of tab title views with a colored bar under the selected tab
 * and a bottom border line. The pager code sets selectedPosition and positionOffset. onDraw reads
 * them to slide the bar from the selected title toward the next one and to blend the bar's color
 * between the two tabs' colors. Colors come from the assigned colorizer, or from a default single
 * white color when none is set.
 */
package app.location.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.address.mobiletracker.SlidingTabLayout;

public class TabIndicatorView extends LinearLayout {

    public final int selectedColor;
    public final Paint indicatorPaint;
    public final Paint borderPaint;
    public final int indicatorHeight;
    public final int bottomBorderHeight;
    public final IndicatorColors defaultColors;
    public SlidingTabLayout.TabColorizer colorizer;

    public int selectedPosition;
    public float positionOffset;

    public TabIndicatorView(Context context) {
        super(context, null);
        // LinearLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        // Obtain color from resources and make a primary color with 15% opacity
        float density = getResources().getDisplayMetrics().density;
        TypedValue colorForegroundValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, colorForegroundValue, true);
        int color = colorForegroundValue.data;
        // Alpha 0x26 is 38 out of 255, about 15% opacity of the theme's foreground color.
        selectedColor = Color.argb(0x26, Color.red(color), Color.green(color), Color.blue(color));
        defaultColors = new IndicatorColors();
        defaultColors.colors = new int[]{Color.WHITE};
        // Zero times density makes this 0 px, so the border rectangle drawn at the end of onDraw
        // has no height.
        bottomBorderHeight = (int) (0 * density);
        borderPaint = new Paint();
        borderPaint.setColor(selectedColor);

        // The bar is 3 dp tall. At density 2.0 that is 6 px.
        indicatorHeight = (int) (3 * density);
        indicatorPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = getHeight();
        int childCount = getChildCount();
        SlidingTabLayout.TabColorizer colorizer = this.colorizer != null ? this.colorizer : defaultColors;
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            // Any colorizer assigned here must be an IndicatorColors, or this cast throws
            // ClassCastException.
            IndicatorColors indicatorColors = (IndicatorColors) colorizer;
            // Colors repeat by position. With 3 colors, tab 4 uses colors[1].
            int color = indicatorColors.colors[selectedPosition % indicatorColors.colors.length];
            // Moves and blends only mid-scroll, and never from the last tab, which has no next
            // child.
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = indicatorColors.colors[(selectedPosition + 1) % indicatorColors.colors.length];
                if (color != nextColor) {
                    // Blend the two colors by the scroll offset
                    float inverseRatio = 1.0f - positionOffset;
                    // Blends each channel linearly. Going from white to black at offset 0.25 gives
                    // 255 * 0.75 = 191 per channel.
                    color = Color.rgb((int) (Color.red(color) * inverseRatio + Color.red(nextColor) * positionOffset),
                            (int) (Color.green(color) * inverseRatio + Color.green(nextColor) * positionOffset),
                            (int) (Color.blue(color) * inverseRatio + Color.blue(nextColor) * positionOffset));
                }
                View nextTitle = getChildAt(selectedPosition + 1);
                // Interpolates the edges. With a left edge of 0, a next left edge of 200 and an
                // offset of 0.5, the bar starts at 100.
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset)* right);
            }
            indicatorPaint.setColor(color);
            canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
        }
        canvas.drawRect(0, height - bottomBorderHeight, getWidth(), height, borderPaint);
    }

    public static class IndicatorColors implements SlidingTabLayout.TabColorizer {
        public int[] colors;
    }
}
