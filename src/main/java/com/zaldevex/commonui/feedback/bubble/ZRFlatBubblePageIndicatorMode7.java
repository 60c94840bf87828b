/*
 * Draws a ViewPager page indicator as a row of eight rounded pills whose positions, widths and
 * colours morph as the pager scrolls, with a wide highlighted pill marking the current page. The
 * pager callbacks record the scroll direction, a 0..1 progress and the 1-based current and
 * previous page, then invalidate the host indicator view. onDraw asks getItems for a "from" and a
 * "to" eight-slot layout, picked from arrays built once in initItem, and interpolates every slot
 * between the two. Each layout copies the colour values at build time, so initItem reruns whenever
 * a colour changes, and mRealCount must stay positive because each page index is reduced modulo
 * it.
 */
package com.zaldevex.commonui.feedback.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;

/**
 * Listens for the pager's page-change callbacks and gives the host view its drawing, sizing and
 * colour setup.
 */
public class ZRFlatBubblePageIndicatorMode7 implements ViewPager.OnPageChangeListener , IFlatBubblePageIndicator{
    private ViewPager mVp;
    private Paint mPaint;
    /**
     * Pixel sizes from dip2px: pill widths of 3, 6 and 9 dp, a pill height of 3 dp and a 6 dp gap,
     * each multiplied by mScale.
     */
    private int mWidth1, mWidth2, mWidth3, mHeight, mMarginBetween;
    /**
     * 0：不动
     * 1：向下翻页
     * 2：向上翻页
     */
    private int mScrollDirection;
    private Context mContext;
    /**
     * Offset that BubbleItem adds to every left edge: one small pill plus one gap, so a slot built
     * at -mStartX sits at x 0 and a slot built at 0 sits at mStartX.
     */
    private int mStartX;
    /**
     * The pager's positionOffset during a scroll, reset to 0 when a drag starts or the pager goes
     * idle, and set to 1 in the no-direction branch of onPageScrolled.
     */
    private float mProgress;
    /**
     * Six resting layouts of eight slots each; layout k puts the highlighted wide pill in slot
     * k+1, and slots 0 and 7 are transparent in all six.
     */
    private BubbleItem[][] mItems;
    /**
     * Target layouts that slide the whole row by one slot while the highlight passes to a
     * neighbouring pill, so the highlighted pill ends at the same x it started from.
     */
    private BubbleItem[] mItemsMToLeft, mItemsMToRight;
    private BubbleItem[] mItemsMToLeft2, mItemsMToRight2;
    /**
     * Layouts for the row's ends: RightToLeft puts the highlight in slot 0 at the far left, and
     * LeftToRight puts it in slot 7 at the far right.
     */
    private BubbleItem[] mItemsRightToLeft, mItemsLeftToRight;
    /**
     * The from and to layouts for the current frame; they point at the arrays above, and
     * mItemGroup keeps its value between frames, which the no-change branch of getItems depends
     * on.
     */
    private BubbleItem[] mItemGroup, mPendingItemGroup;
    /**
     * Blends two ARGB colours channel by channel for a fraction between 0 and 1.
     */
    private ArgbEvaluator mArgbEvaluator;
    /**
     * The normal and highlight colours stay 0 until their setters run; mColorExtra is transparent,
     * so end slots fade in and out instead of popping.
     */
    private int mColorNormal, mColorHighLight, mColorExtra;
    /**
     * Pager index at rest, or -1 until it is known; onPageScrolled compares the reported position
     * with it to tell the scroll direction.
     */
    private int mIdleCurrentPosition;
    private int mScale;
    private ZRControlBannerline mIndicator;
    /**
     * mRealCount is the number of pages folded onto the indicator (7 by default); mIndicatorCount
     * only sets the gap count in getWidth.
     */
    private int mRealCount, mIndicatorCount;
    /**
     * 滑动的时候是否产生item改变
     */
    private boolean mIsChange;
    /**
     * 1-based page positions (index modulo mRealCount, plus 1); mPreItem starts at 0 and takes the
     * old mNowItem whenever a drag start or idle state finds a different page.
     */
    private int mPreItem, mNowItem;
    /**
     * Last non-zero direction, kept after mScrollDirection drops back to DIRECTION_NONE so a
     * settled frame can still tell which way the user went.
     */
    private int mLastScrollDirection;

    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_NEXT = 1;
    private static final int DIRECTION_PRE = 2;
    /**
     * Takes its Context from the host view, which is also the view invalidated on every scroll
     * event.
     */
    public ZRFlatBubblePageIndicatorMode7(ZRControlBannerline indicator) {
        mIndicator = indicator;
        mContext = indicator.getContext();
        init();
    }
    /**
     * At density 1 the sizes come out as 3, 6 and 9 px wide pills, 3 px high, with 6 px gaps and
     * mStartX = 9.
     */
    private void init() {
        mScale = 1;
        mRealCount = 7;
        mIndicatorCount = 6;
        mIdleCurrentPosition = -1;
        mMarginBetween = dip2px(6 * mScale);
        mWidth1 = dip2px(3 * mScale);
        mWidth2 = dip2px(6 * mScale);
        mWidth3 = dip2px(9 * mScale);
        mHeight = dip2px(3 * mScale);
        mStartX = mWidth1 + mMarginBetween;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // The colour fields are read here and in initItem, so the colour setters call initItem
        // again to refresh the copies held in every BubbleItem.
        mColorExtra = mContext.getResources().getColor(android.R.color.transparent);
        mArgbEvaluator = new ArgbEvaluator();
        initItem();
    }
    /**
     * Each slot after the first starts one gap after the previous slot's right edge; because right
     * leaves out mStartX, the chain stays in unshifted coordinates and mStartX is added once per
     * item. At density 1, mItems[0] gives lefts 0, 9, 24, 39, 51, 63, 72, 81 and ends at 84, the
     * value getWidth returns.
     */
    private void initItem(){
        mItems = new BubbleItem[6][8];
        mItems[0][0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItems[0][1] = new BubbleItem(0, mWidth3, mColorHighLight);
        mItems[0][2] = new BubbleItem(mItems[0][1].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[0][3] = new BubbleItem(mItems[0][2].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[0][4] = new BubbleItem(mItems[0][3].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[0][5] = new BubbleItem(mItems[0][4].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[0][6] = new BubbleItem(mItems[0][5].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[0][7] = new BubbleItem(mItems[0][6].right + mMarginBetween, mWidth1, mColorExtra);
        /** 重复**/
        mItems[1][0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItems[1][1] = new BubbleItem(0, mWidth2, mColorNormal);
        mItems[1][2] = new BubbleItem(mItems[1][1].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[1][3] = new BubbleItem(mItems[1][2].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[1][4] = new BubbleItem(mItems[1][3].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[1][5] = new BubbleItem(mItems[1][4].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[1][6] = new BubbleItem(mItems[1][5].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[1][7] = new BubbleItem(mItems[1][6].right + mMarginBetween, mWidth1, mColorExtra);
        /** 重复**/
        mItems[2][0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItems[2][1] = new BubbleItem(0, mWidth1, mColorNormal);
        mItems[2][2] = new BubbleItem(mItems[2][1].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[2][3] = new BubbleItem(mItems[2][2].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[2][4] = new BubbleItem(mItems[2][3].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[2][5] = new BubbleItem(mItems[2][4].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[2][6] = new BubbleItem(mItems[2][5].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[2][7] = new BubbleItem(mItems[2][6].right + mMarginBetween, mWidth1, mColorExtra);
        /** 重复**/
        mItems[3][0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItems[3][1] = new BubbleItem(0, mWidth1, mColorNormal);
        mItems[3][2] = new BubbleItem(mItems[3][1].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[3][3] = new BubbleItem(mItems[3][2].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[3][4] = new BubbleItem(mItems[3][3].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[3][5] = new BubbleItem(mItems[3][4].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[3][6] = new BubbleItem(mItems[3][5].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[3][7] = new BubbleItem(mItems[3][6].right + mMarginBetween, mWidth1, mColorExtra);
        /** 重复**/
        mItems[4][0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItems[4][1] = new BubbleItem(0, mWidth1, mColorNormal);
        mItems[4][2] = new BubbleItem(mItems[4][1].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[4][3] = new BubbleItem(mItems[4][2].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[4][4] = new BubbleItem(mItems[4][3].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[4][5] = new BubbleItem(mItems[4][4].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[4][6] = new BubbleItem(mItems[4][5].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[4][7] = new BubbleItem(mItems[4][6].right + mMarginBetween, mWidth1, mColorExtra);
        /** 重复**/
        mItems[5][0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItems[5][1] = new BubbleItem(0, mWidth1, mColorNormal);
        mItems[5][2] = new BubbleItem(mItems[5][1].right + mMarginBetween, mWidth1, mColorNormal);
        mItems[5][3] = new BubbleItem(mItems[5][2].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[5][4] = new BubbleItem(mItems[5][3].right + mMarginBetween, mWidth2, mColorNormal);
        mItems[5][5] = new BubbleItem(mItems[5][4].right + mMarginBetween, mWidth3, mColorNormal);
        mItems[5][6] = new BubbleItem(mItems[5][5].right + mMarginBetween, mWidth3, mColorHighLight);
        mItems[5][7] = new BubbleItem(mItems[5][6].right + mMarginBetween, mWidth1, mColorExtra);
        /**
         * M->Left
         */
        mItemsMToLeft = new BubbleItem[8];
        // Going from mItems[2] to this layout, every pill takes the geometry of its left
        // neighbour: slot 1 shrinks into the transparent left edge, slot 7 fades in at the right,
        // and slot 4 turns highlighted at the x where slot 3 was highlighted.
        mItemsMToLeft[0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItemsMToLeft[1] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItemsMToLeft[2] = new BubbleItem(0, mWidth1, mColorNormal);
        mItemsMToLeft[3] = new BubbleItem(mItemsMToLeft[2].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsMToLeft[4] = new BubbleItem(mItemsMToLeft[3].right + mMarginBetween, mWidth3, mColorHighLight);
        mItemsMToLeft[5] = new BubbleItem(mItemsMToLeft[4].right + mMarginBetween, mWidth3, mColorNormal);
        mItemsMToLeft[6] = new BubbleItem(mItemsMToLeft[5].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsMToLeft[7] = new BubbleItem(mItemsMToLeft[6].right + mMarginBetween, mWidth1, mColorNormal);
        /**
         * M->Right
         */
        mItemsMToRight = new BubbleItem[8];
        // Going from mItems[3] to this layout, every pill takes the geometry of its right
        // neighbour: slot 0 fades in at the left, slot 6 fades out, and slot 3 grows into the
        // highlighted spot slot 4 held.
        mItemsMToRight[0] = new BubbleItem(0, mWidth1, mColorNormal);
        mItemsMToRight[1] = new BubbleItem(mItemsMToRight[0].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsMToRight[2] = new BubbleItem(mItemsMToRight[1].right + mMarginBetween, mWidth3, mColorNormal);
        mItemsMToRight[3] = new BubbleItem(mItemsMToRight[2].right + mMarginBetween, mWidth3, mColorHighLight);
        mItemsMToRight[4] = new BubbleItem(mItemsMToRight[3].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsMToRight[5] = new BubbleItem(mItemsMToRight[4].right + mMarginBetween, mWidth1, mColorNormal);
        mItemsMToRight[6] = new BubbleItem(mItemsMToRight[5].right + mMarginBetween, mWidth1, mColorExtra);
        mItemsMToRight[7] = new BubbleItem(mItemsMToRight[6].right + mMarginBetween, mWidth1, mColorExtra);


        /**
         * M2->Left
         */
        mItemsMToLeft2 = new BubbleItem[8];
        // Same left slide as mItemsMToLeft but starting from mItems[3], so the highlight ends in
        // slot 5 at slot 4's old x.
        mItemsMToLeft2[0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItemsMToLeft2[1] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItemsMToLeft2[2] = new BubbleItem(0, mWidth1, mColorNormal);
        mItemsMToLeft2[3] = new BubbleItem(mItemsMToLeft2[2].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsMToLeft2[4] = new BubbleItem(mItemsMToLeft2[3].right + mMarginBetween, mWidth3, mColorNormal);
        mItemsMToLeft2[5] = new BubbleItem(mItemsMToLeft2[4].right + mMarginBetween, mWidth3, mColorHighLight);
        mItemsMToLeft2[6] = new BubbleItem(mItemsMToLeft2[5].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsMToLeft2[7] = new BubbleItem(mItemsMToLeft2[6].right + mMarginBetween, mWidth1, mColorNormal);
        /**
         * M2->Right
         */
        mItemsMToRight2 = new BubbleItem[8];
        // Same right slide as mItemsMToRight but starting from mItems[2], so the highlight ends in
        // slot 2 at slot 3's old x.
        mItemsMToRight2[0] = new BubbleItem(0, mWidth1, mColorNormal);
        mItemsMToRight2[1] = new BubbleItem(mItemsMToRight2[0].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsMToRight2[2] = new BubbleItem(mItemsMToRight2[1].right + mMarginBetween, mWidth3, mColorHighLight);
        mItemsMToRight2[3] = new BubbleItem(mItemsMToRight2[2].right + mMarginBetween, mWidth3, mColorNormal);
        mItemsMToRight2[4] = new BubbleItem(mItemsMToRight2[3].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsMToRight2[5] = new BubbleItem(mItemsMToRight2[4].right + mMarginBetween, mWidth1, mColorNormal);
        mItemsMToRight2[6] = new BubbleItem(mItemsMToRight2[5].right + mMarginBetween, mWidth1, mColorExtra);
        mItemsMToRight2[7] = new BubbleItem(mItemsMToRight2[6].right + mMarginBetween, mWidth1, mColorExtra);
        /**
         * Left->Right
         */
        mItemsLeftToRight = new BubbleItem[8];
        // Used when paging back from the first page: the two left slots collapse transparent at x
        // 0 and the highlight moves to slot 7 at the right end.
        mItemsLeftToRight[0] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItemsLeftToRight[1] = new BubbleItem(0 - mStartX, mWidth1, mColorExtra);
        mItemsLeftToRight[2] = new BubbleItem(mItemsLeftToRight[1].right + mMarginBetween, mWidth1, mColorNormal);
        mItemsLeftToRight[3] = new BubbleItem(mItemsLeftToRight[2].right + mMarginBetween, mWidth1, mColorNormal);
        mItemsLeftToRight[4] = new BubbleItem(mItemsLeftToRight[3].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsLeftToRight[5] = new BubbleItem(mItemsLeftToRight[4].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsLeftToRight[6] = new BubbleItem(mItemsLeftToRight[5].right + mMarginBetween, mWidth3, mColorNormal);
        mItemsLeftToRight[7] = new BubbleItem(mItemsLeftToRight[6].right + mMarginBetween, mWidth3, mColorHighLight);
        /**
         * RightToLeft
         */
        mItemsRightToLeft = new BubbleItem[8];
        // Used when paging forward from the last page: slot 0 grows from the transparent left edge
        // into the highlight while slots 6 and 7 fade out.
        mItemsRightToLeft[0] = new BubbleItem(0, mWidth3, mColorHighLight);
        mItemsRightToLeft[1] = new BubbleItem(mItemsRightToLeft[0].right + mMarginBetween, mWidth3, mColorNormal);
        mItemsRightToLeft[2] = new BubbleItem(mItemsRightToLeft[1].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsRightToLeft[3] = new BubbleItem(mItemsRightToLeft[2].right + mMarginBetween, mWidth2, mColorNormal);
        mItemsRightToLeft[4] = new BubbleItem(mItemsRightToLeft[3].right + mMarginBetween, mWidth1, mColorNormal);
        mItemsRightToLeft[5] = new BubbleItem(mItemsRightToLeft[4].right + mMarginBetween, mWidth1, mColorNormal);
        mItemsRightToLeft[6] = new BubbleItem(mItemsRightToLeft[5].right + mMarginBetween, mWidth1, mColorExtra);
        mItemsRightToLeft[7] = new BubbleItem(mItemsRightToLeft[6].right + mMarginBetween, mWidth1, mColorExtra);
    }

    @Override
    public void setViewPager(ViewPager vp) {
        // Detaches from any earlier pager so the old one stops driving this indicator.
        if(mVp != null){
            mVp.removeOnPageChangeListener(this);
        }
        mVp = vp;
        // vp must not be null; its current item seeds the rest index that the callbacks compare
        // against.
        mIdleCurrentPosition = mVp.getCurrentItem();
        mVp.addOnPageChangeListener(this);
    }

    @Override
    public void setRealCount(int count) {
        // Must be positive, since every page index is reduced modulo this value; the layouts are
        // not rebuilt and the view is not invalidated here.
        mRealCount = count;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float progress = mProgress;
        // When paging back the pager reports the left page with an offset falling from 1 toward 0,
        // so it is flipped to make progress run 0 to 1 in both directions.
        if(mScrollDirection == DIRECTION_PRE){
            progress = 1 - progress;
        }
        // getItems can leave mItemGroup null on the first frame, when no layout has been chosen
        // yet for the settled state; the resting layout for the current page fills that gap.
        getItems();
        if(mItemGroup == null){
            getDefaultItems();
        }
        // Every layout array holds exactly eight slots, which this loop relies on.
        for(int i = 0 ; i < 8 ; i++){
            BubbleItem drawItem = mItemGroup[i];
            BubbleItem targetItem = mPendingItemGroup[i];
            RectF rect = new RectF();
            // Linear interpolation: at progress 0.25 a slot moving from left 24 to left 39 is
            // drawn at 24 + 15 * 0.25 = 27.75; width is blended the same way.
            rect.left = drawItem.left + (targetItem.left - drawItem.left) * progress;
            rect.top = 0;
            rect.right = rect.left + drawItem.width + (targetItem.width - drawItem.width) * progress;
            rect.bottom = getHeight();
            // ArgbEvaluator returns an Integer, cast back to the packed colour.
            int color = (int) mArgbEvaluator.evaluate(progress, drawItem.color, targetItem.color);
            mPaint.setColor(color);
            // The corner radius is half the smallest width, so the 3 px-high pills are fully
            // rounded at the ends.
            canvas.drawRoundRect(rect, mWidth1 / 2F, mWidth1 / 2F, mPaint);
        }
    }

    /**
     * Picks the resting layout for the current page with no animation: first, second,
     * second-to-last and last pages get fixed layouts, and middle pages choose mItems[2] or
     * mItems[3] by which half of the row they fall in.
     */
    private void getDefaultItems() {
        int nowPositon = (mIdleCurrentPosition % mRealCount) + 1;
        int nextPosition = mRealCount;
        int last = mRealCount - nowPositon;
        if(nowPositon == 1){
            print(false, "scene 1");
            mItemGroup = mItems[0];
            mPendingItemGroup = mItemGroup;
        }else if(nowPositon == 2){
            print(false, "scene 2");
            mItemGroup = mItems[1];
            mPendingItemGroup = mItemGroup;
        }else if(last == 0){
            print(false, "scene 4");
            mItemGroup = mItems[5];
            mPendingItemGroup = mItemGroup;
        }else if(last == 1){
            print(false, "scene 5");
            mItemGroup = mItems[4];
            mPendingItemGroup = mItemGroup;
        }else{
            // For an odd count the denominator moves by one with the direction so the middle page
            // is not always put in the same half. With 7 pages and page 4: after a forward scroll
            // 4/8 = 0.5 gives mItems[2]; after a backward scroll 4/6 gives mItems[3].
            boolean second = mRealCount % 2 == 1;
            if (second) {
                switch (mScrollDirection){
                    case DIRECTION_NONE:
                        switch (mLastScrollDirection){
                            case DIRECTION_NEXT:
                                nextPosition = mRealCount + 1;
                                break;
                            case DIRECTION_PRE:
                                nextPosition = mRealCount - 1;
                                break;
                        }
                        break;
                    case DIRECTION_NEXT:
                        nextPosition = mRealCount + 1;
                        break;
                    case DIRECTION_PRE:
                        nextPosition = mRealCount - 1;
                        break;
                }
            }
            if((float)nowPositon / (float)nextPosition <= 0.5){
                mItemGroup = mItems[2];
                mPendingItemGroup = mItemGroup;
            }else{
                mItemGroup = mItems[3];
                mPendingItemGroup = mItemGroup;
            }
        }
    }

    /**
     * Chooses the from and to layouts for the frame from the 1-based page, the next page in the
     * scroll direction and the distance to the last page; the end pages use fixed pairs, and
     * middle pages slide the row or move the highlight depending on which half of the count they
     * sit in.
     */
    public void getItems(){
        // Before any pager position is known, it acts as if the first page is shown.
        if(mIdleCurrentPosition == -1){
            mIdleCurrentPosition = 0;
            mNowItem = 1;
        }
        int nowPositon = (mIdleCurrentPosition % mRealCount) + 1;
        int nextPosition = nowPositon;
        switch (mScrollDirection){
            case DIRECTION_NEXT:
                nextPosition = nowPositon + 1;
                break;
            case DIRECTION_PRE:
                nextPosition = nowPositon - 1;
                break;
        }
        int last = mRealCount - nowPositon;
        //是否奇数
        boolean second = mRealCount % 2 == 1;
        // For an odd count the denominator grows by one when moving forward and shrinks by one
        // when moving back, giving the middle page an exact 0.5. With 7 pages, page 4 forward
        // gives 4/8 = 0.5, and the same page backward gives 4/6.
        int realCount = mRealCount;
        if (second) {
            //当前为奇数
            switch (mScrollDirection){
                case DIRECTION_NONE:
                    switch (mLastScrollDirection){
                        case DIRECTION_NEXT:
                            realCount = mRealCount + 1;
                            break;
                        case DIRECTION_PRE:
                            realCount = mRealCount - 1;
                            break;
                    }
                    break;
                case DIRECTION_NEXT:
                    realCount = mRealCount + 1;
                    break;
                case DIRECTION_PRE:
                    realCount = mRealCount - 1;
                    break;
            }
        }

        // Page 1 moves the highlight one slot right when going forward, and jumps to the far right
        // with LeftToRight when going back.
        if(nowPositon == 1){
            print(false, "scene 1");
            mItemGroup = mItems[0];
            mPendingItemGroup = mItemGroup;
            if(mScrollDirection == DIRECTION_NEXT){
                mPendingItemGroup = mItems[1];
            }else if(mScrollDirection == DIRECTION_PRE){
                mPendingItemGroup = mItemsLeftToRight;
            }
        }else if(nowPositon == 2){
            print(false, "scene 2");
            mItemGroup = mItems[1];
            mPendingItemGroup = mItemGroup;
            if(mScrollDirection == DIRECTION_NEXT){
                mPendingItemGroup = mItems[2];
            }else if(mScrollDirection == DIRECTION_PRE){
                mPendingItemGroup = mItems[0];
            }
        }else if(nowPositon == 3 && mScrollDirection == DIRECTION_PRE){
            print(false, "scene 3");
            mItemGroup = mItems[2];
            mPendingItemGroup = mItems[1];
        }else if(last == 0){
            print(false, "scene 4");
            mItemGroup = mItems[5];
            mPendingItemGroup = mItemGroup;
            if(mScrollDirection == DIRECTION_NEXT){
                mPendingItemGroup = mItemsRightToLeft;
            }else if(mScrollDirection == DIRECTION_PRE){
                mPendingItemGroup = mItems[4];
            }
        }else if(last == 1){
            print(false, "scene 5");
            mItemGroup = mItems[4];
            mPendingItemGroup = mItemGroup;
            if(mScrollDirection == DIRECTION_NEXT){
                mPendingItemGroup = mItems[5];
            }else if(mScrollDirection == DIRECTION_PRE){
                mPendingItemGroup = mItems[3];
            }
        }else if(last == 2 && mScrollDirection == DIRECTION_NEXT){
            print(false, "scene 6");
            mItemGroup = mItems[3];
            mPendingItemGroup = mItems[4];
        }else{
            // Middle pages: on the side before the centre the highlight moves within the row, and
            // past the centre the row slides so the highlight stays in place.
            float position;
            switch (mScrollDirection){
                case DIRECTION_NEXT:
                    position = (float) nowPositon / (float) realCount;
                    // With 7 pages forward from page 3: 3/8 < 0.5 and 4/8 <= 0.5, so the row
                    // slides left from mItems[2] (scene 7-1).
                    if(position < 0.5){
                        if((float)nextPosition / (float)realCount <= 0.5 ){
                            print(false, "scene 7-1");
                            mItemGroup = mItems[2];
                            mPendingItemGroup = mItemsMToLeft;
                        }else{
                            // Coming back from a later page means the row was last drawn slid
                            // right, so the animation starts from that slid layout.
                            if(mPreItem > nowPositon){
                                print(false, "scene 7-2");
                                mItemGroup = mItemsMToRight;
                                mPendingItemGroup = mItems[3];
                            }else{
                                print(false, "scene 7-3");
                                mItemGroup = mItems[2];
                                mPendingItemGroup = mItems[3];
                            }
                        }
                    }else if(position == 0.5){
                        boolean resetPre = mPreItem > nowPositon;
                        if(resetPre && second){
                            print(false, "scene 7-5");
                            mItemGroup = mItems[3];
                            mPendingItemGroup = mItemsMToLeft2;
                        }else{
                            print(false, "scene 7-6");
                            mItemGroup = mItems[2];
                            mPendingItemGroup = mItems[3];
                        }
                    }else{
                        print(false, "scene 7-7");
                        mItemGroup = mItems[3];
                        mPendingItemGroup = mItemsMToLeft2;
                    }

                    break;
                case DIRECTION_PRE:
                    position = (float) nowPositon / (float) realCount;
                    // Mirror of the forward rules: past the centre the row slides right from
                    // mItems[3] while the highlight stays at the same x.
                    if(position > 0.5){
                        if((float)nextPosition / (float)realCount > 0.5){
                            print(false, "scene 8-1");
                            mItemGroup = mItems[3];
                            mPendingItemGroup = mItemsMToRight;
                        }else{
                            // An odd count reached from an earlier page slides right from
                            // mItems[2]; otherwise the highlight just steps from slot 4 back to
                            // slot 3.
                            if(mPreItem < nowPositon && second){
                                print(false, "scene 8-2");
                                mItemGroup = mItems[2];
                                mPendingItemGroup = mItemsMToRight2;
                            }else{
                                print(false, "scene 8-3");
                                mItemGroup = mItems[3];
                                mPendingItemGroup = mItems[2];
                            }
                        }
                    }else if(position == 0.5){
                        print(false, "scene 8-4");
                        mItemGroup = mItems[2];
                        mPendingItemGroup = mItemsMToRight2;
                    }else{
                        print(false, "scene 8-6");
                        mItemGroup = mItems[2];
                        mPendingItemGroup = mItemsMToRight2;
                    }
                    break;
                // No scroll in progress: without a page change the previous frame's layout is
                // kept, and after a change the resting layout is chosen from the last direction.
                default:
                    //计算上次手势滑动方向
                    if(!mIsChange){
                        print(false, "scene 12");
                        mPendingItemGroup = mItemGroup;
                    }else{
                        switch (mLastScrollDirection){
                            case DIRECTION_NEXT:
                                position = (float) nowPositon / (float) realCount;
                                boolean mSecond = position <= 0.5;
                                float prePosition = (float) mPreItem / (float) realCount;
                                int less = -1;
                                if(prePosition < 0.5){
                                    less = -1;
                                }else if(prePosition == 0.5){
                                    less = 0;
                                }else {
                                    less = 1;
                                }
                                // After a forward move, mItems[2] is used only when the page sits
                                // in the first half and was not reached from a later page.
                                if(mSecond && mPreItem <= nowPositon){
                                    print(false, "scene 9-1");
                                    mItemGroup = mItems[2];
                                    mPendingItemGroup = mItemGroup;

                                }else{
                                    print(false, "scene 9-2");
                                    mItemGroup = mItems[3];
                                    mPendingItemGroup = mItemGroup;
                                }
                                break;
                            case DIRECTION_PRE:
                                position = (float) nowPositon / (float) realCount;
                                boolean mSecond2 = position > 0.5;
                                float prePosition2 = (float) mPreItem / (float) realCount;
                                int less2 = 1;
                                if(prePosition2 > 0.5){
                                    less2 = 1;
                                }else if(prePosition2 == 0.5){
                                    less2 = 0;
                                }else {
                                    less2 = -1;
                                }
                                // After a backward move, mItems[3] is used only when the page sits
                                // past the centre and was not reached from an earlier page.
                                if(mSecond2 && mPreItem >= nowPositon){
                                    print(false, "scene 10-1");
                                    mItemGroup = mItems[3];
                                    mPendingItemGroup = mItemGroup;
                                }else{
                                    print(false, "scene 10-2");
                                    mItemGroup = mItems[2];
                                    mPendingItemGroup = mItemGroup;

                                }
                                break;
                        }
                    }
            }
        }
    }

    /**
     * Prints the scene label only when debug is true; the labels name the branch of getItems that
     * chose the layout pair.
     */
    private void print(boolean debug, String log){
        if(debug){
            System.out.println(log);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager's current item switches to the target page during the scroll, so a mismatch
        // with the rest index marks that the page changed.
        int _realPosition = mVp.getCurrentItem();
        mProgress = positionOffset;
        if(mIdleCurrentPosition != _realPosition){
            mIsChange = true;
        }
        // The pager reports the page to the left of the viewport, so a position below the rest
        // index means the user is paging back.
        if(mIdleCurrentPosition > position){
            mScrollDirection = DIRECTION_PRE;
            //上次滑动手势滑动方向
            mLastScrollDirection = DIRECTION_PRE;
        }else if(mIdleCurrentPosition == position && positionOffset != 0){
            mScrollDirection = DIRECTION_NEXT;
            //上次滑动手势滑动方向
            mLastScrollDirection = DIRECTION_NEXT;
        }else{
            // Zero offset, or a position past the rest index, ends the motion: direction is
            // cleared and that position becomes the new rest index.
            mProgress = 1;
            mScrollDirection = DIRECTION_NONE;
            mIdleCurrentPosition = position;
        }
        mIndicator.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Seeds the position only if it is still unknown; later selections are tracked through
        // scroll events instead.
        if(mIdleCurrentPosition == -1){
            mIdleCurrentPosition = position;
            mNowItem = (mIdleCurrentPosition % mRealCount) + 1;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A new drag clears the page-change flag and rebases on the pager's current item,
        // recording the previous page if it changed.
        if(state == ViewPager.SCROLL_STATE_DRAGGING){
            mIsChange = false;
            mScrollDirection = DIRECTION_NONE;
            mProgress = 0;
            mIdleCurrentPosition = mVp.getCurrentItem();
            int nowPosition = (mIdleCurrentPosition % mRealCount) + 1;
            if(mNowItem != nowPosition){
                mPreItem = mNowItem;
                mNowItem = (mIdleCurrentPosition % mRealCount) + 1;
            }
            mIndicator.invalidate();
        }
        // Settling keeps mIsChange as it was so the idle frame can use mLastScrollDirection to
        // choose the resting layout.
        if(state == ViewPager.SCROLL_STATE_IDLE){
            mScrollDirection = DIRECTION_NONE;
            mProgress = 0;
            mIdleCurrentPosition = mVp.getCurrentItem();
            int nowPosition = (mIdleCurrentPosition % mRealCount) + 1;
            if(mNowItem != nowPosition){
                mPreItem = mNowItem;
                mNowItem = (mIdleCurrentPosition % mRealCount) + 1;
            }
            mIndicator.invalidate();
        }
    }

    @Override
    public int getWidth() {

        // Eight slots (four small, two medium, two wide) plus seven gaps; at density 1 this is 12
        // + 12 + 18 + 42 = 84 px.
        return (mWidth1 * 4) + (mWidth2 * 2) + (mWidth3 * 2) + (mMarginBetween * (mIndicatorCount + 1));
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void destroy() {
        if(mVp != null){
            mVp.removeOnPageChangeListener(this);
        }
    }

    /**
     * Rebuilds every layout, since each BubbleItem holds its own copy of the colour.
     */
    @Override
    public void setNormalColor(int color) {
        mColorNormal = color;
        initItem();
    }

    @Override
    public void setHighLightColor(int color) {
        mColorHighLight = color;
        initItem();
    }

    /**
     * One pill slot: left includes mStartX, while right is stored without it so the next slot can
     * be chained from the unshifted value.
     */
    private class BubbleItem{
        int left, right, width, color;

        public BubbleItem(int _left, int _width, int _color){
            left = mStartX + _left;
            width = _width;
            color = _color;
            right = _left + _width;
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; at density 2.75, 3 dp gives 8.25 +
     * 0.5 = 8.75, stored as 8 px.
     */
    public int dip2px(int dp){
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

}
