/*
 * Draws six rounded bars in three widths that slide and resize as a ViewPager scrolls, keeping the
 * highlighted bar and its neighbour large and shrinking the bars further away. buildSlots
 * hard-codes one six-slot row per page. Page callbacks store the current page, the offset,
 * scrollState and scrollDirection. onDraw then interpolates each bar's position, width and colour
 * between the current row and the neighbouring row chosen by getItems. The page count is fixed at
 * six.
 */
package com.zaldevex.housekeeperstock.houseinfo.widget.page_indicator.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;

/**
 * 圆角矩形滑动的指示器
 */

public class FlatBubblePageIndicatorMode6 implements ViewPager.OnPageChangeListener, IndicatorMode {
    private ViewPager viewPager;
    private FlatBubblePageIndicator owner;
    private Context context;
    private Paint paint;
    private int height;

    /**
     * Never assigned, so it stays 0; Slot adds it to each left edge.
     */
    private int startOffset;
    //之间的间距
    private int spacing;
    private int smallWidth;
    private int mediumWidth;
    private int largeWidth;
    private int pageCount;
    /**
     * scrollState decides whether onDraw flips the offset, while scrollDirection decides which
     * neighbouring row getItems picks. Both use 1 for forward and 2 for backward.
     */
    private int scrollState;
    private int scrollDirection;
    private int currentPage;
    private float positionOffset;
    private int scale;
    private int count;
    private Slot[][] slots;
    private Slot[] currentRow;
    private Slot[] nextRow;
    private ArgbEvaluator argbEvaluator;

    private int normalColor;
    private int highLightColor;

    public FlatBubblePageIndicatorMode6(FlatBubblePageIndicator indicator) {
        owner = indicator;
        context = indicator.getContext();
        initialize();
    }

    private void initialize() {
        scale = 1;
        pageCount = 6;
        // count is the number of bars onDraw draws and the wrap limit in getItems, matching the
        // six-slot rows.
        count = 6;
        spacing = dip2px(scale * 6);
        smallWidth = dip2px(scale * 3);
        mediumWidth = dip2px(scale * 6);
        largeWidth = dip2px(scale * 9);
        height = dip2px(scale * 3);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        argbEvaluator = new ArgbEvaluator();
        buildSlots();
    }

    /**
     * In every row the highlight sits at the index equal to the row, a large bar sits next to it,
     * and medium and small bars lie further out. Each row holds two bars of each width, so every
     * row ends at the width getWidth reports. Colours are copied into each Slot, which is why the
     * colour setters call this again.
     */
    private void buildSlots() {
        slots = new Slot[6][6];
        slots[0][0] = new Slot(0, largeWidth, highLightColor);
        slots[0][1] = new Slot(slots[0][0].right + spacing, largeWidth, normalColor);
        slots[0][2] = new Slot(slots[0][1].right + spacing, mediumWidth, normalColor);
        slots[0][3] = new Slot(slots[0][2].right + spacing, mediumWidth, normalColor);
        slots[0][4] = new Slot(slots[0][3].right + spacing, smallWidth, normalColor);
        slots[0][5] = new Slot(slots[0][4].right + spacing, smallWidth, normalColor);

        slots[1][0] = new Slot(0, mediumWidth, normalColor);
        slots[1][1] = new Slot(slots[1][0].right + spacing, largeWidth, highLightColor);
        slots[1][2] = new Slot(slots[1][1].right + spacing, largeWidth, normalColor);
        slots[1][3] = new Slot(slots[1][2].right + spacing, mediumWidth, normalColor);
        slots[1][4] = new Slot(slots[1][3].right + spacing, smallWidth, normalColor);
        slots[1][5] = new Slot(slots[1][4].right + spacing, smallWidth, normalColor);

        slots[2][0] = new Slot(0, smallWidth, normalColor);
        slots[2][1] = new Slot(slots[2][0].right + spacing, mediumWidth, normalColor);
        slots[2][2] = new Slot(slots[2][1].right + spacing, largeWidth, highLightColor);
        slots[2][3] = new Slot(slots[2][2].right + spacing, largeWidth, normalColor);
        slots[2][4] = new Slot(slots[2][3].right + spacing, mediumWidth, normalColor);
        slots[2][5] = new Slot(slots[2][4].right + spacing, smallWidth, normalColor);

        slots[3][0] = new Slot(0, smallWidth, normalColor);
        slots[3][1] = new Slot(slots[3][0].right + spacing, mediumWidth, normalColor);
        slots[3][2] = new Slot(slots[3][1].right + spacing, largeWidth, normalColor);
        slots[3][3] = new Slot(slots[3][2].right + spacing, largeWidth, highLightColor);
        slots[3][4] = new Slot(slots[3][3].right + spacing, mediumWidth, normalColor);
        slots[3][5] = new Slot(slots[3][4].right + spacing, smallWidth, normalColor);

        slots[4][0] = new Slot(0, smallWidth, normalColor);
        slots[4][1] = new Slot(slots[4][0].right + spacing, smallWidth, normalColor);
        slots[4][2] = new Slot(slots[4][1].right + spacing, mediumWidth, normalColor);
        slots[4][3] = new Slot(slots[4][2].right + spacing, largeWidth, normalColor);
        slots[4][4] = new Slot(slots[4][3].right + spacing, largeWidth, highLightColor);
        slots[4][5] = new Slot(slots[4][4].right + spacing, mediumWidth, normalColor);

        slots[5][0] = new Slot(0, smallWidth, normalColor);
        slots[5][1] = new Slot(slots[5][0].right + spacing, smallWidth, normalColor);
        slots[5][2] = new Slot(slots[5][1].right + spacing, mediumWidth, normalColor);
        slots[5][3] = new Slot(slots[5][2].right + spacing, mediumWidth, normalColor);
        slots[5][4] = new Slot(slots[5][3].right + spacing, largeWidth, normalColor);
        slots[5][5] = new Slot(slots[5][4].right + spacing, largeWidth, highLightColor);
    }

