/*
 * Draws a row of eight pill-shaped dots whose positions, widths and colours shift as a pager
 * scrolls, so that the highlighted dot follows the page within a cycle of realCount pages. Two
 * sets of pager callbacks update shared state: the ViewPager listener methods, and a ViewPager2
 * callback that forwards to those same methods. That state is currentPosition, the scroll and page
 * direction, the scroll offset, and the last and previously selected 1-based dot. On each draw,
 * getItems reads that state to pick a starting layout and a target layout from precomputed tables,
 * and onDraw blends position, width and colour between them by the scroll offset. The layouts are
 * built from dp sizes and rebuilt whenever a colour changes, because each segment stores its own
 * colour.
 */
package com.zaldevex.commonlib.ziroomui.widget.page_indicator.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class FlatBubblePageIndicatorMode7 implements ViewPager.OnPageChangeListener, BubbleMode {


    private Paint paint;
    /*气泡个数*/
    private int visibleCount;
    /*气泡list个数*/
    private int realCount;
    /*排开的map*/
    private BubbleSegment[][] sceneTable;
    private Context context;
    /*记录最后一次*/
    private int lastSelected;
    /**
     * The 1-based dot that was selected before lastSelected; getItems compares it with the current
     * dot to decide which way the row is laid out.
     */
    private int lastPosition;
    /*偏移位置*/
    private int offsetX;
    /*气泡间距*/
    private int spacing;
    /*小点*/
    private int smallSize;
    /*中点*/
    private int mediumSize;
    /*大点*/
    private int largeSize;
    /*高度*/
    private int indicatorHeight;
    /*尺寸倍数*/
    private int unit;
    /*偏移比例*/
    private float positionOffset;
    /*滚动方向*/
    private int scrollDirection;
    /**
     * Layout used when scrolling back from the first dot wraps around to the last dot.
     */
    private BubbleSegment[] scene1ReverseSegments;
    /*滚动方向*/
    private int pageDirection;
    /**
     * Absolute pager position held between callbacks; -1 means no position has been read yet.
     */
    private int currentPosition;
    /*是否页面切换了*/
    private boolean pageChanged;
    /*当前Segments*/
    private BubbleSegment[] currentSegments;
    /*目标Segments*/
    private BubbleSegment[] targetSegments;
    /**
     * Transitional layouts for the middle range: each has the shape of a sceneTable row moved one
     * slot index over, so blending to or from one slides the whole row by one place.
     */
    private BubbleSegment[] scene71Segments;
    private BubbleSegment[] scene72Segments;
    private BubbleSegment[] scene75Segments;
    private BubbleSegment[] scene82Segments;
    /*正常色*/
    private int normalColor;
    /*高亮色*/
    private int highLightColor;
    /*透明色*/
    private int transparentColor;
    /*颜色*/
    private ArgbEvaluator colorEvaluator;
    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    /**
     * Layout used when scrolling forward from the last dot wraps around to the first dot.
     */
    private BubbleSegment[] scene4Segments;

    /**
     * Host view; its Context supplies resources, and it is invalidated after every state change so
     * onDraw runs again.
     */
    private FlatBubblePageIndicator indicator;

    /**
     * The context must be set before initDefaults runs, because dip2px and the colour lookup both
     * read it.
     */
    public FlatBubblePageIndicatorMode7(FlatBubblePageIndicator flatBubblePageIndicator) {
        indicator = flatBubblePageIndicator;
        context = indicator.getContext();

        initDefaults();
    }


    private void initDefaults() {
        unit = 1; //气泡直径单位
        // realCount is the default until setRealCount is called; it is the modulus for every
        // page-to-dot mapping, so it must not be zero.
        realCount = 7;
        visibleCount = 6;
        // -1 marks that no position is known yet; getItems and onPageSelected both test for it.
        currentPosition = -1;
        spacing = dip2px(unit * 6);

        // At density 2 this gives spacing 12, small 6, medium 12 and large 18 pixels;
        // indicatorHeight equals smallSize.
        smallSize = dip2px(unit * 3);
        mediumSize = dip2px(unit * 6);
        largeSize = dip2px(unit * 9);

        indicatorHeight = dip2px(unit * 3);

        // offsetX is one small dot plus one gap. It must be set before initSegments, because every
        // BubbleSegment adds it to its left edge.
        offsetX = smallSize + spacing;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Spare slots use this colour, so dots fade in or out as they enter or leave the visible
        // six.
        transparentColor = context.getResources().getColor(android.R.color.transparent);
        colorEvaluator = new ArgbEvaluator();

        initSegments();
    }

    /**
     * Builds each layout as eight slots. Slots 0 and 7 are usually transparent spares just outside
     * the six visible dots, and each chained slot starts one gap after the previous slot's right
     * edge. Row k of sceneTable is the resting layout with the highlight on visible dot k+1. In
     * every row the visible widths add up to two large, two medium and two small, so the row keeps
     * one overall width.
     */
    private void initSegments() {
        sceneTable = new BubbleSegment[6][8];
        //1到6状态
        sceneTable[0][0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        // Chain position 0 becomes x = offsetX after the shift in BubbleSegment, while slot 0
        // above sits at x = 0, one small dot and one gap to the left.
        sceneTable[0][1] = new BubbleSegment(0, largeSize, highLightColor);
        sceneTable[0][2] = new BubbleSegment(sceneTable[0][1].right + spacing, largeSize, normalColor);
        sceneTable[0][3] = new BubbleSegment(sceneTable[0][2].right + spacing, mediumSize, normalColor);
        sceneTable[0][4] = new BubbleSegment(sceneTable[0][3].right + spacing, mediumSize, normalColor);
        sceneTable[0][5] = new BubbleSegment(sceneTable[0][4].right + spacing, smallSize, normalColor);
        sceneTable[0][6] = new BubbleSegment(sceneTable[0][5].right + spacing, smallSize, normalColor);
        sceneTable[0][7] = new BubbleSegment(sceneTable[0][6].right + spacing, smallSize, transparentColor);

        //2到6状态
        sceneTable[1][0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        sceneTable[1][1] = new BubbleSegment(0, mediumSize, normalColor);
        sceneTable[1][2] = new BubbleSegment(sceneTable[1][1].right + spacing, largeSize, highLightColor);
        sceneTable[1][3] = new BubbleSegment(sceneTable[1][2].right + spacing, largeSize, normalColor);
        sceneTable[1][4] = new BubbleSegment(sceneTable[1][3].right + spacing, mediumSize, normalColor);
        sceneTable[1][5] = new BubbleSegment(sceneTable[1][4].right + spacing, smallSize, normalColor);
        sceneTable[1][6] = new BubbleSegment(sceneTable[1][5].right + spacing, smallSize, normalColor);
        sceneTable[1][7] = new BubbleSegment(sceneTable[1][6].right + spacing, smallSize, transparentColor);

        //3到6状态
        sceneTable[2][0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        sceneTable[2][1] = new BubbleSegment(0, smallSize, normalColor);
        sceneTable[2][2] = new BubbleSegment(sceneTable[2][1].right + spacing, mediumSize, normalColor);
        sceneTable[2][3] = new BubbleSegment(sceneTable[2][2].right + spacing, largeSize, highLightColor);
        sceneTable[2][4] = new BubbleSegment(sceneTable[2][3].right + spacing, largeSize, normalColor);
        sceneTable[2][5] = new BubbleSegment(sceneTable[2][4].right + spacing, mediumSize, normalColor);
        sceneTable[2][6] = new BubbleSegment(sceneTable[2][5].right + spacing, smallSize, normalColor);
        sceneTable[2][7] = new BubbleSegment(sceneTable[2][6].right + spacing, smallSize, transparentColor);

        //4到6状态
        sceneTable[3][0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        sceneTable[3][1] = new BubbleSegment(0, smallSize, normalColor);
        sceneTable[3][2] = new BubbleSegment(sceneTable[3][1].right + spacing, mediumSize, normalColor);
        sceneTable[3][3] = new BubbleSegment(sceneTable[3][2].right + spacing, largeSize, normalColor);
        sceneTable[3][4] = new BubbleSegment(sceneTable[3][3].right + spacing, largeSize, highLightColor);
        sceneTable[3][5] = new BubbleSegment(sceneTable[3][4].right + spacing, mediumSize, normalColor);
        sceneTable[3][6] = new BubbleSegment(sceneTable[3][5].right + spacing, smallSize, normalColor);
        sceneTable[3][7] = new BubbleSegment(sceneTable[3][6].right + spacing, smallSize, transparentColor);

        //5到6状态
        sceneTable[4][0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        sceneTable[4][1] = new BubbleSegment(0, smallSize, normalColor);
        sceneTable[4][2] = new BubbleSegment(sceneTable[4][1].right + spacing, smallSize, normalColor);
        sceneTable[4][3] = new BubbleSegment(sceneTable[4][2].right + spacing, mediumSize, normalColor);
        sceneTable[4][4] = new BubbleSegment(sceneTable[4][3].right + spacing, largeSize, normalColor);
        sceneTable[4][5] = new BubbleSegment(sceneTable[4][4].right + spacing, largeSize, highLightColor);
        sceneTable[4][6] = new BubbleSegment(sceneTable[4][5].right + spacing, mediumSize, normalColor);
        sceneTable[4][7] = new BubbleSegment(sceneTable[4][6].right + spacing, smallSize, transparentColor);

        //6到6状态
        sceneTable[5][0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        sceneTable[5][1] = new BubbleSegment(0, smallSize, normalColor);
        sceneTable[5][2] = new BubbleSegment(sceneTable[5][1].right + spacing, smallSize, normalColor);
        sceneTable[5][3] = new BubbleSegment(sceneTable[5][2].right + spacing, mediumSize, normalColor);
        sceneTable[5][4] = new BubbleSegment(sceneTable[5][3].right + spacing, mediumSize, normalColor);
        sceneTable[5][5] = new BubbleSegment(sceneTable[5][4].right + spacing, largeSize, normalColor);
        sceneTable[5][6] = new BubbleSegment(sceneTable[5][5].right + spacing, largeSize, highLightColor);
        sceneTable[5][7] = new BubbleSegment(sceneTable[5][6].right + spacing, smallSize, transparentColor);

        /**
         * 7-x、8-x 场景用到的过渡状态
         */
        scene71Segments = new BubbleSegment[8];
        // Has the same shape as sceneTable[2] moved one slot index right. Blending from
        // sceneTable[2] slides each dot one place left, the highlight passes to the next dot at
        // the same x, slot 1 collapses onto x = 0 and slot 7 appears on the right.
        scene71Segments[0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        scene71Segments[1] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        scene71Segments[2] = new BubbleSegment(0, smallSize, normalColor);
        scene71Segments[3] = new BubbleSegment(scene71Segments[2].right + spacing, mediumSize, normalColor);
        scene71Segments[4] = new BubbleSegment(scene71Segments[3].right + spacing, largeSize, highLightColor);
        scene71Segments[5] = new BubbleSegment(scene71Segments[4].right + spacing, largeSize, normalColor);
        scene71Segments[6] = new BubbleSegment(scene71Segments[5].right + spacing, mediumSize, normalColor);
        scene71Segments[7] = new BubbleSegment(scene71Segments[6].right + spacing, smallSize, normalColor);

        // Has sceneTable[3]'s shape moved one slot index left, with the highlight at the same x as
        // in sceneTable[3]; slots 6 and 7 end up transparent at the right.
        scene72Segments = new BubbleSegment[8];
        scene72Segments[0] = new BubbleSegment(0, smallSize, normalColor);
        scene72Segments[1] = new BubbleSegment(scene72Segments[0].right + spacing, mediumSize, normalColor);
        scene72Segments[2] = new BubbleSegment(scene72Segments[1].right + spacing, largeSize, normalColor);
        scene72Segments[3] = new BubbleSegment(scene72Segments[2].right + spacing, largeSize, highLightColor);
        scene72Segments[4] = new BubbleSegment(scene72Segments[3].right + spacing, mediumSize, normalColor);
        scene72Segments[5] = new BubbleSegment(scene72Segments[4].right + spacing, smallSize, normalColor);
        scene72Segments[6] = new BubbleSegment(scene72Segments[5].right + spacing, smallSize, transparentColor);
        scene72Segments[7] = new BubbleSegment(scene72Segments[6].right + spacing, smallSize, transparentColor);

        // Has sceneTable[3]'s shape moved one slot index right, with the highlight kept at the x
        // of sceneTable[3]'s highlight.
        scene75Segments = new BubbleSegment[8];
        scene75Segments[0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        scene75Segments[1] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        scene75Segments[2] = new BubbleSegment(0, smallSize, normalColor);
        scene75Segments[3] = new BubbleSegment(scene75Segments[2].right + spacing, mediumSize, normalColor);
        scene75Segments[4] = new BubbleSegment(scene75Segments[3].right + spacing, largeSize, normalColor);
        scene75Segments[5] = new BubbleSegment(scene75Segments[4].right + spacing, largeSize, highLightColor);
        scene75Segments[6] = new BubbleSegment(scene75Segments[5].right + spacing, mediumSize, normalColor);
        scene75Segments[7] = new BubbleSegment(scene75Segments[6].right + spacing, smallSize, normalColor);

        // Has sceneTable[2]'s shape moved one slot index left, with the highlight kept at the x of
        // sceneTable[2]'s highlight.
        scene82Segments = new BubbleSegment[8];
        scene82Segments[0] = new BubbleSegment(0, smallSize, normalColor);
        scene82Segments[1] = new BubbleSegment(scene82Segments[0].right + spacing, mediumSize, normalColor);
        scene82Segments[2] = new BubbleSegment(scene82Segments[1].right + spacing, largeSize, highLightColor);
        scene82Segments[3] = new BubbleSegment(scene82Segments[2].right + spacing, largeSize, normalColor);
        scene82Segments[4] = new BubbleSegment(scene82Segments[3].right + spacing, mediumSize, normalColor);
        scene82Segments[5] = new BubbleSegment(scene82Segments[4].right + spacing, smallSize, normalColor);
        scene82Segments[6] = new BubbleSegment(scene82Segments[5].right + spacing, smallSize, transparentColor);
        scene82Segments[7] = new BubbleSegment(scene82Segments[6].right + spacing, smallSize, transparentColor);



        // Has row 5's shape (highlight on the right-most visible dot) moved one slot index right;
        // slots 0 and 1 both sit transparent at x = 0.
        scene1ReverseSegments = new BubbleSegment[8];
        scene1ReverseSegments[0] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        scene1ReverseSegments[1] = new BubbleSegment(0 - offsetX, smallSize, transparentColor);
        // Slot 1's unshifted right edge is -spacing, so slot 2 starts at unshifted 0, which is the
        // first visible position.
        scene1ReverseSegments[2] = new BubbleSegment(scene1ReverseSegments[1].right + spacing, smallSize, normalColor);
        scene1ReverseSegments[3] = new BubbleSegment(scene1ReverseSegments[2].right + spacing, smallSize, normalColor);
        scene1ReverseSegments[4] = new BubbleSegment(scene1ReverseSegments[3].right + spacing, mediumSize, normalColor);
        scene1ReverseSegments[5] = new BubbleSegment(scene1ReverseSegments[4].right + spacing, mediumSize, normalColor);
        scene1ReverseSegments[6] = new BubbleSegment(scene1ReverseSegments[5].right + spacing, largeSize, normalColor);
        scene1ReverseSegments[7] = new BubbleSegment(scene1ReverseSegments[6].right + spacing, largeSize, highLightColor);

        // Has row 0's shape (highlight on the left-most visible dot) moved one slot index left;
        // slots 6 and 7 are transparent at the right.
        scene4Segments = new BubbleSegment[8];
        scene4Segments[0] = new BubbleSegment(0, largeSize, highLightColor);
        scene4Segments[1] = new BubbleSegment(scene4Segments[0].right + spacing, largeSize, normalColor);
        scene4Segments[2] = new BubbleSegment(scene4Segments[1].right + spacing, mediumSize, normalColor);
        scene4Segments[3] = new BubbleSegment(scene4Segments[2].right + spacing, mediumSize, normalColor);
        scene4Segments[4] = new BubbleSegment(scene4Segments[3].right + spacing, smallSize, normalColor);
        scene4Segments[5] = new BubbleSegment(scene4Segments[4].right + spacing, smallSize, normalColor);
        scene4Segments[6] = new BubbleSegment(scene4Segments[5].right + spacing, smallSize, transparentColor);
        scene4Segments[7] = new BubbleSegment(scene4Segments[6].right + spacing, smallSize, transparentColor);
    }

    /**
     * Detaches from any earlier ViewPager first, so only one listener from this mode stays
     * registered. It also seeds currentPosition from the pager, so getItems skips its -1 start
     * path. A ViewPager2 set earlier stays registered, and currentItem reads the ViewPager first.
     */
    @Override
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.currentPosition = viewPager.getCurrentItem();
        this.viewPager.addOnPageChangeListener(this);
    }

    /**
     * Same as the ViewPager form, but goes through pageCallback, which forwards to this class's
     * listener methods.
     */
    @Override
    public void setViewPager(ViewPager2 viewPager2) {
        if (this.viewPager2 != null) {
            this.viewPager2.unregisterOnPageChangeCallback(this.pageCallback);
        }
        this.viewPager2 = viewPager2;
        this.currentPosition = viewPager2.getCurrentItem();
        this.viewPager2.registerOnPageChangeCallback(this.pageCallback);
    }

    /**
     * Reads the live item from whichever pager is bound, the ViewPager first; returns 0 when
     * neither is bound.
     */
    private int currentItem() {
        return viewPager != null
                ? viewPager.getCurrentItem() : viewPager2 != null
                ? viewPager2.getCurrentItem() : 0;
    }

    /**
     * Only stores the count. The layouts do not depend on it, but every modulus and every halfway
     * ratio in getItems and chooseScene do.
     */
    @Override
    public void setRealCount(int realCount) {
        this.realCount = realCount;
    }



    @Override
    public void onDraw(Canvas canvas) {
        // Recomputes the scene every frame, then draws all eight slots, spares included, blended
        // between currentSegments and targetSegments.
        float offset = positionOffset;
        // When going back, the pager reports the previous page with an offset falling from near 1
        // toward 0. Flipping it makes progress rise from 0 like a forward drag; for example, a raw
        // 0.8 becomes 0.2.
        if (scrollDirection == 2) {
            offset = 1 - offset;
        }
        getItems();
        // Some idle paths in getItems assign nothing, so on a first draw currentSegments can still
        // be null; chooseScene then picks a resting row from the page alone.
        if (currentSegments == null) {
            chooseScene();
        }
        BubbleSegment from, to;
        for (int i = 0; i < 8; i++) {
            from = currentSegments[i];
            to = targetSegments[i];
            RectF rect = new RectF();
            // For example, from.left 20 and to.left 40 at offset 0.25 give 25. Width is blended
            // the same way, so a dot grows or shrinks while it moves.
            rect.left = from.left + (to.left - from.left) * offset;
            rect.top = 0;
            rect.right = rect.left + from.width + (to.width - from.width) * offset;
            rect.bottom = getHeight();
            // ArgbEvaluator blends the packed colours channel by channel, which lets spares fade
            // to and from transparentColor.
            int evaluate = (int) colorEvaluator.evaluate(offset, from.color, to.color);
            paint.setColor(evaluate);
            // The height is indicatorHeight, which equals smallSize, so a radius of smallSize/2
            // fully rounds the ends: a small dot is a circle and wider dots are pills.
            canvas.drawRoundRect(rect, smallSize / 2f, smallSize / 2f, paint);
        }
    }

    /**
     * 按当前页选择静止时的状态
     */
    private void chooseScene() {
        // index is the 1-based dot within the cycle; for example, currentPosition 9 with realCount
        // 7 gives 3.
        int index = currentPosition % realCount + 1;
        int diff = realCount - index;
        // The first two and last two dots have fixed rows; only the middle range depends on the
        // ratio below.
        if (index == 1) {
            logScene(false, "scene 1");
            currentSegments = sceneTable[0];
            targetSegments = currentSegments;
        } else if (index == 2) {
            logScene(false, "scene 2");
            currentSegments = sceneTable[1];
            targetSegments = currentSegments;
        } else if (diff == 0) {
            logScene(false, "scene 4");
            currentSegments = sceneTable[5];
            targetSegments = currentSegments;
        } else if (diff == 1) {
            logScene(false, "scene 5");
            currentSegments = sceneTable[4];
            targetSegments = currentSegments;
        } else {
            int realCount_bmt2 = realCount;
            // An odd count has no exact halfway dot, so the divisor is moved by the scroll
            // direction, or else by the last page direction. With realCount 7 and index 4: forward
            // uses 8, and 4/8 = 0.5 picks sceneTable[2]; back uses 6, and 4/6 ≈ 0.67 picks
            // sceneTable[3]; with neither direction, 4/7 ≈ 0.57 picks sceneTable[3].
            boolean i_moreThan = realCount_bmt2 % 2 == 1;
            if (i_moreThan) {
                if (scrollDirection == 1) {
                    realCount_bmt2 = realCount + 1;
                } else if (scrollDirection == 2) {
                    realCount_bmt2 = realCount - 1;
                } else {
                    if (pageDirection == 1) {
                        realCount_bmt2 = realCount + 1;
                    } else if (pageDirection == 2) {
                        realCount_bmt2 = realCount - 1;
                    }
                }
            }
            if (index / (float) realCount_bmt2 <= 0.5) {
                currentSegments = sceneTable[2];
                targetSegments = currentSegments;
            } else {
                currentSegments = sceneTable[3];
                targetSegments = currentSegments;
            }
        }

    }

    /**
     * 根据当前页和滚动方向选出起始状态 currentSegments 和目标状态 targetSegments
     */
    public void getItems() {
        // A draw that comes before any position is known treats page 0 as current and dot 1 as
        // last selected.
        if (currentPosition == -1) {
            currentPosition = 0;
            lastSelected = 1;
        }
        // realFoucus is the 1-based current dot and expectFoucus is the dot the scroll heads
        // toward; scrollDirection 1 means forward, 2 means back and 0 means idle.
        int realFoucus = currentPosition % realCount + 1;
        int expectFoucus = realFoucus;
        if (scrollDirection == 1) {
            expectFoucus += 1;
        } else if (scrollDirection == 2) {
            expectFoucus -= 1;
        } else {
            expectFoucus -= 0;
        }
        // Uses the same odd-count divisor adjustment as chooseScene, so the two agree on which
        // middle row a page rests in.
        int realCount_bmt2 = realCount;
        boolean i_moreThan = realCount_bmt2 % 2 == 1;
        if (i_moreThan) {
            if (scrollDirection == 1) {
                realCount_bmt2 = realCount + 1;
            } else if (scrollDirection == 2) {
                realCount_bmt2 = realCount - 1;
            } else {
                if (pageDirection == 1) {
                    realCount_bmt2 = realCount + 1;
                } else if (pageDirection == 2) {
                    realCount_bmt2 = realCount - 1;
                }
            }
        }
        // diff counts the dots after the current one; 0 means the last dot.
        int diff = realCount - realFoucus;
        // Edge dots map straight to table rows. Each edge branch picks a target only for a forward
        // or back scroll; otherwise the target equals the current row and nothing moves.
        if (realFoucus == 1) {
            logScene(false, "scene 1");
            currentSegments = sceneTable[0];
            targetSegments = currentSegments;
            if (scrollDirection == 1) {
                targetSegments = sceneTable[1];
            } else if (scrollDirection == 2) {
                // Going back from the first dot wraps to the last, so the highlight travels to the
                // right end.
                targetSegments = scene1ReverseSegments;
            }
        } else if (realFoucus == 2) {
            logScene(false, "scene 2");
            currentSegments = sceneTable[1];
            targetSegments = currentSegments;
            if (scrollDirection == 1) {
                targetSegments = sceneTable[2];
            } else if (scrollDirection == 2) {
                targetSegments = sceneTable[0];
            }
        } else if (realFoucus == 3 && scrollDirection == 2) {
            // Dot 3 going back leaves the middle range for dot 2's fixed row.
            logScene(false, "scene 3");
            currentSegments = sceneTable[2];
            targetSegments = sceneTable[1];
        } else if (diff == 0) {
            logScene(false, "scene 4");
            currentSegments = sceneTable[5];
            targetSegments = currentSegments;
            if (scrollDirection == 1) {
                // Going forward from the last dot wraps to the first, with the highlight moving to
                // the left end.
                targetSegments = scene4Segments;
            } else if (scrollDirection == 2) {
                targetSegments = sceneTable[4];
            }
        } else if (diff == 1) {
            logScene(false, "scene 5");
            currentSegments = sceneTable[4];
            targetSegments = currentSegments;
            if (scrollDirection == 1) {
                targetSegments = sceneTable[5];
            } else if (scrollDirection == 2) {
                targetSegments = sceneTable[3];
            }
        } else if (diff == 2 && scrollDirection == 1) {
            // The third-from-last dot going forward enters the second-to-last dot's fixed row.
            logScene(false, "scene 6");
            currentSegments = sceneTable[3];
            targetSegments = sceneTable[4];
        } else {
            // Middle dots rest in sceneTable[2] (highlight on the third dot) up to the halfway
            // ratio and in sceneTable[3] (highlight on the fourth dot) past it. While staying on
            // one side, the whole row slides and the highlight keeps its x; when crossing halfway,
            // the highlight moves instead.
            if (scrollDirection == 1) {
                if (realFoucus / (float) realCount_bmt2 < 0.5) {
                    // For example, with realCount 10 and dot 4 going forward, 4/10 < 0.5 and the
                    // next dot gives 5/10 ≤ 0.5, so the row slides via scene71Segments. Dot 5 then
                    // sits exactly at 0.5 and takes the equality branch.
                    if (expectFoucus / (float) realCount_bmt2 <= 0.5) {
                        logScene(false, "scene 7-1");
                        currentSegments = sceneTable[2];
                        targetSegments = scene71Segments;
                    } else {
                        // If the previously selected dot lies further right, the start is
                        // scene72Segments (sceneTable[3]'s shape one place right), so the row
                        // slides into sceneTable[3] with the highlight at a fixed x; otherwise the
                        // highlight steps from the third dot to the fourth.
                        if (lastPosition > realFoucus) {
                            logScene(false, "scene 7-2");
                            currentSegments = scene72Segments;
                            targetSegments = sceneTable[3];
                        } else {
                            logScene(false, "scene 7-3");
                            currentSegments = sceneTable[2];
                            targetSegments = sceneTable[3];

                        }
                    }
                } else if (realFoucus / (float) realCount_bmt2 == 0.5) {
                    // Exactly at halfway, an odd count with a higher previous dot starts from
                    // sceneTable[3] and slides; otherwise the highlight steps from the third dot
                    // to the fourth. Float equality holds here because ratios such as 4/8 are
                    // exact.
                    if (lastPosition > realFoucus && i_moreThan) {
                        logScene(false, "scene 7-5");
                        currentSegments = sceneTable[3];
                        targetSegments = scene75Segments;
                    } else {
                        logScene(false, "scene 7-6");
                        currentSegments = sceneTable[2];
                        targetSegments = sceneTable[3];
                    }
                } else {
                    // Past halfway the highlight stays on the fourth dot and the row slides left.
                    logScene(false, "scene 7-7");
                    currentSegments = sceneTable[3];
                    targetSegments = scene75Segments;
                }
            } else if (scrollDirection == 2) {
                // Going back mirrors the forward case. Past halfway the row slides right via
                // scene72Segments. Crossing down moves the highlight from the fourth dot to the
                // third, unless an odd count with a lower previous dot keeps it on the third and
                // slides via scene82Segments.
                if (realFoucus / (float) realCount_bmt2 > 0.5) {
                    if (expectFoucus / (float) realCount_bmt2 > 0.5) {
                        logScene(false, "scene 8-1");
                        currentSegments = sceneTable[3];
                        targetSegments = scene72Segments;
                    } else {
                        if (lastPosition < realFoucus && i_moreThan) {
                            logScene(false, "scene 8-2");
                            currentSegments = sceneTable[2];
                            targetSegments = scene82Segments;

                        } else {
                            logScene(false, "scene 8-3");
                            currentSegments = sceneTable[3];
                            targetSegments = sceneTable[2];
                        }
                    }
                } else if (realFoucus / (float) realCount_bmt2 == 0.5) {
                        // At or below halfway the row, resting in sceneTable[2], slides right with
                        // the highlight kept on the third dot.
                        logScene(false, "scene 8-4");
                        currentSegments = sceneTable[2];
                        targetSegments = scene82Segments;
                } else {
                    logScene(false, "scene 8-6");
                    currentSegments = sceneTable[2];
                    targetSegments = scene82Segments;
                }
            } else {
                //scrollDirection为0：没有切换ViewPager的时候用上一次保存的currentSegments【并且targetSegments=currentSegments】
                if (pageChanged) {
                    // After a page change with no scroll under way, the resting row is chosen by
                    // the direction of the last page move, the halfway ratio and the previous dot.
                    if (pageDirection == 1) {
                        boolean w = realFoucus / (float) realCount_bmt2 <= 0.5;
                        boolean q = (lastPosition / (float) realCount_bmt2 < 0.5) ? true : false;
                        // Moving forward, the row stays in sceneTable[2] only while it is at or
                        // below halfway and the previous dot is not further right.
                        if (w && lastPosition <= realFoucus) {
                            logScene(false, "scene 9-1");
                            currentSegments = sceneTable[2];
                            targetSegments = currentSegments;
                        } else {
                            logScene(false, "scene 9-2");
                            currentSegments = sceneTable[3];
                            targetSegments = currentSegments;
                        }
                    } else if (pageDirection == 2) {
                        boolean w = realFoucus / (float) realCount_bmt2 > 0.5;
                        boolean q = (lastPosition / (float) realCount_bmt2 > 0.5) ? true : false;
                        // Moving back, the row stays in sceneTable[3] only while it is past
                        // halfway and the previous dot is not further left.
                        if (w && lastPosition >= realFoucus) {
                            logScene(false, "scene 10-1");
                            currentSegments = sceneTable[3];
                            targetSegments = currentSegments;
                        } else {
                            logScene(false, "scene 10-2");
                            currentSegments = sceneTable[2];
                            targetSegments = currentSegments;
                        }
                    }

                } else {
                    // Without a page change the last layout is kept and drawn at rest; on a first
                    // draw it is still null, and onDraw falls back to chooseScene.
                    logScene(false, "scene 12");
                    targetSegments = currentSegments;
                }
            }
        }
    }

    /**
     * Prints the scene name only when showLog is true; every call here passes false.
     */
    private void logScene(boolean showLog, String s) {
        if (showLog) {
            System.out.println(s);
        }
    }

    /**
     * The pager reports the left-hand page of the pair in view, so a position below
     * currentPosition means a drag back, and the same position with a nonzero offset means a drag
     * forward. Anything else, such as a rest frame or a jump past the next page, is taken as a
     * settled page. Every call ends with an invalidate.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager 内部滚动到第n页了
        int viewPagerPosition = currentItem();
        this.positionOffset = positionOffset;
        // Records that the pager's item already differs from the position held here; the flag
        // stays set until the next drag starts.
        if (this.currentPosition != viewPagerPosition) {
            pageChanged = true;
        }
        if(currentPosition> position){
            scrollDirection = 2;
            pageDirection = 2;
        }else if (currentPosition==position&&positionOffset!=0) {
            scrollDirection = 1;
            pageDirection = 1;
        } else{
            // A settled frame adopts position as current and uses offset 1, so a layout whose
            // target differs is drawn at its target.
            this.positionOffset = 1.0f;
            this.scrollDirection = 0;
            this.currentPosition = position;
        }
        indicator.invalidate();
    }

    /**
     * Only seeds the position when nothing has set it yet; setViewPager already reads the current
     * item, so later pages are tracked through the scroll callbacks.
     */
    @Override
    public void onPageSelected(int position) {
        if (currentPosition == -1) {
            currentPosition = position;
            lastSelected = position % realCount + 1;
        }
    }

    /**
     * The start of a drag and the idle state both resync currentPosition with the pager and clear
     * the direction and offset. When the 1-based dot has changed, the old lastSelected moves into
     * lastPosition, which getItems compares against. Only the start of a drag clears pageChanged,
     * so after idle the resting choice made for a page change still applies.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Settling is not handled here.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            /**1.开始切换的时候初始化参数*/
            pageChanged = false;
            scrollDirection = 0;
            positionOffset = 0;
            this.currentPosition = currentItem();
            int currentPage = currentPosition%realCount+1;
            // For example, with realCount 7 and a move from item 2 to item 3, lastSelected 3
            // becomes lastPosition and lastSelected becomes 4.
            if(lastSelected!=currentPage){
                lastPosition=lastSelected;
                lastSelected = currentPosition%realCount+1;
            }
            indicator.invalidate();
        }
        /**2.如果切换完成了，就把位置保存下来*/
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollDirection = 0;
            positionOffset = 0;
            this.currentPosition = currentItem();
            int currentPage = currentPosition%realCount+1;
            if(lastSelected!=currentPage){
                lastPosition=lastSelected;
                lastSelected = currentPosition%realCount+1;
            }
            indicator.invalidate();
        }
    }

    @Override
    public int getWidth() {
        // Spans all eight slots: six visible dots (two of each size), two small spares and seven
        // gaps. At density 2 that is 7×12 + 4×6 + 2×12 + 2×18 = 168 pixels.
        return spacing * 7 + smallSize * 4 + mediumSize * 2 + largeSize * 2;

    }

    @Override
    public int getHeight() {
        return indicatorHeight;
    }

    @Override
    public void destroy() {
        // 必须移除listener
        if (viewPager != null) {
            // Unregisters from both pagers so neither keeps calling into this mode or invalidating
            // its indicator.
            viewPager.removeOnPageChangeListener(this);
        }
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(this.pageCallback);
        }
    }

    @Override
    public void setNormalColor(int color) {
        normalColor = color;
        // Colours are copied into each BubbleSegment, so the layouts must be rebuilt; until both
        // setters have run, the unset colour is 0, which is fully transparent in ARGB.
        initSegments();
    }

    @Override
    public void setHighLightColor(int color) {
        this.highLightColor = color;
        initSegments();
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 3 dp at density
     * 2.75 gives 8.25 + 0.5, truncated to 8.
     */
    public int dip2px(int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    /**
     * Adapts ViewPager2 callbacks to the same three handlers the ViewPager listener uses, so both
     * pagers drive one shared state. As a field initializer, it exists before the constructor body
     * runs.
     */
    private ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        /**
         * This callback gets called during the animation from one page to the next. If the user flings
         * multiple pages, a next will not be received until the animation has finished.
         *
         * @param position             Position index of the first page currently being displayed.
         *                             Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            FlatBubblePageIndicatorMode7.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        /**
         * Optional state which is being reported by the ViewPager
         *
         * @param state The new scroll state.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            FlatBubblePageIndicatorMode7.this.onPageScrollStateChanged(state);
        }

        /**
         * This callback gets called when a new page becomes selected. Animations are not necessarily complete.For example, if the user flings through multiple pages, there may be pages for which onPageSelected is called but neither of onPageScrollStateChanged(int) and onPageScrolled(int, float, int) are that page.
         *
         * @param position Position index of the new selected page.
         */
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            FlatBubblePageIndicatorMode7.this.onPageSelected(position);
        }
    };

    /**
     * One slot of a layout: left edge and width in pixels plus a packed ARGB colour. As an inner
     * class, it reads offsetX when it is constructed.
     */
    private class BubbleSegment {
        int left;
        int width;
        int right;
        int color;

        public BubbleSegment(int left, int width, int color) {
            // left is shifted by offsetX, but right stays in unshifted coordinates. Chaining the
            // next slot's left from prev.right + spacing therefore places each slot one gap after
            // the previous one, with all slots moved right by offsetX; a slot built at -offsetX
            // lands at x = 0.
            this.left = offsetX + left;
            this.width = width;
            this.color = color;
            this.right = left + width;
        }

    }
}
