/*
 * Draws a row of up to eight pill-shaped bubbles for a ViewPager, one of them highlighted, and
 * morphs their positions, widths and colors as pages scroll. The pager callbacks record the last
 * settled position, the direction and the offset, then invalidate the host view. onDraw then has
 * getItems pick a start set and a target set of frames, and interpolates each slot between them by
 * the offset. buildFrameTable prebuilds six resting rows, one for each highlighted slot. It also
 * builds sets that slide the row one place either way or carry the highlight past the first or
 * last page. All sizes are density-scaled dp values fixed at construction.
 */
package com.zaldevex.housekeeperstock.houseinfo.widget.page_indicator.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;

public class FlatBubblePageIndicatorMode7 implements ViewPager.OnPageChangeListener, IndicatorMode {

    private Context context;
    private ViewPager viewPager;
    private FlatBubblePageIndicator view;
    private Paint paint;//画笔
    private ArgbEvaluator colorEvaluator;//颜色估值器

    /**
     * 默认颜色
     */
    private int normalColor;
    /**
     * 高亮颜色
     */
    private int highLightColor;
    /**
     * 透明
     */
    private int transparentColor;


    /**
     * 最小的指示气泡宽度
     */
    private int smallSize;
    /**
     * 中等大小指示气泡宽度
     */
    private int mediumSize;
    /**
     * 较大的指示气泡宽度
     */
    private int largeSize;

    /**
     * 等间距
     */
    private int stepWidth;

    /**
     * 级差
     */
    private int unit;


    /**
     * 指示器高度
     */
    private int height;

    /**
     * Room left of slot 1 for slot 0, a small bubble plus one gap. Each BubbleFrame adds it to its
     * relative left, so relative 0 lands at x = leftOffset and relative -leftOffset lands at x 0.
     */
    private int leftOffset;
    private int pageCount;//轮播图个数
    private int rowCount;//帧集数

    /**
     * Six resting layouts of 8 slots each. Row k puts the large highlighted bubble in slot k+1,
     * and slots 0 and 7 are transparent so bubbles fade in or out at the ends. Rows 0 and 1 serve
     * the first two pages and rows 4 and 5 the last two. Rows 2 and 3 serve every page between,
     * split by which half of the count the page falls in.
     */
    private BubbleFrame[][] frameTable;
    /**
     * The set drawn at fraction 0. getItems reassigns it on most draws, and it may point at a row
     * or at one of the transition arrays.
     */
    private BubbleFrame[] currentFrames;
    /**
     * The set reached at fraction 1; it equals currentFrames whenever nothing should move.
     */
    private BubbleFrame[] targetFrames;

    //左右扩展
    private BubbleFrame[] expandLeftFrames;
    /**
     * Slot i holds row 3's slot i+1, so morphing row 3 into this set slides the whole row one
     * place right while the highlight stays at the same x. expandLeftFrames above is row 2 moved
     * up one slot, which slides the row left and brings a small bubble into slot 7.
     */
    private BubbleFrame[] expandRightFrames;
    //左右收缩
    private BubbleFrame[] shrinkRightFrames;
    /**
     * Row 2 moved down one slot, which slides the row right. shrinkRightFrames above is row 3
     * moved up one slot, which slides it left. With the expand sets, each resting row has one
     * slide per direction.
     */
    private BubbleFrame[] shrinkLeftFrames;

    /**
     * Target when moving back from the first page: row 5's layout moved up one slot, so the
     * highlight ends in slot 7 at the far right. Slots 0 and 1 both collapse, transparent, at x 0.
     */
    private BubbleFrame[] startFrames;
    /**
     * Target when moving forward from the last page: row 0 moved down one slot, with the highlight
     * in slot 0 at the far left and slots 6 and 7 transparent.
     */
    private BubbleFrame[] endFrames;

    /**
     * The 1-based index before the last change. It moves only in onPageScrollStateChanged, and
     * only when the index really changes; getItems compares it with the current index to tell
     * which side the row came from.
     */
    private int previousIndicatorIndex;
    /**
     * 1-based page index, currentPosition % pageCount + 1.
     */
    private int indicatorIndex;

    /**
     * Set by onPageScrolled once the pager's current item differs from currentPosition, and
     * cleared when a drag starts. While idle, false keeps the drawn set (scene 12), and true lets
     * scenes 9 and 10 choose row 2 or row 3.
     */
    private boolean pageChanged;
    /**
     * Holds ViewPager's state constants with a meaning of its own, set in onPageScrolled: DRAGGING
     * while moving toward the next page, SETTLING while moving toward the previous one, IDLE
     * otherwise. It is not the pager's real scroll state.
     */
    private int scrollState;
    /**
     * 1 after a forward move, 2 after a backward one, 0 before any move. Unlike scrollState it is
     * never reset, so idle draws still know the last direction.
     */
    private int scrollDirection;