    @Override
    public void setViewPager(ViewPager value) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = value;
        currentPage = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void setRealCount(int count) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        // In a backward scroll, the left page's offset falls from 1 to 0, so it is flipped here to
        // run from 0 to 1. At rest both positionOffset and scrollState are 0, so the current row
        // is drawn as is, whatever nextRow holds.
        float offset = positionOffset;
        if (scrollState == 2) {
            offset = 1 - offset;
        }
        getItems();
        for (int i = 0; i < count; i++) {
            Slot current, next;
            current = currentRow[i];
            next = nextRow[i];

            RectF rect = new RectF();
            // Unlike the five-slot mode, the rows here differ in layout, so bars move and change
            // width. Example at density 1, halfway forward from page 0: bar 0 shrinks from 9 to
            // 7.5 wide, and bar 1's left edge moves from 15 to 13.5.
            rect.left = current.left + (next.left - current.left) * offset;
            rect.top = 0;
            rect.right = rect.left + current.width + (next.width - current.width) * offset;
            rect.bottom = getHeight();

            int color = (Integer) argbEvaluator.evaluate(offset, current.color, next.color);
            paint.setColor(color);
            // The radius is half the small width, which equals half the height, so bar ends are
            // fully rounded.
            canvas.drawRoundRect(rect, smallWidth / 2.0F, smallWidth / 2.0F, paint);
        }
    }

    /**
     * currentPage is taken modulo six, so page 8 uses row 2. Stepping forward from row 5 wraps to
     * row 0, and stepping backward from row 0 wraps to row 5.
     */
    public void getItems() {
        int nextPosition = 0;
        if (currentPage == -1) {
            currentPage = 0;
        }
        int currentIndex = currentPage % pageCount;

        if (scrollDirection == 1) {
            nextPosition = currentIndex + 1;
            if (nextPosition > count - 1) {
                nextPosition = 0;
            }
        } else if (scrollDirection == 2) {
            nextPosition = currentIndex - 1;
            if (nextPosition < 0) {
                nextPosition = count - 1;
            }
        } else {
            nextPosition = currentIndex;
        }

        currentRow = slots[currentIndex];
        nextRow = slots[nextPosition];
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        viewPager.getCurrentItem();
        this.positionOffset = positionOffset;

        // A position below the recorded page is a backward scroll, and an equal position with a
        // non-zero offset is a forward one. Otherwise the pager has reached a page, which becomes
        // current.
        if (currentPage > position) {
            scrollState = 2;
            scrollDirection = 2;
        } else if (currentPage == position && positionOffset != 0) {
            scrollState = 1;
            scrollDirection = 1;
        } else {
            scrollState = 0;
            currentPage = position;
        }

        owner.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // At the start of a drag and at rest, scrollState and the offset are cleared and the page
        // is re-read from the pager, so the next scroll starts from the selected page. Settling
        // changes nothing.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrollState = 0;
            positionOffset = 0;
            currentPage = viewPager.getCurrentItem();
            owner.invalidate();
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollState = 0;
            positionOffset = 0;
            currentPage = viewPager.getCurrentItem();
            owner.invalidate();
        }
    }

    @Override
    public int getWidth() {
        // Two bars of each width plus five gaps: at density 1, 2 × 3 + 2 × 6 + 2 × 9 + 5 × 6 =
        // 66dp.
        return smallWidth * 2 + mediumWidth * 2 + largeWidth * 2 + spacing * 5;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * Detaches from the pager so that a replaced mode stops receiving callbacks and redrawing the
     * owner.
     */
    @Override
    public void destroy() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
    }

    /**
     * 正常颜色
     *
     * @param color 通用颜色
     */
    @Override
    public void setNormalColor(int color) {
        normalColor = color;
        buildSlots();
    }

    /**
     * 高亮色
     *
     * @param color 高亮颜色
     */
    @Override
    public void setHighLightColor(int color) {
        highLightColor = color;
        buildSlots();
    }

    private class Slot {
        int left;
        int width;
        int color;
        int right;

        public Slot(int left, int width, int color) {
            this.left = startOffset + left;
            this.width = width;
            this.color = color;
            this.right = left + width;
        }
    }

    public int dip2px(int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncating.
        return (int) (dpValue * scale + 0.5);
    }
}
