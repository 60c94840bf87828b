/*
 * Draws one rounded bar per page with the current page's bar in the highlight color, and blends
 * that color toward the neighbouring bar while a ViewPager scrolls. A table of bar groups, one row
 * per selected position, is rebuilt whenever the count or a color changes. Pager callbacks record
 * the settled position, the scroll direction and a progress fraction, then invalidate the host
 * view. onDraw asks getItems for the current and pending rows and interpolates between them.
 */
package com.zaldevex.commonui.feedback.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;

/**
 * 圆角条形指示器：每个位置对应一组bubble，选中的那个使用高亮色，滑动时在两组之间按进度插值位置、宽度和颜色。
 */

public class ZRFlatBubblePageIndicatorMode5 implements ViewPager.OnPageChangeListener, IFlatBubblePageIndicator {
    /**
     * Direction relative to mIdleCurrentPosition; with NONE, getItems makes the pending row equal
     * to the current one.
     */
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_NEXT = 1;
    private static final int DIRECTION_PRE = 2;

    private int mScale; // 缩放比例
    private int mRealCount; // 真实层数

    /**
     * Row y holds the bars drawn when position y is selected; rows differ only in which item
     * carries the highlight color, so every row shares the same lefts and widths.
     */
    private BubbleItem[][] mItems;

    private int mIndicatorCount;
    private int mColorNormal; // 未选中颜色
    private int mColorHighLight; // 选中颜色

    private Context mContext;
    private Paint mPaint;

    /**
     * Pager position at rest, or -1 before one is known; it may exceed the bar count, and getItems
     * folds it back by modulo.
     */
    private int mIdleCurrentPosition;
    private int mScrollDirection;
    /**
     * Fraction of the way from the current row to the pending row, from 0 to 1.
     */
    private float mProgress;

    private ZRControlBannerline mIndicator;
    private ViewPager mVp;
    private BubbleItem[] mPendingItemGroup;
    private BubbleItem[] mItemGroup;

    private ArgbEvaluator mArgbEvaluator;

    private int mMarginBetween;
    private int mWidth1;
    private int mWidth3;
    private int mHeight;
    private int mStartX;


    public ZRFlatBubblePageIndicatorMode5(ZRControlBannerline indicator) {
        mIndicator = indicator;
        mContext = indicator.getContext();
        init();
    }

    private void init() {
        mScale = 1;
        mRealCount = 5;
        mIndicatorCount = mRealCount;
        mIdleCurrentPosition = -1;

        mMarginBetween = dip2px(mScale * 6);
        mWidth1 = dip2px(mScale * 3);
        mWidth3 = dip2px(mScale * 9);
        mHeight = dip2px(mScale * 3);
        mStartX = 0;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // Both colors are still 0 (transparent) here, so bars stay invisible until a color setter
        // rebuilds the table.
        mPaint.setColor(mColorNormal);
        mArgbEvaluator = new ArgbEvaluator();
        initItem();
    }

    /**
     * 为每个选中位置生成一组bubble，第y组中第y个使用选中颜色。
     */
    private void initItem() {

        mItems = new BubbleItem[mRealCount][mRealCount];

        // This value becomes each bar's width. Each bar starts mMarginBetween after the previous
        // right edge, e.g. 9 px bars with 6 px gaps start at 0, 15, 30.
        int height = mWidth3;

        for (int y = 0; y < mItems.length; y++) {

            for (int x = 0; x < mItems[y].length; x++) {
                int color;
                if (y == x) {
                    color = mColorHighLight;
                } else {
                    color = mColorNormal;
                }
                if (x == 0) {
                    mItems[y][x] = new BubbleItem(0, height, color);
                } else {
                    mItems[y][x] = new BubbleItem(mItems[y][x - 1].right + mMarginBetween, height, color);
                }
            }
        }
    }

    @Override
    public void setViewPager(ViewPager vp) {
        // Detaching the previous pager keeps a single pager driving this indicator.
        if (mVp != null) {
            mVp.removeOnPageChangeListener(this);
        }
        mVp = vp;
        mIdleCurrentPosition = vp.getCurrentItem();
        mVp.addOnPageChangeListener(this);
    }