    /**
     * Last offset from onPageScrolled, from 0 to 1. It is forced to 1 when the pager rests on a
     * page and to 0 on scroll-state changes; onDraw turns it into the interpolation fraction.
     */
    private float positionOffset;


    //当前居中位置
    private int currentPosition;


    /**
     * Uses the host view for its Context and for invalidate calls. The first frame table is built
     * while both colors are still 0.
     */
    public FlatBubblePageIndicatorMode7(FlatBubblePageIndicator help) {
        this.view = help;
        context = help.getContext();
        initialize();
    }

    private void initialize() {
        // Every size below scales with unit. At 1 and a density of 2 they give stepWidth 12, small
        // 6, medium 12, large 18 and height 6 pixels.
        unit = 1;
        // Default count until setRealCount replaces it. Every % pageCount below needs it to be
        // positive.
        pageCount = 7;
        rowCount = 6;
        // -1 means no position is known yet; getItems and onPageSelected both replace it.
        currentPosition = -1;


        stepWidth = dip2px(6 * unit);
        smallSize = dip2px(3 * unit);
        mediumSize = dip2px(6 * unit);
        largeSize = dip2px(9 * unit);
        height = dip2px(3 * unit);


        leftOffset = smallSize + stepWidth;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        // Used for the slots that fade out at the ends of the row.
        transparentColor = context.getResources().getColor(android.R.color.transparent);
        colorEvaluator = new ArgbEvaluator();//颜色变色器

        buildFrameTable();
    }


