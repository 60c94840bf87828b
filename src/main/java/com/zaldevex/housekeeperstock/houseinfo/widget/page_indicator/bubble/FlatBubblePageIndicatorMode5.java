/*
 * Draws pageCount equal-width rounded bars and moves the highlight colour between them as a
 * ViewPager scrolls. buildSlots precomputes one row of slots per page, and only the slot whose
 * index matches the row carries the highlight colour. Page callbacks record the current page, the
 * scroll direction and the offset. onDraw then takes the current and neighbouring rows from
 * getItems and blends each slot between them. Every row has identical positions and widths, so
 * only colours change during a scroll.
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

public class FlatBubblePageIndicatorMode5 implements ViewPager.OnPageChangeListener, IndicatorMode {
    private ViewPager viewPager;
    private FlatBubblePageIndicator owner;
    private Context context;
    private Paint paint;

    private int height;
    private int startOffset;
    private int spacing;
    private int dotSize;
    private int itemWidth;
    private int pageCount;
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

    public FlatBubblePageIndicatorMode5(FlatBubblePageIndicator indicator) {
        owner = indicator;
        context = indicator.getContext();
        initialize();
    }

    private void initialize() {
        scale = 1;
        pageCount = 5;
        count = pageCount;
        // -1 marks that no page has been recorded yet, and getItems treats it as page 0.
        currentPage = -1;

        spacing = dip2px(scale * 6);
        dotSize = dip2px(scale * 3);
        itemWidth = dip2px(scale * 9);
        height = dip2px(scale * 3);
        startOffset = 0;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(normalColor);

        argbEvaluator = new ArgbEvaluator();
        buildSlots();
    }

    /**
     * Each Slot copies its colour when created, so the rows are rebuilt whenever the count or a
     * colour changes. With 9dp bars and 6dp gaps at density 1, the left edges in a row are 0, 15,
     * 30, 45 and 60.
     */
    private void buildSlots() {
        // build slot array
        slots = new Slot[pageCount][pageCount];
        int baseWidth = itemWidth;
        for (int i = 0; i < slots.length; i++) {
            for (int j = 0; j < slots[i].length; j++) {
                int slotColor;
                if (i == j) {
                    slotColor = highLightColor;
                } else {
                    slotColor = normalColor;
                }
                if (j == 0) {
                    slots[i][j] = new Slot(0, baseWidth, slotColor);
                } else {
                    slots[i][j] = new Slot(slots[i][j - 1].right + spacing, baseWidth, slotColor);
                }
            }
        }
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

    /**
     * Rebuilds the slots, so the grid always matches the count.
     */
    @Override
    public void setRealCount(int count) {
        // A count of 0 leaves an empty grid; onDraw then returns early, which also keeps getItems
        // from taking a modulo by zero, and getWidth reports 0.
        pageCount = count;
        this.count = pageCount;
        buildSlots();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        float offset = positionOffset;
        // In a backward scroll, ViewPager reports the offset of the page to the left, which falls
        // from 1 towards 0. It is flipped here so that it grows from 0 to 1 like a forward scroll.
        // Example: going back from page 3, position 2 with offset 0.8 becomes 0.2 of the way to
        // row 2.
        if (scrollDirection == 2) {
            offset = 1 - offset;
        }

        getItems();

        for (int i = 0; i < count; i++) {
            Slot current, next;
            current = currentRow[i];
            next = nextRow[i];

            RectF rect = new RectF();
            rect.left = current.left + (next.left - current.left) * offset;
            rect.top = 0;
            rect.right = rect.left + current.width + (next.width - current.width) * offset;
            rect.bottom = getHeight();

            // Blends from the current colour towards the next one. At offset 0.25 forward from
            // page 1, slot 1 is still mostly highlight and slot 2 mostly normal.
            int color = (Integer) argbEvaluator.evaluate(offset, current.color, next.color);
            paint.setColor(color);
            canvas.drawRoundRect(rect, dotSize / 2.0F, dotSize / 2.0F, paint);
        }
    }

    /**
     * Pages past pageCount wrap by modulo, so page 7 of a five-slot grid uses row 2. Forward from
     * the last row goes to row 0, and backward from row 0 goes to the last row. With no direction
     * both rows are the same, so the current row is drawn unchanged whatever the offset.
     */
    public void getItems() {
        int nextPosition;
        if (currentPage == -1) {
            currentPage = 0;
        }
        int pageNow = currentPage;
        int currentIndex = pageNow % pageCount;

        if (scrollDirection == 1) {
            nextPosition = currentIndex + 1;
            if (nextPosition > pageCount - 1) {
                nextPosition = 0;
            }
        } else if (scrollDirection == 2) {
            nextPosition = currentIndex - 1;
            if (nextPosition < 0) {
                nextPosition = pageCount - 1;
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

        // A position below the recorded page means the user is moving back, and an equal position
        // with a non-zero offset means moving forward. Otherwise the scroll has reached a page,
        // which becomes current, and the direction is cleared.
        if (currentPage > position) {
            scrollDirection = 2;
        } else if (currentPage == position && positionOffset != 0) {
            scrollDirection = 1;
        } else {
            this.positionOffset = 1;
            scrollDirection = 0;
            currentPage = position;
        }

        owner.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only seeds the page when none has been recorded; later changes come from the scroll
        // callbacks.
        if (currentPage == -1) {
            currentPage = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // At the start of a drag and at rest, the state is reset to the pager's selected page, so
        // the next scroll measures its direction from that page. Settling leaves the state
        // unchanged.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrollDirection = 0;
            positionOffset = 0;
            currentPage = viewPager.getCurrentItem();
            owner.invalidate();
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollDirection = 0;
            positionOffset = 0;
            currentPage = viewPager.getCurrentItem();
            owner.invalidate();
        }
    }

    @Override
    public int getWidth() {
        // At density 1, five slots give 5 × 9 + 4 × 6 = 69dp, which is the right edge of the last
        // slot.
        return pageCount == 0 ? 0 : pageCount * itemWidth + spacing * (pageCount - 1);
    }

    @Override
    public int getHeight() {
        return height;
    }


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
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 3dp at density
        // 2.75 gives 8.75, which truncates to 8.
        return (int) (dpValue * scale + 0.5);
    }
}