    @Override
    public void setRealCount(int count) {
        mRealCount = count;
        mIndicatorCount = mRealCount;
        initItem();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int count = mIndicatorCount;
        if (mRealCount == 0) {
            return;
        }
        float progress = mProgress;
        // Scrolling back, ViewPager reports the target page with an offset falling from 1 toward
        // 0. From page 2, an offset of 0.8 becomes progress 0.2 toward page 1.
        if (mScrollDirection == DIRECTION_PRE) {
            progress = 1f - progress;
        }
        getItems();
        for (int i = 0; i < count; i++) {

            BubbleItem itemOld = mItemGroup[i];
            BubbleItem itemNew = mPendingItemGroup[i];
            RectF rectF = new RectF();
            // Since all rows share geometry, these interpolations leave the rectangle unchanged;
            // only the color blend is visible.
            rectF.left = itemOld.left + (itemNew.left - itemOld.left) * progress;
            rectF.top = 0;
            rectF.right = rectF.left + itemOld.width + (itemNew.width - itemOld.width) * progress;
            rectF.bottom = getHeight();

            // At progress 0 this gives the old color and at 1 the new one, blending each ARGB
            // channel in between.
            int color = (int) mArgbEvaluator.evaluate(progress, itemOld.color, itemNew.color);

            mPaint.setColor(color);
            // The radius is half of mWidth1, which equals the bar height at the same scale, so the
            // ends are fully round.
            canvas.drawRoundRect(rectF, (float) mWidth1 / 2, (float) mWidth1 / 2, mPaint);
        }
    }

    public void getItems() {
        if (mIdleCurrentPosition == -1) {
            mIdleCurrentPosition = 0;
        }
        int current = mIdleCurrentPosition;
        // mRealCount must be non-zero here; onDraw returns early on 0. With 5 bars, position 7
        // maps to row 2.
        current = current % mRealCount;

        int pending;
        // Pending wraps around: with 5 bars, current 4 going NEXT gives pending 0.
        if (mScrollDirection == DIRECTION_NEXT) {
            pending = current + 1;
            if (pending > mRealCount - 1) {
                pending = 0;
            }
        } else if (mScrollDirection == DIRECTION_PRE) {
            pending = current - 1;
            if (pending < 0) {
                pending = mRealCount - 1;
            }
        } else {
            pending = current;
        }

        mItemGroup = mItems[current];
        mPendingItemGroup = mItems[pending];
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mVp.getCurrentItem();

        mProgress = positionOffset;
        // The pager reports a lower position than the resting one only when scrolling backward.
        if (mIdleCurrentPosition > position) {
            mScrollDirection = DIRECTION_PRE;
        } else if (mIdleCurrentPosition == position && positionOffset != 0) {
            mScrollDirection = DIRECTION_NEXT;
        } else {
            // An offset of 0 at the resting position, or a higher position, means the page has
            // settled; progress 1 with NONE draws the current row.
            mProgress = 1;
            mScrollDirection = DIRECTION_NONE;
            mIdleCurrentPosition = position;
        }
        mIndicator.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only fills in the first position; later changes come from the scroll callbacks.
        if (mIdleCurrentPosition == -1) {
            mIdleCurrentPosition = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Resetting at drag start makes the direction checks compare against the page the drag
            // began on.
            mScrollDirection = DIRECTION_NONE;
            mProgress = 0;
            mIdleCurrentPosition = mVp.getCurrentItem();
            mIndicator.invalidate();
        }

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            mScrollDirection = DIRECTION_NONE;
            mProgress = 0;
            mIdleCurrentPosition = mVp.getCurrentItem();
            mIndicator.invalidate();
        }

    }

    @Override
    public int getWidth() {
        // With 5 bars, 9 dp wide with 6 dp gaps: 5×9 + 4×6 = 69 dp, in rounded pixels.
        return (mRealCount - 1) * mMarginBetween + mRealCount * mWidth3; // item * n+ width*（n-1）
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void destroy() {
        if (mVp != null) {
            mVp.removeOnPageChangeListener(this);
        }

    }

    @Override
    public void setNormalColor(int color) {
        mColorNormal = color;
        // Rebuilding pushes the new color into every item, since items copy the color when built.
        initItem();
    }

    @Override
    public void setHighLightColor(int color) {
        mColorHighLight = color;
        initItem();
    }


    private class BubbleItem {
        int left;
        int width;
        int right;
        int color;

        public BubbleItem(int left, int width, int color) {
            this.left = mStartX + left;
            this.width = width;
            this.color = color;
            right = left + width;
        }
    }

    public int dip2px(int dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 2.75 is 8.25,
        // which gives 8.
        return (int) (dp * scale + 0.5);
    }
}
