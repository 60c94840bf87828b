/*
 * Draws equal-sized dots, one per page, and blends the highlight colour from the current dot to
 * its neighbour while the pager scrolls. A square grid of Dot rows, one row per selected page, is
 * rebuilt whenever the count or a colour changes. Scroll callbacks from either pager kind update
 * the shared position, direction and offset, then invalidate the host view. onDraw then picks a
 * from row and a to row and interpolates between them.
 */
package com.zaldevex.commonlib.ziroomui.widget.page_indicator.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class FlatBubblePageIndicatorMode5 implements ViewPager.OnPageChangeListener, BubbleMode {
    /**
     * Page the animation starts from: -1 until a pager is attached, then reread from the pager
     * when a drag starts or scrolling stops.
     */
    private int currentPosition;
    private float positionOffset;
    /**
     * 0 means settled, 1 moving to the next page and 2 moving to the previous one; it chooses the
     * target row and whether the offset is inverted.
     */
    private int scrollDirection;

    private int gap;
    private int activeSize;
    private int dotWidth;
    private int dotHeight;
    private int startOffset;
    private int scale;

    private ArgbEvaluator colorEvaluator;
    private int normalColor, highLightColor;

    private Paint paint;

    /**
     * dots[i] is the layout while page i is selected; all rows share the same positions and widths
     * and differ only in which entry carries highLightColor.
     */
    private Dot[][] dots;
    private Dot[] fromDots;
    private Dot[] toDots;
    private int realCount;
    private int drawCount;

    private Context context;
    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private FlatBubblePageIndicator indicator;

    public FlatBubblePageIndicatorMode5(FlatBubblePageIndicator indicator) {
        this.indicator = indicator;
        this.context = indicator.getContext();
        init();
    }

    private void init() {
        scale = 1;
        realCount=5;
        drawCount = realCount;

        currentPosition = -1;
        // Sizes are dp converted to pixels; the corner size and the dot height are both 3 dp, so
        // the corner radius is half the height and the ends are fully round.
        gap = dip2px(6 * scale);
        activeSize = dip2px(3 * scale);
        dotWidth = dip2px(9 * scale);
        dotHeight = dip2px(3 * scale);
        startOffset = 0;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(normalColor);

        colorEvaluator = new ArgbEvaluator();

        buildDots();
    }

    private void buildDots() {
        // Each dot starts one gap after the previous dot's right edge, so at density 2 the lefts
        // are 0, 30, 60, 90 and 120.
        dots = new Dot[realCount][realCount];
        for (int i = 0; i < dots.length; i++) {
            for (int j = 0; j < dots[i].length; j++) {
                int color = normalColor;
                if (i == j) {
                    color = highLightColor;
                }
                if (j == 0) {
                    dots[i][j] = new Dot(0, dotWidth, color);
                } else {
                    dots[i][j] = new Dot(dots[i][j - 1].right + gap, dotWidth, color);
                }
            }
        }
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Removes this listener from a previously attached ViewPager first, so replacing the pager
        // leaves only one pager driving the state.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        currentPosition = viewPager.getCurrentItem();
        this.viewPager.addOnPageChangeListener(this);
    }
    @Override
    public void setViewPager(ViewPager2 viewPager2) {
        if (this.viewPager2 != null) {
            this.viewPager2.unregisterOnPageChangeCallback(pageCallback);
        }
        this.viewPager2 = viewPager2;
        currentPosition = viewPager2.getCurrentItem();
        this.viewPager2.registerOnPageChangeCallback(pageCallback);
    }
    /**
     * Prefers the ViewPager when both kinds are attached, and returns page 0 when neither is.
     */
    private int currentItem(){
        if(viewPager!=null){
            return viewPager.getCurrentItem();
        }
        if(viewPager2!=null){
            return viewPager2.getCurrentItem();
        }
        return 0;
    }

    @Override
    public void setRealCount(int realCount) {
        // The grid is rebuilt here so its size always matches the count.
        this.realCount=realCount;
        drawCount = realCount;
        buildDots();

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Guards the modulo in getItems, which would divide by zero with no pages.
        if (realCount == 0) {
            return;
        }
        float dx = positionOffset;
        // Moving backward, the pager reports the left page with an offset falling from 1 to 0, so
        // inverting it gives a progress rising from 0 to 1: with current page 3, the callback (2,
        // 0.7) gives dx 0.3.
        if (scrollDirection == 2) {
            dx = 1 - positionOffset;
        }
        getItems();
        for (int i = 0; i < drawCount; i++) {
            Dot fromDot = fromDots[i];
            Dot toDot = toDots[i];
            RectF rectF = new RectF();
            // Left and width interpolate linearly but are equal in every row here, so only the
            // colour changes; dx 0.3 blends each ARGB channel 30 percent of the way toward the
            // target colour.
            rectF.left = fromDot.left + (toDot.left - fromDot.left) * dx;
            rectF.top = 0;
            rectF.right = rectF.left + fromDot.width + (toDot.width - fromDot.width) * dx;
            // Height comes from dotHeight through getHeight, not from the host view's measured
            // size.
            rectF.bottom = getHeight();
            int color = (int) colorEvaluator.evaluate(dx, fromDot.color, toDot.color);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, activeSize / 2f, activeSize / 2f, paint);
        }
    }

    /**
     * Pages beyond the count wrap by modulo (page 7 of 5 uses row 2), and the target row wraps at
     * both ends: forward from row 4 goes to row 0, and back from row 0 goes to row 4.
     */
    public void getItems() {
        if (currentPosition == -1) {
            currentPosition = 0;
        }
        int fromIndex = currentPosition % realCount;
        int toIndex = 0;
        if (scrollDirection == 1) {
            int temp = fromIndex + 1;
            toIndex = temp <= (realCount - 1) ? temp : 0;
        } else if (scrollDirection == 2) {
            int temp = fromIndex - 1;
            toIndex = temp >= 0 ? temp : realCount - 1;
        } else {
            toIndex = fromIndex;
        }
        fromDots = dots[fromIndex];
        toDots = dots[toIndex];
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.positionOffset = positionOffset;
        // A callback position below currentPosition means moving back, and an equal one with
        // nonzero offset means moving forward; otherwise the reported page becomes current, with
        // offset 1 and no direction.
        if (currentPosition > position) {
            scrollDirection = 2;
        } else if (currentPosition == position && positionOffset != 0) {
            scrollDirection = 1;
        } else {
            this.positionOffset = 1;
            scrollDirection = 0;
            currentPosition = position;
        }
        indicator.invalidate();

    }


    @Override
    public void onPageSelected(int position) {
        // Only seeds the position when nothing has set it yet; after that, onPageScrolled and the
        // state callbacks keep it.
        if (currentPosition == -1) {
            currentPosition = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // At drag start and at rest, the direction and offset are cleared and the position is
        // reread from the pager, so each gesture starts from the page actually shown.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrollDirection = 0;
            positionOffset = 0;
            currentPosition = currentItem();
            indicator.invalidate();
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollDirection = 0;
            positionOffset = 0;
            currentPosition = currentItem();
            indicator.invalidate();
        }
    }

    @Override
    public int getWidth() {
        // Count dots plus the gaps between them: at density 2, five dots take 5*18 + 4*12 = 138
        // px.
        return realCount == 0 ? 0 : realCount * dotWidth + (realCount - 1) * gap;
    }

    @Override
    public int getHeight() {
        return dotHeight;
    }

    /**
     * Unhooks from both pager kinds; the host calls this before replacing the renderer.
     */
    @Override
    public void destroy() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if(viewPager2!=null){
            viewPager2.unregisterOnPageChangeCallback(pageCallback);
        }


    }

    /**
     * Colours are stored in each Dot when the grid is built, so changing one colour rebuilds the
     * whole grid.
     */
    @Override
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        buildDots();
    }

    @Override
    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
        buildDots();
    }

    /**
     * Converts dp to pixels, rounding to nearest: 3 dp at density 1.5 is 4.5 + 0.5, truncated to
     * 5.
     */
    public int dip2px(int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5);
    }

    /**
     * A single bar; the next bar in a row starts at this one's right plus gap.
     */
    private class Dot {
        int left, width;
        int color;
        int right;

        public Dot(int left, int width, int color) {
            this.left = startOffset + left;
            this.width = width;
            this.color = color;
            this.right = left + width;
        }
    }

    /**
     * Forwards ViewPager2 events into the same handlers as the ViewPager listener, so both pager
     * kinds share one set of position state.
     */
    private ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            FlatBubblePageIndicatorMode5.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            FlatBubblePageIndicatorMode5.this.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            FlatBubblePageIndicatorMode5.this.onPageSelected(position);
        }
    };
}
