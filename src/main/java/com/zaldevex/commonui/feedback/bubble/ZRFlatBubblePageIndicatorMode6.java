/*
 * Draws a six-bar page indicator for a ViewPager, whose bars slide, resize and change colour as
 * pages scroll. initItem precomputes six layouts, one for each current page modulo six, and each
 * layout holds two bars of each of three widths. Scroll callbacks record the page the gesture
 * started from, the direction and the offset, then invalidate the host view. onDraw calls getItems
 * to pick the current layout and its neighbour, then blends their positions, widths and colours by
 * the offset. Both colours start at 0 and only reach the bars when a colour setter rebuilds the
 * layouts.
 */
package com.zaldevex.commonui.feedback.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;

public class ZRFlatBubblePageIndicatorMode6 implements ViewPager.OnPageChangeListener, IFlatBubblePageIndicator {

    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_NEXT = 1;
    private static final int DIRECTION_PRE = 2;


    /**
     * Ignores its argument, so the modulo in getItems keeps using the six set in init.
     */
    @Override
    public void setRealCount(int realCount) {
    }

    public ZRFlatBubblePageIndicatorMode6(ZRControlBannerline indicator) {
        this.mIndicator = indicator;
        this.mContext = indicator.getContext();
        init();
    }

    /**
     * Unlike mScrollDirection, this is not cleared on drag or idle, so getItems keeps choosing a
     * neighbour layout. With progress at 0 the current layout is still drawn unchanged.
     */
    private int mLastScrollDirection;

    /**
     * Sizes are in dp before conversion: widths of 3, 6 and 9, gaps of 6 and a height of 3. The
     * height equals mWidth1, so the corner radius in onDraw gives each bar fully rounded ends.
     */
    private void init() {
        mScale = 1;
        mRealCount = 6;
        mIndicatorCount = 6;//0~5
        mMarginBetween = dip2px(6 * mScale);
        mWidth1 = dip2px(3 * mScale);
        mWidth2 = dip2px(6 * mScale);
        mWidth3 = dip2px(9 * mScale);
        mHeight = dip2px(3 * mScale);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mArgbEvaluator = new ArgbEvaluator();
        initItem();
    }

