/*
 * Draws a fixed six-bar indicator whose bars slide and change width as the pager scrolls, with two
 * large bars around the selected page and smaller ones toward the edges. buildDots writes out one
 * row of six Dots per selected page by hand. Scroll callbacks from either pager kind record the
 * current page, offset and direction. onDraw interpolates position, width and colour between the
 * current row and a neighbouring row. The count passed to setRealCount is ignored, so there are
 * always six slots.
 */
package com.zaldevex.commonlib.ziroomui.widget.page_indicator.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class FlatBubblePageIndicatorMode6 implements ViewPager.OnPageChangeListener, BubbleMode {
    private int currentPosition;
    private float positionOffset;
    private int scrollDirection;
    /**
     * Chooses the target row in getItems; it is set together with scrollDirection while moving and
     * otherwise keeps its last value, which has no visible effect when the offset is 0.
     */
    private int animDirection;

    private int gap;
    private int smallDotWidth;
    private int mediumDotWidth;
    private int largeDotWidth;
    private int dotHeight;
    private int startOffset;
    private int scale;

    private ArgbEvaluator colorEvaluator;
    private int normalColor, highLightColor;

    private Paint paint;

    /**
     * dots[i] is the layout while page i is selected; every row holds two small, two medium and
     * two large bars, so all rows have the same total width.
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

    public FlatBubblePageIndicatorMode6(FlatBubblePageIndicator indicator) {
        this.indicator = indicator;
        this.context = indicator.getContext();
        init();
    }

    private void init() {
        scale = 1;
        realCount = 6;
        drawCount = 6;

        gap = dip2px(6 * scale);
        smallDotWidth = dip2px(3 * scale);
        mediumDotWidth = dip2px(6 * scale);
        largeDotWidth = dip2px(9 * scale);
        dotHeight = dip2px(3 * scale);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        colorEvaluator = new ArgbEvaluator();

        buildDots();
    }

    private void buildDots() {
        dots = new Dot[6][6];

        // Row 0 highlights the first large bar and shrinks toward the right: large, large, medium,
        // medium, small, small.
        dots[0][0] = new Dot(0, largeDotWidth, highLightColor);
        // At density 2 (large 18, medium 12, small 6, gap 12), row 0's lefts are 0, 30, 60, 84,
        // 108 and 126, ending at 132 px.
        dots[0][1] = new Dot(dots[0][0].right + gap, largeDotWidth, normalColor);
        dots[0][2] = new Dot(dots[0][1].right + gap, mediumDotWidth, normalColor);
        dots[0][3] = new Dot(dots[0][2].right + gap, mediumDotWidth, normalColor);
        dots[0][4] = new Dot(dots[0][3].right + gap, smallDotWidth, normalColor);
        dots[0][5] = new Dot(dots[0][4].right + gap, smallDotWidth, normalColor);


        // Row 1 shifts the large pair one slot right: medium, large (highlighted), large, medium,
        // small, small.
        dots[1][0] = new Dot(0, mediumDotWidth, normalColor);
        dots[1][1] = new Dot(dots[1][0].right + gap, largeDotWidth, highLightColor);
        dots[1][2] = new Dot(dots[1][1].right + gap, largeDotWidth, normalColor);
        dots[1][3] = new Dot(dots[1][2].right + gap, mediumDotWidth, normalColor);
        dots[1][4] = new Dot(dots[1][3].right + gap, smallDotWidth, normalColor);
        dots[1][5] = new Dot(dots[1][4].right + gap, smallDotWidth, normalColor);


        // Rows 2 and 3 share the same widths (small, medium, large, large, medium, small), so
        // scrolling between pages 2 and 3 only moves the highlight colour.
        dots[2][0] = new Dot(0, smallDotWidth, normalColor);
        dots[2][1] = new Dot(dots[2][0].right + gap, mediumDotWidth, normalColor);
        dots[2][2] = new Dot(dots[2][1].right + gap, largeDotWidth, highLightColor);
        dots[2][3] = new Dot(dots[2][2].right + gap, largeDotWidth, normalColor);
        dots[2][4] = new Dot(dots[2][3].right + gap, mediumDotWidth, normalColor);
        dots[2][5] = new Dot(dots[2][4].right + gap, smallDotWidth, normalColor);


        dots[3][0] = new Dot(0, smallDotWidth, normalColor);
        dots[3][1] = new Dot(dots[3][0].right + gap, mediumDotWidth, normalColor);
        dots[3][2] = new Dot(dots[3][1].right + gap, largeDotWidth, normalColor);
        dots[3][3] = new Dot(dots[3][2].right + gap, largeDotWidth, highLightColor);
        dots[3][4] = new Dot(dots[3][3].right + gap, mediumDotWidth, normalColor);
        dots[3][5] = new Dot(dots[3][4].right + gap, smallDotWidth, normalColor);


        // Rows 4 and 5 mirror rows 1 and 0, pushing the large bars to the right end.
        dots[4][0] = new Dot(0, smallDotWidth, normalColor);
        dots[4][1] = new Dot(dots[4][0].right + gap, smallDotWidth, normalColor);
        dots[4][2] = new Dot(dots[4][1].right + gap, mediumDotWidth, normalColor);
        dots[4][3] = new Dot(dots[4][2].right + gap, largeDotWidth, normalColor);
        dots[4][4] = new Dot(dots[4][3].right + gap, largeDotWidth, highLightColor);
        dots[4][5] = new Dot(dots[4][4].right + gap, mediumDotWidth, normalColor);


        dots[5][0] = new Dot(0, smallDotWidth, normalColor);
        dots[5][1] = new Dot(dots[5][0].right + gap, smallDotWidth, normalColor);
        dots[5][2] = new Dot(dots[5][1].right + gap, mediumDotWidth, normalColor);
        dots[5][3] = new Dot(dots[5][2].right + gap, mediumDotWidth, normalColor);
        dots[5][4] = new Dot(dots[5][3].right + gap, largeDotWidth, normalColor);
        dots[5][5] = new Dot(dots[5][4].right + gap, largeDotWidth, highLightColor);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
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

    /**
     * Left empty because the six-row grid is fixed; any count passed in has no effect.
     */
    @Override
    public void setRealCount(int realCount) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Backward scrolls invert the offset so that progress rises from 0 to 1: with current page
        // 4, the callback (3, 0.75) gives dx 0.25.
        float dx = positionOffset;
        if (scrollDirection == 2) {
            dx = 1 - positionOffset;
        }
        getItems();
        for (int i = 0; i < drawCount; i++) {
            Dot fromDot = fromDots[i];
            Dot toDot = toDots[i];
            RectF rectF = new RectF();
            // Left, width and colour all interpolate between the rows; from row 0 to row 1 at dx
            // 0.5 and density 2, the second bar moves from left 30 to 27 while the first bar
            // narrows from 18 to 15 px.
            rectF.left = fromDot.left + (toDot.left - fromDot.left) * dx;
            rectF.top = 0;
            rectF.right = rectF.left + fromDot.width + (toDot.width - fromDot.width) * dx;
            rectF.bottom = getHeight();
            int color = (int) colorEvaluator.evaluate(dx, fromDot.color, toDot.color);
            paint.setColor(color);
            // Half the small width equals half the height, so every bar has fully round ends.
            canvas.drawRoundRect(rectF, smallDotWidth / 2f, smallDotWidth / 2f, paint);
        }
    }

    public void getItems() {
        if (currentPosition == -1) {
            currentPosition = 0;
        }

        // Both the modulo and the wraparound use six: page 8 maps to row 2, and moving forward
        // from row 5 targets row 0, so the large bars jump from the right end to the left.
        int fromIndex = currentPosition % realCount;
        int toIndex = 0;
        if (animDirection == 1) {
            int temp = fromIndex + 1;
            toIndex = temp <= (drawCount - 1) ? temp : 0;
        } else if (animDirection == 2) {
            int temp = fromIndex - 1;
            toIndex = temp >= 0 ? temp : drawCount - 1;
        } else {
            toIndex = fromIndex;
        }
        fromDots = dots[fromIndex];
        toDots = dots[toIndex];
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.positionOffset = positionOffset;
        // A lower callback position means moving back, and an equal one with nonzero offset means
        // moving forward; otherwise the reported page becomes current and the reported offset is
        // kept.
        if (currentPosition > position) {
            scrollDirection = 2;
            animDirection = 2;
        } else if (currentPosition == position && positionOffset != 0) {
            scrollDirection = 1;
            animDirection = 1;
        } else {
            scrollDirection = 0;
            currentPosition = position;
        }
        indicator.invalidate();
    }

    /**
     * Selection events change nothing here; the position comes from onPageScrolled and the state
     * callbacks.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // At drag start and at rest, the direction and offset are cleared and the position is
        // reread from the pager, while animDirection keeps its value.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrollDirection = 0;
            positionOffset = 0;
            currentPosition =currentItem();
            indicator.invalidate();
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollDirection = 0;
            positionOffset = 0;
            currentPosition =currentItem();
            indicator.invalidate();
        }
    }

    @Override
    public int getWidth() {
        // Two bars of each width plus five gaps: at density 2 that is 60 + 12 + 24 + 36 = 132 px,
        // the same for every row.
        return gap * 5 + smallDotWidth * 2 + mediumDotWidth * 2 + largeDotWidth * 2;
    }

    @Override
    public int getHeight() {
        return dotHeight;
    }

    /**
     * Unhooks from both pager kinds, so a replaced renderer stops invalidating the host view.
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
     * Colours are stored in each Dot, so every row is rebuilt with the new colour.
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
     * Converts dp to pixels, rounding to nearest; for example, 6 dp at density 1.5 gives 9.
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
     * kinds drive one shared position state.
     */
    public ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            FlatBubblePageIndicatorMode6.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            FlatBubblePageIndicatorMode6.this.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            FlatBubblePageIndicatorMode6.this.onPageSelected(position);
        }
    };
}