    private void buildFrameTable() {

        // onDraw always walks exactly 8 slots, so every set built here must hold 8 frames.
        frameTable = new BubbleFrame[rowCount][8];
        // Drop the kept set so the next draw picks a set from the new arrays.
        currentFrames = null;


        //每个元素存相对坐标：左坐标、宽度、颜色

        //第一集
        frameTable[0][0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        // Each next slot starts one stepWidth after the previous frame's right. right is kept
        // without leftOffset, so the constructor adds the offset only once. With the density-2
        // sizes, row 0 puts slots 1 to 7 at x 18, 48, 78, 102, 126, 144 and 162.
        frameTable[0][1] = new BubbleFrame(0, largeSize, highLightColor);
        frameTable[0][2] = new BubbleFrame(frameTable[0][1].right + stepWidth, largeSize, normalColor);
        frameTable[0][3] = new BubbleFrame(frameTable[0][2].right + stepWidth, mediumSize, normalColor);
        frameTable[0][4] = new BubbleFrame(frameTable[0][3].right + stepWidth, mediumSize, normalColor);
        frameTable[0][5] = new BubbleFrame(frameTable[0][4].right + stepWidth, smallSize, normalColor);
        frameTable[0][6] = new BubbleFrame(frameTable[0][5].right + stepWidth, smallSize, normalColor);
        frameTable[0][7] = new BubbleFrame(frameTable[0][6].right + stepWidth, smallSize, transparentColor);


        //第二集
        frameTable[1][0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        frameTable[1][1] = new BubbleFrame(0, mediumSize, normalColor);
        frameTable[1][2] = new BubbleFrame(frameTable[1][1].right + stepWidth, largeSize, highLightColor);
        frameTable[1][3] = new BubbleFrame(frameTable[1][2].right + stepWidth, largeSize, normalColor);
        frameTable[1][4] = new BubbleFrame(frameTable[1][3].right + stepWidth, mediumSize, normalColor);
        frameTable[1][5] = new BubbleFrame(frameTable[1][4].right + stepWidth, smallSize, normalColor);
        frameTable[1][6] = new BubbleFrame(frameTable[1][5].right + stepWidth, smallSize, normalColor);
        frameTable[1][7] = new BubbleFrame(frameTable[1][6].right + stepWidth, smallSize, transparentColor);


        //第三集
        frameTable[2][0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        frameTable[2][1] = new BubbleFrame(0, smallSize, normalColor);
        frameTable[2][2] = new BubbleFrame(frameTable[2][1].right + stepWidth, mediumSize, normalColor);
        frameTable[2][3] = new BubbleFrame(frameTable[2][2].right + stepWidth, largeSize, highLightColor);
        frameTable[2][4] = new BubbleFrame(frameTable[2][3].right + stepWidth, largeSize, normalColor);
        frameTable[2][5] = new BubbleFrame(frameTable[2][4].right + stepWidth, mediumSize, normalColor);
        frameTable[2][6] = new BubbleFrame(frameTable[2][5].right + stepWidth, smallSize, normalColor);
        frameTable[2][7] = new BubbleFrame(frameTable[2][6].right + stepWidth, smallSize, transparentColor);


        //第四集
        frameTable[3][0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        frameTable[3][1] = new BubbleFrame(0, smallSize, normalColor);
        frameTable[3][2] = new BubbleFrame(frameTable[3][1].right + stepWidth, mediumSize, normalColor);
        frameTable[3][3] = new BubbleFrame(frameTable[3][2].right + stepWidth, largeSize, normalColor);
        frameTable[3][4] = new BubbleFrame(frameTable[3][3].right + stepWidth, largeSize, highLightColor);
        frameTable[3][5] = new BubbleFrame(frameTable[3][4].right + stepWidth, mediumSize, normalColor);
        frameTable[3][6] = new BubbleFrame(frameTable[3][5].right + stepWidth, smallSize, normalColor);
        frameTable[3][7] = new BubbleFrame(frameTable[3][6].right + stepWidth, smallSize, transparentColor);


        //第五集
        frameTable[4][0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        frameTable[4][1] = new BubbleFrame(0, smallSize, normalColor);
        frameTable[4][2] = new BubbleFrame(frameTable[4][1].right + stepWidth, smallSize, normalColor);
        frameTable[4][3] = new BubbleFrame(frameTable[4][2].right + stepWidth, mediumSize, normalColor);
        frameTable[4][4] = new BubbleFrame(frameTable[4][3].right + stepWidth, largeSize, normalColor);
        frameTable[4][5] = new BubbleFrame(frameTable[4][4].right + stepWidth, largeSize, highLightColor);
        frameTable[4][6] = new BubbleFrame(frameTable[4][5].right + stepWidth, mediumSize, normalColor);
        frameTable[4][7] = new BubbleFrame(frameTable[4][6].right + stepWidth, smallSize, transparentColor);


        //第六集
        frameTable[5][0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        frameTable[5][1] = new BubbleFrame(0, smallSize, normalColor);
        frameTable[5][2] = new BubbleFrame(frameTable[5][1].right + stepWidth, smallSize, normalColor);
        frameTable[5][3] = new BubbleFrame(frameTable[5][2].right + stepWidth, mediumSize, normalColor);
        frameTable[5][4] = new BubbleFrame(frameTable[5][3].right + stepWidth, mediumSize, normalColor);
        frameTable[5][5] = new BubbleFrame(frameTable[5][4].right + stepWidth, largeSize, normalColor);
        frameTable[5][6] = new BubbleFrame(frameTable[5][5].right + stepWidth, largeSize, highLightColor);
        frameTable[5][7] = new BubbleFrame(frameTable[5][6].right + stepWidth, smallSize, transparentColor);


        //========================扩展、收缩==============

        //左边扩展
        expandLeftFrames = new BubbleFrame[8];

        // Two slots collapse at x 0, so this set still has 8 frames after its layout moves up one
        // slot.
        expandLeftFrames[0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        expandLeftFrames[1] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        expandLeftFrames[2] = new BubbleFrame(0, smallSize, normalColor);
        expandLeftFrames[3] = new BubbleFrame(expandLeftFrames[2].right + stepWidth, mediumSize, normalColor);
        expandLeftFrames[4] = new BubbleFrame(expandLeftFrames[3].right + stepWidth, largeSize, highLightColor);
        expandLeftFrames[5] = new BubbleFrame(expandLeftFrames[4].right + stepWidth, largeSize, normalColor);
        expandLeftFrames[6] = new BubbleFrame(expandLeftFrames[5].right + stepWidth, mediumSize, normalColor);
        expandLeftFrames[7] = new BubbleFrame(expandLeftFrames[6].right + stepWidth, smallSize, normalColor);

        //右边扩展
        expandRightFrames = new BubbleFrame[8];

        expandRightFrames[0] = new BubbleFrame(0, smallSize, normalColor);
        expandRightFrames[1] = new BubbleFrame(expandRightFrames[0].right + stepWidth, mediumSize, normalColor);
        expandRightFrames[2] = new BubbleFrame(expandRightFrames[1].right + stepWidth, largeSize, normalColor);
        expandRightFrames[3] = new BubbleFrame(expandRightFrames[2].right + stepWidth, largeSize, highLightColor);
        expandRightFrames[4] = new BubbleFrame(expandRightFrames[3].right + stepWidth, mediumSize, normalColor);
        expandRightFrames[5] = new BubbleFrame(expandRightFrames[4].right + stepWidth, smallSize, normalColor);
        expandRightFrames[6] = new BubbleFrame(expandRightFrames[5].right + stepWidth, smallSize, transparentColor);
        expandRightFrames[7] = new BubbleFrame(expandRightFrames[6].right + stepWidth, smallSize, transparentColor);

        //右边收缩
        shrinkRightFrames = new BubbleFrame[8];

        shrinkRightFrames[0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        shrinkRightFrames[1] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        shrinkRightFrames[2] = new BubbleFrame(0, smallSize, normalColor);
        shrinkRightFrames[3] = new BubbleFrame(shrinkRightFrames[2].right + stepWidth, mediumSize, normalColor);
        shrinkRightFrames[4] = new BubbleFrame(shrinkRightFrames[3].right + stepWidth, largeSize, normalColor);
        shrinkRightFrames[5] = new BubbleFrame(shrinkRightFrames[4].right + stepWidth, largeSize, highLightColor);
        shrinkRightFrames[6] = new BubbleFrame(shrinkRightFrames[5].right + stepWidth, mediumSize, normalColor);
        shrinkRightFrames[7] = new BubbleFrame(shrinkRightFrames[6].right + stepWidth, smallSize, normalColor);


        //左边收缩
        shrinkLeftFrames = new BubbleFrame[8];

        shrinkLeftFrames[0] = new BubbleFrame(0, smallSize, normalColor);
        shrinkLeftFrames[1] = new BubbleFrame(shrinkLeftFrames[0].right + stepWidth, mediumSize, normalColor);
        shrinkLeftFrames[2] = new BubbleFrame(shrinkLeftFrames[1].right + stepWidth, largeSize, highLightColor);
        shrinkLeftFrames[3] = new BubbleFrame(shrinkLeftFrames[2].right + stepWidth, largeSize, normalColor);
        shrinkLeftFrames[4] = new BubbleFrame(shrinkLeftFrames[3].right + stepWidth, mediumSize, normalColor);
        shrinkLeftFrames[5] = new BubbleFrame(shrinkLeftFrames[4].right + stepWidth, smallSize, normalColor);
        shrinkLeftFrames[6] = new BubbleFrame(shrinkLeftFrames[5].right + stepWidth, smallSize, transparentColor);
        shrinkLeftFrames[7] = new BubbleFrame(shrinkLeftFrames[6].right + stepWidth, smallSize, transparentColor);


        //============开始结束===========================

        startFrames = new BubbleFrame[8];
        startFrames[0] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        startFrames[1] = new BubbleFrame(0 - leftOffset, smallSize, transparentColor);
        // Slot 1's right is -leftOffset + smallSize, that is -stepWidth, so this slot starts at
        // relative 0, like slot 1 of a row.
        startFrames[2] = new BubbleFrame(startFrames[1].right + stepWidth, smallSize, normalColor);
        startFrames[3] = new BubbleFrame(startFrames[2].right + stepWidth, smallSize, normalColor);
        startFrames[4] = new BubbleFrame(startFrames[3].right + stepWidth, mediumSize, normalColor);
        startFrames[5] = new BubbleFrame(startFrames[4].right + stepWidth, mediumSize, normalColor);
        startFrames[6] = new BubbleFrame(startFrames[5].right + stepWidth, largeSize, normalColor);
        startFrames[7] = new BubbleFrame(startFrames[6].right + stepWidth, largeSize, highLightColor);

        endFrames = new BubbleFrame[8];
        endFrames[0] = new BubbleFrame(0, largeSize, highLightColor);
        endFrames[1] = new BubbleFrame(endFrames[0].right + stepWidth, largeSize, normalColor);
        endFrames[2] = new BubbleFrame(endFrames[1].right + stepWidth, mediumSize, normalColor);
        endFrames[3] = new BubbleFrame(endFrames[2].right + stepWidth, mediumSize, normalColor);
        endFrames[4] = new BubbleFrame(endFrames[3].right + stepWidth, smallSize, normalColor);
        endFrames[5] = new BubbleFrame(endFrames[4].right + stepWidth, smallSize, normalColor);
        endFrames[6] = new BubbleFrame(endFrames[5].right + stepWidth, smallSize, transparentColor);
        endFrames[7] = new BubbleFrame(endFrames[6].right + stepWidth, smallSize, transparentColor);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Detach from the old pager first, so that two pagers never drive the same state.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        // Take the pager's item as the settled position at once, so getItems does not fall back to
        // page 0.
        this.currentPosition = this.viewPager.getCurrentItem();
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void setRealCount(int realCount) {
        // Must be positive, since selectFrames, getItems and both page callbacks take % pageCount.
        // The frame sets stay the same; only the mapping from page to row changes.
        this.pageCount = realCount;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Forward moves use the offset as it is. Moving back, the pager reports the previous page
        // with an offset that falls from 1 to 0, so 1 - offset rises from 0 to 1; for example, an
        // offset of 0.8 gives a fraction of 0.2.
        float fraction = positionOffset;

        if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {//结算
            fraction = 1 - fraction;
        }
        /**
         * 当前状态
         */
        getItems();
        // Some idle branches of getItems leave currentFrames untouched. It is then still null on
        // the first draw or after a color setter, and only in that case does selectFrames pick a
        // resting row.
        if (currentFrames == null) {
            selectFrames();
        }

        // Slot i of the start set morphs into slot i of the target, with left, width and color
        // each interpolated by fraction. Example: row 0's slot 1 (x 18, width 18) moving toward
        // row 1's slot 1 (x 18, width 12) at 0.5 is drawn at x 18 with width 15, its color halfway
        // from the highlight color to the normal one.
        for (int i = 0; i < 8; i++) {
            BubbleFrame currentFrame = currentFrames[i];
            BubbleFrame targetFrame = targetFrames[i];
            RectF rect = new RectF();
            rect.left = currentFrame.left + (targetFrame.left - currentFrame.left) * fraction;

            rect.top = 0;
            // right is built from the interpolated left plus the interpolated width; the frames'
            // own right fields are not read here.
            rect.right = rect.left + currentFrame.width + (targetFrame.width - currentFrame.width) * fraction;
            rect.bottom = getHeight();

            int currentColor = currentFrame.color;
            int targetColor = targetFrame.color;

            int color = (int) colorEvaluator.evaluate(fraction, currentColor, targetColor);
            //设置颜色
            paint.setColor(color);
            // height and smallSize are both dip2px(3 * unit), so this radius draws a small bubble
            // as a circle and wider bubbles as pills.
            canvas.drawRoundRect(rect, smallSize / 2.0f, smallSize / 2.0f, paint);
        }
    }

    /**
     * Picks only a resting row, with target equal to current so nothing moves. It uses the same
     * 1-based index and half rule as getItems.
     */
    private void selectFrames() {
        int realTabIndex = this.currentPosition % this.pageCount;
        int temp = realTabIndex + 1;
        int rightDistance = this.pageCount - temp;
        int commonWidth = pageCount;
        // An odd count has no exact middle page, so the divisor is nudged by direction: +1 forward
        // and -1 back. With 7 pages, page 4 gives 4/8 = 0.5 (row 2) moving forward, 4/6 ≈ 0.67
        // (row 3) moving back, and 4/7 ≈ 0.57 (row 3) before any move.
        boolean isOdd = commonWidth % 2 == 1;
        if (isOdd) {
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                commonWidth = pageCount + 1;
            } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                commonWidth = pageCount - 1;
            } else if (scrollDirection == 1) {
                commonWidth = pageCount + 1;
            } else if (scrollDirection == 2) {
                commonWidth = pageCount - 1;
            }
        }
        // The checks run in this order, so with two pages the second page takes row 1, not row 5.
        if (temp == 1) {
            logScene(false, "scene 1");
            currentFrames = frameTable[0];
            targetFrames = currentFrames;
        } else if (temp == 2) {
            //第二个
            logScene(false, "scene 2");
            currentFrames = frameTable[1];
            targetFrames = currentFrames;
        } else if (rightDistance == 0) {
            //倒数第一个
            logScene(false, "scene 4");
            currentFrames = frameTable[5];
            targetFrames = currentFrames;
        } else if (rightDistance == 1) {
            //倒数第二个
            logScene(false, "scene 5");
            currentFrames = frameTable[4];
            targetFrames = currentFrames;
        } else {
            if ((float) temp / commonWidth <= 0.5) {
                currentFrames = frameTable[2];
                targetFrames = currentFrames;
            } else {
                currentFrames = frameTable[3];
                targetFrames = currentFrames;

            }

        }
    }

    /**
     * 当前帧集、目标帧集
     */
    public void getItems() {
        // No position is known yet, so assume page 0, whose 1-based index is 1.
        if (this.currentPosition == -1) {
            this.currentPosition = 0;
            this.indicatorIndex = 1;
        }
        // temp is the 1-based index within pageCount; for example, position 9 with 7 pages gives 9
        // % 7 + 1 = 3.
        int realTabIndex = this.currentPosition % this.pageCount;
        int temp = realTabIndex + 1;
        //滚动方向上相邻的位置
        int nextIndex;
        // The neighbour the row moves toward: one higher going forward, one lower going back.
        if (this.scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            nextIndex = temp + 1;
        } else if (this.scrollState == ViewPager.SCROLL_STATE_SETTLING) {
            nextIndex = temp - 1;
        } else {
            nextIndex = temp;
        }
        // Same divisor rule as selectFrames.
        int commonWidth = pageCount;


        boolean isOdd = commonWidth % 2 == 1;
        if (isOdd) {
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                commonWidth = pageCount + 1;
            } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                commonWidth = pageCount - 1;
            } else if (scrollDirection == 1) {
                commonWidth = pageCount + 1;
            } else if (scrollDirection == 2) {
                commonWidth = pageCount - 1;
            }
        }

        // The number of pages after this one; 0 means the last page.
        int rightDistance = this.pageCount - temp;
        // Branches are tried in order: the edge pages first, then the third page moving back and
        // the third-to-last moving forward, then middle pages by direction, and idle last.
        if (temp == 1) {
            logScene(false, "scene 1");
            //起始位置
            currentFrames = frameTable[0];
            // Forward moves the highlight to slot 2 (row 1), back goes to startFrames, and idle
            // stays put.
            targetFrames = currentFrames;

            //目标
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                //滚动
                targetFrames = frameTable[1];
            } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                //结算开始
                targetFrames = startFrames;
            }

        } else if (temp == 2) {
            //第二个
            logScene(false, "scene 2");
            //起始
            currentFrames = frameTable[1];
            // Forward goes from row 1 to row 2, and back goes from row 1 to row 0.
            targetFrames = currentFrames;

            //目标
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                //滚动
                targetFrames = frameTable[2];
            } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                //结算开始
                targetFrames = frameTable[0];
            }
        } else if (temp == 3 && scrollState == ViewPager.SCROLL_STATE_SETTLING) {
            //第三个,结算
            logScene(false, "scene 3");

            // Moving back, the highlight returns from slot 3 to slot 2. Moving forward, the third
            // page falls through to the later branches.
            currentFrames = frameTable[2];

            targetFrames = frameTable[1];
        } else if (rightDistance == 0) {
            //倒数第一个
            logScene(false, "scene 4");

            // Forward goes to endFrames, and back goes to row 4.
            currentFrames = frameTable[5];
            targetFrames = currentFrames;

            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                //结束
                targetFrames = endFrames;
            } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                //结算开始
                targetFrames = frameTable[4];
            }
        } else if (rightDistance == 1) {
            //倒数第二个
            logScene(false, "scene 5");

            // Forward goes to row 5, and back goes to row 3.
            currentFrames = frameTable[4];
            targetFrames = currentFrames;

            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                //滚动
                targetFrames = frameTable[5];
            } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                //结算开始
                targetFrames = frameTable[3];
            }
        } else if (rightDistance == 2 && scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            //倒数第三个
            logScene(false, "scene 6");

            // The highlight moves from slot 4 to slot 5, entering the rows used near the end.
            currentFrames = frameTable[3];
            targetFrames = frameTable[4];

        } else if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            //其他情况，中间位置、滚动
            if (temp / (float) commonWidth < 0.5) {
                //前半段
                if (nextIndex / (float) commonWidth <= 0.5) {
                    // If the next page is still in the first half, the highlight keeps its x and
                    // the row slides left. Example with 7 pages and divisor 8: page 3 to page 4
                    // gives 4/8 = 0.5, so the row slides.
                    logScene(false, "scene 7-1");
                    currentFrames = frameTable[2];
                    targetFrames = expandLeftFrames;
                } else if (previousIndicatorIndex > temp) {
                    // Crossing into the second half after arriving from a higher index: start from
                    // expandRightFrames, the set a backward slide ended on, and finish on row 3.
                    logScene(false, "scene 7-2");
                    currentFrames = expandRightFrames;
                    targetFrames = frameTable[3];
                } else {
                    // Otherwise the highlight steps from slot 3 to slot 4.
                    logScene(false, "scene 7-3");
                    currentFrames = frameTable[2];
                    targetFrames = frameTable[3];
                }
            } else if (temp / (float) commonWidth == 0.5) {
                // Exact middle, for example page 4 of 7 with divisor 8. An odd count reached from
                // a higher index slides row 3 left; any other case steps from row 2 to row 3.
                if (previousIndicatorIndex > temp && isOdd) {
                    logScene(false, "scene 7-5");
                    currentFrames = frameTable[3];
                    targetFrames = shrinkRightFrames;
                } else {
                    logScene(false, "scene 7-6");
                    currentFrames = frameTable[2];
                    targetFrames = frameTable[3];
                }
            } else {
                // Second half moving forward: the highlight holds its x in slot 4 while the row
                // slides left.
                logScene(false, "scene 7-7");
                currentFrames = frameTable[3];
                targetFrames = shrinkRightFrames;
            }
        } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
            // If the previous page is still in the second half, the row slides right. Example with
            // 7 pages and divisor 6: page 5 to page 4 gives 4/6 ≈ 0.67, so it slides.
            if (temp / (float) commonWidth > 0.5) {
                //后半段
                if (nextIndex / (float) commonWidth > 0.5) {
                    logScene(false, "scene 8-1");
                    currentFrames = frameTable[3];
                    targetFrames = expandRightFrames;
                } else {
                    // With an odd count reached from a lower index, row 2 slides right. Otherwise
                    // the highlight steps from slot 4 back to slot 3.
                    if (previousIndicatorIndex < temp && isOdd) {
                        logScene(false, "scene 8-2");
                        currentFrames = frameTable[2];
                        targetFrames = shrinkLeftFrames;
                    } else {
                        logScene(false, "scene 8-3");
                        currentFrames = frameTable[3];
                        targetFrames = frameTable[2];
                    }
                }
            } else if (temp / (float) commonWidth == 0.5) {
                // At or before the middle, moving back always slides row 2 right.
                logScene(false, "scene 8-4");
                currentFrames = frameTable[2];
                targetFrames = shrinkLeftFrames;
            } else {
                logScene(false, "scene 8-6");
                currentFrames = frameTable[2];
                targetFrames = shrinkLeftFrames;
            }
        } else {
            // Idle with no page change: keep whatever set was drawn last, with no motion.
            if (!pageChanged) {
                //中间
                logScene(false, "scene 12");
                targetFrames = currentFrames;
            } else if (scrollDirection == 1) {
                // After a forward move, rest on row 2 if the page is in the first half and was
                // reached from a lower or equal index, otherwise on row 3. For example, page 4 of
                // 7 after page 3 gives 4/8 = 0.5, so row 2.
                int preFrameIndex ;
                //停留在前半段
                if (temp / (float) commonWidth <= 0.5) {
                    preFrameIndex = 1;
                }else {
                    preFrameIndex = 0;
                }

                int preProportion = 0;
                double preProportionF = previousIndicatorIndex / (float) commonWidth;
                if (preProportionF < 0.5) {
                    preProportion = -1;
                }else {
                    if (preProportionF == 0.5) {
                        preProportion = 0;
                    }else {
                        preProportion = 1;
                    }
                }

                if (preFrameIndex == 1 && previousIndicatorIndex <= temp) {
                    logScene(false, "scene 9-1");

                    currentFrames = frameTable[2];
                    targetFrames = currentFrames;
                } else {
                    logScene(false, "scene 9-2");

                    currentFrames = frameTable[3];
                    targetFrames = currentFrames;
                }




            } else if (scrollDirection == 2) {
                // After a backward move, rest on row 3 if the page is in the second half and was
                // reached from a higher or equal index, otherwise on row 2. For example, page 4 of
                // 7 after page 5 gives 4/6 ≈ 0.67, so row 3.
                int nextFrameIndex ;
                //停留在后半段
                if (temp / (float) commonWidth > 0.5) {
                    nextFrameIndex = 1;
                } else {
                    nextFrameIndex = 0;
                }

                int nextProportion;
                double nextProportionF = previousIndicatorIndex / (float) commonWidth;
                if (nextProportionF > 0.5) {
                    nextProportion = 1;
                } else {
                    if (nextProportionF == 0.5) {
                        nextProportion = 0;
                    } else {
                        nextProportion = -1;
                    }
                }

                if (nextFrameIndex == 1 && previousIndicatorIndex >= temp) {
                    logScene(false, "scene 10-1");
                    currentFrames = frameTable[3];
                    targetFrames = currentFrames;

                } else {
                    logScene(false, "scene 10-2");
                    currentFrames = frameTable[2];
                    targetFrames = currentFrames;
                }
            }
        }
    }

    /**
     * Prints only when flag is true, and every call in this class passes false.
     */
    private void logScene(boolean flag, String content) {
        if (flag) {
            System.out.println(content);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager's item, compared with the last settled position to detect a page change.
        int temp = viewPager.getCurrentItem();
        this.positionOffset = positionOffset;
        if (currentPosition != temp) {
            pageChanged = true;
        }
        // ViewPager reports the left page of the pair on screen. Moving forward from page 3 keeps
        // position 3 with a growing offset, while moving back gives position 2 with an offset
        // falling from 1.
        if (currentPosition > position) {
            // Landing on page n - 1 with offset 0 still comes here, giving fraction 1, until
            // onPageScrollStateChanged reports idle and moves currentPosition.
            scrollState = ViewPager.SCROLL_STATE_SETTLING;
            scrollDirection = 2;
        } else if (currentPosition == position && positionOffset != 0) {
            scrollState = ViewPager.SCROLL_STATE_DRAGGING;
            scrollDirection = 1;
        } else {
            // Resting on a page with offset 0, or past the old page: take the position as settled,
            // with fraction 1.
            this.positionOffset = 1;
            scrollState = ViewPager.SCROLL_STATE_IDLE;
            this.currentPosition = position;
        }

        // Redraw on every scroll step.
        view.invalidate();

    }

    @Override
    public void onPageSelected(int position) {
        // Only a selection made before any position is known sets the position; later selections
        // are left to the scroll callbacks.
        if (currentPosition == -1) {
            currentPosition = position;
            indicatorIndex = position % pageCount + 1;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A new drag starts: reset the offset and state, take the pager's item as settled, and
        // clear pageChanged so idle draws keep the current set until the page really changes.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            pageChanged = false;
            scrollState = ViewPager.SCROLL_STATE_IDLE;
            positionOffset = 0;
            currentPosition = viewPager.getCurrentItem();
            // Updated only on a real change, so previousIndicatorIndex keeps the page the row came
            // from across drags that return to the same page.
            if (indicatorIndex != currentPosition % pageCount + 1) {
                previousIndicatorIndex = indicatorIndex;
                indicatorIndex = currentPosition % pageCount + 1;
            }

            view.invalidate();
        }
        // pageChanged is left as the scroll set it, so a completed page change draws through scene
        // 9 or scene 10.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollState = ViewPager.SCROLL_STATE_IDLE;
            positionOffset = 0;
            //获取当前的index
            currentPosition = viewPager.getCurrentItem();
            if (indicatorIndex != currentPosition % pageCount + 1) {
                previousIndicatorIndex = indicatorIndex;
                indicatorIndex = currentPosition % pageCount + 1;
            }
            view.invalidate();
        }

    }

    @Override
    public int getWidth() {
        // Spans from slot 0's left to slot 7's right in a resting row: seven gaps, four small, two
        // medium and two large bubbles. At density 2 that is 84 + 24 + 24 + 36 = 168 pixels.
        return stepWidth * 7 + smallSize * 4 + mediumSize * 2 + largeSize * 2;

    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void destroy() {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
    }

    @Override
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Frames hold copied colors, so rebuild; the new arrays are picked up by the next
        // draw.
        buildFrameTable();
    }

    @Override
    public void setHighLightColor(int highLightColor) {
        // Rebuilds the table for the same reason as setNormalColor.
        this.highLightColor = highLightColor;
        buildFrameTable();
    }


    public int dip2px(int dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values. At
        // density 2.75, 3 dp gives 8.25 + 0.5, which becomes 8, and 6 dp gives 16.5 + 0.5, which
        // becomes 17.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }


    /**
     * One slot's geometry and color as read by onDraw, which uses left, width and color.
     */
    private class BubbleFrame {
        /**
         * 相对左侧位置
         */
        int left;
        /**
         * Bubble宽度
         */
        int width;
        /**
         * 右侧位置
         */
        int right;
        /**
         * 颜色
         */
        int color;

        public BubbleFrame(int left, int width, int color) {
            this.left = leftOffset + left;
            this.width = width;
            this.color = color;
            // right is the relative left plus the width, without leftOffset, and buildFrameTable
            // chains on it. For example, a left of -leftOffset with width smallSize gives x 0 but
            // a right of -stepWidth.
            right = left + width;
        }
    }

}