    /**
     * Row r is the layout for page r modulo 6. Slot r is highlighted and is always one of the two
     * widest bars. Every row uses two bars of each width and five gaps, so every row ends at
     * getWidth(). For example, at density 1, row 0 spans 0–9, 15–24, 30–36, 42–48, 54–57 and
     * 63–66.
     */
    private void initItem() {
        mItems = new BubbleItem[6][6];
        mItems[0][0] = new BubbleItem(0, mWidth3, mColorHighLight);
        mItems[0][1] = new BubbleItem(mItems[0][0].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[0][2] = new BubbleItem(mItems[0][1].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[0][3] = new BubbleItem(mItems[0][2].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[0][4] = new BubbleItem(mItems[0][3].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[0][5] = new BubbleItem(mItems[0][4].right + mMarginBetween, mWidth1, mColorNormal);

        mItems[1][0] = new BubbleItem(0, mWidth2, mColorNormal);
        mItems[1][1] = new BubbleItem(mItems[1][0].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[1][2] = new BubbleItem(mItems[1][1].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[1][3] = new BubbleItem(mItems[1][2].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[1][4] = new BubbleItem(mItems[1][3].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[1][5] = new BubbleItem(mItems[1][4].right + mMarginBetween, mWidth1, mColorNormal);

        mItems[2][0] = new BubbleItem(0, mWidth1, mColorNormal);
        mItems[2][1] = new BubbleItem(mItems[2][0].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[2][2] = new BubbleItem(mItems[2][1].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[2][3] = new BubbleItem(mItems[2][2].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[2][4] = new BubbleItem(mItems[2][3].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[2][5] = new BubbleItem(mItems[2][4].right + mMarginBetween, mWidth1, mColorNormal);

        mItems[3][0] = new BubbleItem(0, mWidth1, mColorNormal);
        mItems[3][1] = new BubbleItem(mItems[3][0].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[3][2] = new BubbleItem(mItems[3][1].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[3][3] = new BubbleItem(mItems[3][2].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[3][4] = new BubbleItem(mItems[3][3].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[3][5] = new BubbleItem(mItems[3][4].right + mMarginBetween, mWidth1, mColorNormal);

        mItems[4][0] = new BubbleItem(0, mWidth1, mColorNormal);
        mItems[4][1] = new BubbleItem(mItems[4][0].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[4][2] = new BubbleItem(mItems[4][1].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[4][3] = new BubbleItem(mItems[4][2].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[4][4] = new BubbleItem(mItems[4][3].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[4][5] = new BubbleItem(mItems[4][4].right + mMarginBetween, mWidth2, mColorNormal);

        mItems[5][0] = new BubbleItem(0, mWidth1, mColorNormal);
        mItems[5][1] = new BubbleItem(mItems[5][0].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[5][2] = new BubbleItem(mItems[5][1].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[5][3] = new BubbleItem(mItems[5][2].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[5][4] = new BubbleItem(mItems[5][3].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[5][5] = new BubbleItem(mItems[5][4].right + mMarginBetween, mWidth3, mColorHighLight);
    }

    private ZRControlBannerline mIndicator;
    private int mStartX;
    private int mMarginBetween;
    private int mWidth1, mWidth2, mWidth3;
    private int mHeight;

    private int mColorHighLight;
    private int mColorNormal;

    private int mIndicatorCount;
    private int mRealCount;

    private Paint mPaint;
    private ArgbEvaluator mArgbEvaluator;

    private ViewPager mVp;
    private Context mContext;

    private int mScrollDirection;

    private int mIdleCurrentPosition;

    private BubbleItem[][] mItems;

    private float mProgress;
    private int mScale;

    /**
     * Detaches from any previous pager first, so only one pager drives the shared scroll state.
     */
    @Override
    public void setViewPager(ViewPager vp) {
        if (null != mVp) {
            mVp.removeOnPageChangeListener(this);
        }
        mVp = vp;
        mIdleCurrentPosition = mVp.getCurrentItem();
        mVp.addOnPageChangeListener(this);
    }

    /**
     * Builds each bar's rectangle by linear interpolation from the current layout to the pending
     * one. Its colour is blended by the same fraction.
     */
    @Override
    public void onDraw(Canvas c) {
        float dur = mProgress;
        // When scrolling back, ViewPager reports the page to the left, with an offset that falls
        // from 1 toward 0. Flipping it makes the fraction rise from 0 as the drag proceeds. For
        // example, an offset of 0.25 gives dur 0.75.
        if (mScrollDirection == DIRECTION_PRE) {
            dur = 1 - dur;
        }
        getItems();
        for (int i = 0; i < mIndicatorCount; i++) {
            BubbleItem item = mItemGroup[i];
            BubbleItem pendingItem = mPendingItemGroup[i];
            RectF rectF = new RectF();
            rectF.left = item.left + (pendingItem.left - item.left) * dur;
            rectF.top = 0;
            rectF.right = rectF.left + item.width + (pendingItem.width - item.width) * dur;
            rectF.bottom = getHeight();
            int curColor = (int) mArgbEvaluator.evaluate(dur, item.color, pendingItem.color);
            mPaint.setColor(curColor);
            // Uses half the smallest width as the radius, which equals half the bar height.
            c.drawRoundRect(rectF, mWidth1 / 2f, mWidth1 / 2f, mPaint);
        }
    }

    private BubbleItem[] mItemGroup;
    private BubbleItem[] mPendingItemGroup;

    /**
     * Chooses the current layout from the idle page and the pending layout one step toward the
     * last scroll direction. The step wraps at both ends, so moving back from slot 0 targets slot
     * 5.
     */
    public void getItems() {
        // A value of -1 is mapped to 0 so that the modulo below yields a valid row.
        if (mIdleCurrentPosition == -1) {
            mIdleCurrentPosition = 0;
        }
        int index = mIdleCurrentPosition % mRealCount;
        int pendingIndex;
        if (mLastScrollDirection == DIRECTION_NEXT) {
            pendingIndex = index;
            pendingIndex = pendingIndex + 1;
            if (pendingIndex > mIndicatorCount - 1) {
                pendingIndex = 0;
            }
        } else if (mLastScrollDirection == DIRECTION_PRE) {
            pendingIndex = index;
            pendingIndex = pendingIndex - 1;
            if (pendingIndex < 0) {
                pendingIndex = mIndicatorCount - 1;
            }
        } else {
            pendingIndex = index;
        }
        mItemGroup = mItems[index];
        mPendingItemGroup = mItems[pendingIndex];
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int index = mVp.getCurrentItem();
        mProgress = positionOffset;

        if (mIdleCurrentPosition > position) {
            mScrollDirection = DIRECTION_PRE;
            mLastScrollDirection = DIRECTION_PRE;
        } else if (mIdleCurrentPosition == position && positionOffset != 0) {
            mScrollDirection = DIRECTION_NEXT;
            mLastScrollDirection = DIRECTION_NEXT;
        } else {
            mScrollDirection = DIRECTION_NONE;
            mIdleCurrentPosition = position;
        }
        mIndicator.invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * On both drag start and idle, the state is reset and the start page is re-read. The next
     * onPageScrolled call is then measured from the page the gesture actually began on.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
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

    /**
     * Two bars of each width plus five gaps make up the full row. At density 1 this is 30 + 6 + 12
     * + 18 = 66 px, which is where every layout row ends.
     */
    @Override
    public int getWidth() {
        return mMarginBetween * 5 + mWidth1 * 2 + mWidth2 * 2 + mWidth3 * 2;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    /**
     * Stops scroll callbacks. The pager reference itself is kept.
     */
    @Override
    public void destroy() {
        if (null != mVp) {
            mVp.removeOnPageChangeListener(this);
        }
    }

    /**
     * Rebuilds all six layouts, because each bar stores its colour when it is created.
     */
    @Override
    public void setNormalColor(int normalColor) {
        mColorNormal = normalColor;
        initItem();
    }

    @Override
    public void setHighLightColor(int highLightColor) {
        mColorHighLight = highLightColor;
        initItem();
    }

    /**
     * Adds 0.5 before the truncating cast so the result rounds to the nearest pixel. For example,
     * 6 dp at density 2.75 gives 16.5 + 0.5, which is 17.
     */
    public int dip2px(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }

    /**
     * Holds one bar's horizontal span, width and fill colour within a layout. initItem chains each
     * bar's left edge from the previous bar's right edge.
     */
    private class BubbleItem {
        int left;
        int right;
        int width;
        int color;

        public BubbleItem(int left, int width, int color) {
            this.left = mStartX + left;
            this.width = width;
            this.color = color;
            // Measured from the argument left, without mStartX, so chained bars are spaced from
            // unshifted positions.
            this.right = left + width;
        }
    }
}
