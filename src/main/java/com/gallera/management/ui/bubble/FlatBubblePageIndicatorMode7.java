/*
 * Draws a row of eight rounded segments whose sizes and highlight follow a ViewPager, using fixed
 * layouts built once and blended during a swipe. Scroll and state callbacks write the page, swipe
 * direction and offset into shared fields and invalidate the host view. onDraw then calls
 * getItems, which uses those fields to pick a start and end layout (fromFrames/toFrames), and
 * interpolates each segment's left edge, width and color by the offset. Positions are reduced to a
 * 1-based index modulo realCount, so repeating pages map onto the same dots. Callbacks arrive only
 * after setViewPager registers this object, and changing a color rebuilds every layout while
 * keeping the current pair.
 */
package com.gallera.management.ui.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;

public class FlatBubblePageIndicatorMode7 implements ViewPager.OnPageChangeListener, BubbleIndicator {
    /**
     * Host view: its context supplies resources, and each callback calls its invalidate to trigger
     * onDraw.
     */
    private FlatBubblePageIndicator indicator;
    /**
     * Pixel widths of the three segment sizes, converted in initialize from 3, 6 and 9 dp times
     * scale.
     */
    private int smallSize, mediumSize, largeSize;

    private int itemGap;
    //左侧透明圆点的宽度加上间距
    private int startOffset;
    /**
     * Equals smallSize, so a small segment drawn with corner radius smallSize/2 comes out as a
     * circle.
     */
    private int height;

    /**
     * Only read by getWidth, where visibleCount + 1 gaps separate the eight slots of a layout.
     */
    private int visibleCount;
    /**
     * Number of distinct pages; every position is reduced modulo this value, so it must be
     * positive or the modulo throws ArithmeticException.
     */
    private int realCount;

    /**
     * Multiplier on every dp size before conversion; initialize sets it to 1.
     */
    private int scale;

    private Context context;
    private Paint paint;
    private ArgbEvaluator colorEvaluator;
    private ViewPager viewPager;
    /**
     * Colors are copied into each Segment when the layouts are built, so assigning these fields
     * alone changes nothing drawn; the setters also rebuild the layouts.
     */
    private int normalColor;
    private int highLightColor;
    private int transparentColor;
    //不同位置的预设模式
    private Segment[][] patterns;
    //滑动时的模式
    private Segment[] leftEdgePattern, shiftRightPattern, expandPattern, shrinkPattern;

    /**
     * Used only as end layouts when swiping left from the first page or right from the last page.
     */
    private Segment[] leftRampPattern, rightRampPattern;

    /**
     * Start and end layouts of the current animation, eight segments each. They reference arrays
     * built by buildPatterns, and rebuildKeepingFrames relies on that identity to swap in
     * recolored copies.
     */
    private Segment[] fromFrames;
    private Segment[] toFrames;

    private int direction;//0:无方向,1:向右,2:向左
    private int lastDirection;//上次的方向
    /**
     * Raw adapter position of the settled page; -1 until setViewPager, onPageSelected or the first
     * draw supplies one.
     */
    private int currentPosition;
    /**
     * Swipe progress from the last onPageScrolled; forced to 1 when the pager reports a settled
     * position and reset to 0 on drag start or idle.
     */
    private float positionOffset;
    /**
     * 1-based index of the page last recorded at a drag start or an idle state.
     */
    private int lastItem;
    /**
     * 1-based index recorded before lastItem; getItems compares it with the current index to
     * choose between scenes.
     */
    private int lastSelected;
    /**
     * Set when the pager's current item differs from currentPosition during a scroll. Only a new
     * drag clears it, so after settling getItems picks a resting layout from lastDirection.
     */
    private boolean pageChanged;

    /**
     * The context is read before initialize, because dip2px and the color lookup both need it.
     */
    public FlatBubblePageIndicatorMode7(FlatBubblePageIndicator indicator) {
        this.indicator = indicator;
        this.context = indicator.getContext();
        initialize();
    }

    private void initialize() {
        scale = 1;
        realCount = 7;
        visibleCount = 6;
        currentPosition = -1;
        itemGap = dip2px(6 * scale);
        smallSize = dip2px(3 * scale);
        mediumSize = dip2px(6 * scale);
        largeSize = dip2px(9 * scale);
        height = dip2px(3 * scale);

        // Must be set before buildPatterns, because every Segment constructor adds it to its left
        // edge; at density 1 it is 3 + 6 = 9 pixels.
        startOffset = smallSize + itemGap;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        transparentColor = context.getResources().getColor(android.R.color.transparent);
        colorEvaluator = new ArgbEvaluator();

        // The layouts are built here before any setter has supplied colors; setNormalColor and
        // setHighLightColor rebuild them.
        buildPatterns();
    }

    /**
     * Each layout has eight slots placed left to right, each starting itemGap after the previous
     * slot's right edge; slot 0 starts at -startOffset and so is drawn at x 0. patterns[k]
     * highlights slot k+1, and each layout has four small, two medium and two large segments, so
     * all share the width that getWidth returns.
     */
    private void buildPatterns() {
        //预设6种模式
        patterns = new Segment[6][8];

        // Trace at density 1: slot 1 is drawn from 9 to 18, slot 2 from 24 to 33, and transparent
        // slot 7 ends at 84, the value of getWidth.
        patterns[0][0] = new Segment(0 - startOffset, smallSize, transparentColor);
        patterns[0][1] = new Segment(0, largeSize, highLightColor);
        patterns[0][2] = new Segment(patterns[0][1].right + itemGap, largeSize, normalColor);
        patterns[0][3] = new Segment(patterns[0][2].right + itemGap, mediumSize, normalColor);
        patterns[0][4] = new Segment(patterns[0][3].right + itemGap, mediumSize, normalColor);
        patterns[0][5] = new Segment(patterns[0][4].right + itemGap, smallSize, normalColor);
        patterns[0][6] = new Segment(patterns[0][5].right + itemGap, smallSize, normalColor);
        patterns[0][7] = new Segment(patterns[0][6].right + itemGap, smallSize, transparentColor);

        patterns[1][0] = new Segment(0 - startOffset, smallSize, transparentColor);
        patterns[1][1] = new Segment(0, mediumSize, normalColor);
        patterns[1][2] = new Segment(patterns[1][1].right + itemGap, largeSize, highLightColor);
        patterns[1][3] = new Segment(patterns[1][2].right + itemGap, largeSize, normalColor);
        patterns[1][4] = new Segment(patterns[1][3].right + itemGap, mediumSize, normalColor);
        patterns[1][5] = new Segment(patterns[1][4].right + itemGap, smallSize, normalColor);
        patterns[1][6] = new Segment(patterns[1][5].right + itemGap, smallSize, normalColor);
        patterns[1][7] = new Segment(patterns[1][6].right + itemGap, smallSize, transparentColor);


        patterns[2][0] = new Segment(0 - startOffset, smallSize, transparentColor);
        patterns[2][1] = new Segment(0, smallSize, normalColor);
        patterns[2][2] = new Segment(patterns[2][1].right + itemGap, mediumSize, normalColor);
        patterns[2][3] = new Segment(patterns[2][2].right + itemGap, largeSize, highLightColor);
        patterns[2][4] = new Segment(patterns[2][3].right + itemGap, largeSize, normalColor);
        patterns[2][5] = new Segment(patterns[2][4].right + itemGap, mediumSize, normalColor);
        patterns[2][6] = new Segment(patterns[2][5].right + itemGap, smallSize, normalColor);
        patterns[2][7] = new Segment(patterns[2][6].right + itemGap, smallSize, transparentColor);


        patterns[3][0] = new Segment(0 - startOffset, smallSize, transparentColor);
        patterns[3][1] = new Segment(0, smallSize, normalColor);
        patterns[3][2] = new Segment(patterns[3][1].right + itemGap, mediumSize, normalColor);
        patterns[3][3] = new Segment(patterns[3][2].right + itemGap, largeSize, normalColor);
        patterns[3][4] = new Segment(patterns[3][3].right + itemGap, largeSize, highLightColor);
        patterns[3][5] = new Segment(patterns[3][4].right + itemGap, mediumSize, normalColor);
        patterns[3][6] = new Segment(patterns[3][5].right + itemGap, smallSize, normalColor);
        patterns[3][7] = new Segment(patterns[3][6].right + itemGap, smallSize, transparentColor);

        patterns[4][0] = new Segment(0 - startOffset, smallSize, transparentColor);
        patterns[4][1] = new Segment(0, smallSize, normalColor);
        patterns[4][2] = new Segment(patterns[4][1].right + itemGap, smallSize, normalColor);
        patterns[4][3] = new Segment(patterns[4][2].right + itemGap, mediumSize, normalColor);
        patterns[4][4] = new Segment(patterns[4][3].right + itemGap, largeSize, normalColor);
        patterns[4][5] = new Segment(patterns[4][4].right + itemGap, largeSize, highLightColor);
        patterns[4][6] = new Segment(patterns[4][5].right + itemGap, mediumSize, normalColor);
        patterns[4][7] = new Segment(patterns[4][6].right + itemGap, smallSize, transparentColor);

        patterns[5][0] = new Segment(0 - startOffset, smallSize, transparentColor);
        patterns[5][1] = new Segment(0, smallSize, normalColor);
        patterns[5][2] = new Segment(patterns[5][1].right + itemGap, smallSize, normalColor);
        patterns[5][3] = new Segment(patterns[5][2].right + itemGap, mediumSize, normalColor);
        patterns[5][4] = new Segment(patterns[5][3].right + itemGap, mediumSize, normalColor);
        patterns[5][5] = new Segment(patterns[5][4].right + itemGap, largeSize, normalColor);
        patterns[5][6] = new Segment(patterns[5][5].right + itemGap, largeSize, highLightColor);
        patterns[5][7] = new Segment(patterns[5][6].right + itemGap, smallSize, transparentColor);


        leftEdgePattern = new Segment[8];
        // Slots 0 and 1 overlap off the left edge, so slot i+1 here sits where patterns[2] has
        // slot i. Blending patterns[2] into this layout moves each segment one place left, and the
        // highlight, passed from segment 3 to segment 4, stays at the same x.
        leftEdgePattern[0] = new Segment(0 - startOffset, smallSize, transparentColor);
        leftEdgePattern[1] = new Segment(0 - startOffset, smallSize, transparentColor);
        leftEdgePattern[2] = new Segment(0, smallSize, normalColor);
        leftEdgePattern[3] = new Segment(leftEdgePattern[2].right + itemGap, mediumSize, normalColor);
        leftEdgePattern[4] = new Segment(leftEdgePattern[3].right + itemGap, largeSize, highLightColor);
        leftEdgePattern[5] = new Segment(leftEdgePattern[4].right + itemGap, largeSize, normalColor);
        leftEdgePattern[6] = new Segment(leftEdgePattern[5].right + itemGap, mediumSize, normalColor);
        leftEdgePattern[7] = new Segment(leftEdgePattern[6].right + itemGap, smallSize, normalColor);


        shiftRightPattern = new Segment[8];
        // Starts visible at slot 0 and ends with two transparent slots, so segment i lies where
        // patterns[3] has segment i+1.
        shiftRightPattern[0] = new Segment(0, smallSize, normalColor);
        shiftRightPattern[1] = new Segment(shiftRightPattern[0].right + itemGap, mediumSize, normalColor);
        shiftRightPattern[2] = new Segment(shiftRightPattern[1].right + itemGap, largeSize, normalColor);
        shiftRightPattern[3] = new Segment(shiftRightPattern[2].right + itemGap, largeSize, highLightColor);
        shiftRightPattern[4] = new Segment(shiftRightPattern[3].right + itemGap, mediumSize, normalColor);
        shiftRightPattern[5] = new Segment(shiftRightPattern[4].right + itemGap, smallSize, normalColor);
        shiftRightPattern[6] = new Segment(shiftRightPattern[5].right + itemGap, smallSize, transparentColor);
        shiftRightPattern[7] = new Segment(shiftRightPattern[6].right + itemGap, smallSize, transparentColor);

        expandPattern = new Segment[8];
        // Same geometry as leftEdgePattern but with the highlight on slot 5, so starting from
        // patterns[3] the row slides one place left while the highlight stays at the fourth
        // visible position.
        expandPattern[0] = new Segment(0 - startOffset, smallSize, transparentColor);
        expandPattern[1] = new Segment(0 - startOffset, smallSize, transparentColor);
        expandPattern[2] = new Segment(0, smallSize, normalColor);
        expandPattern[3] = new Segment(expandPattern[2].right + itemGap, mediumSize, normalColor);
        expandPattern[4] = new Segment(expandPattern[3].right + itemGap, largeSize, normalColor);
        expandPattern[5] = new Segment(expandPattern[4].right + itemGap, largeSize, highLightColor);
        expandPattern[6] = new Segment(expandPattern[5].right + itemGap, mediumSize, normalColor);
        expandPattern[7] = new Segment(expandPattern[6].right + itemGap, smallSize, normalColor);

        shrinkPattern = new Segment[8];
        // Same geometry as shiftRightPattern but with the highlight on slot 2, so starting from
        // patterns[2] each segment moves one place right while the highlight stays at the third
        // visible position.
        shrinkPattern[0] = new Segment(0, smallSize, normalColor);
        shrinkPattern[1] = new Segment(shrinkPattern[0].right + itemGap, mediumSize, normalColor);
        shrinkPattern[2] = new Segment(shrinkPattern[1].right + itemGap, largeSize, highLightColor);
        shrinkPattern[3] = new Segment(shrinkPattern[2].right + itemGap, largeSize, normalColor);
        shrinkPattern[4] = new Segment(shrinkPattern[3].right + itemGap, mediumSize, normalColor);
        shrinkPattern[5] = new Segment(shrinkPattern[4].right + itemGap, smallSize, normalColor);
        shrinkPattern[6] = new Segment(shrinkPattern[5].right + itemGap, smallSize, transparentColor);
        shrinkPattern[7] = new Segment(shrinkPattern[6].right + itemGap, smallSize, transparentColor);

        //左侧渐隐
        leftRampPattern = new Segment[8];
        // End layout for a leftward swipe from the first page: the highlight lands on slot 7, the
        // right-most place, and slots 2 to 6 grow from small to large toward it.
        leftRampPattern[0] = new Segment(0 - startOffset, smallSize, transparentColor);
        leftRampPattern[1] = new Segment(0 - startOffset, smallSize, transparentColor);
        leftRampPattern[2] = new Segment(leftRampPattern[1].right + itemGap, smallSize, normalColor);
        leftRampPattern[3] = new Segment(leftRampPattern[2].right + itemGap, smallSize, normalColor);
        leftRampPattern[4] = new Segment(leftRampPattern[3].right + itemGap, mediumSize, normalColor);
        leftRampPattern[5] = new Segment(leftRampPattern[4].right + itemGap, mediumSize, normalColor);
        leftRampPattern[6] = new Segment(leftRampPattern[5].right + itemGap, largeSize, normalColor);
        leftRampPattern[7] = new Segment(leftRampPattern[6].right + itemGap, largeSize, highLightColor);

        //右侧渐隐
        rightRampPattern = new Segment[8];
        // End layout for a rightward swipe from the last page: the highlight moves to slot 0, the
        // first visible place, sizes shrink toward the right and the last two slots are
        // transparent.
        rightRampPattern[0] = new Segment(0, largeSize, highLightColor);
        rightRampPattern[1] = new Segment(rightRampPattern[0].right + itemGap, largeSize, normalColor);
        rightRampPattern[2] = new Segment(rightRampPattern[1].right + itemGap, mediumSize, normalColor);
        rightRampPattern[3] = new Segment(rightRampPattern[2].right + itemGap, mediumSize, normalColor);
        rightRampPattern[4] = new Segment(rightRampPattern[3].right + itemGap, smallSize, normalColor);
        rightRampPattern[5] = new Segment(rightRampPattern[4].right + itemGap, smallSize, normalColor);
        rightRampPattern[6] = new Segment(rightRampPattern[5].right + itemGap, smallSize, transparentColor);
        rightRampPattern[7] = new Segment(rightRampPattern[6].right + itemGap, smallSize, transparentColor);
    }

    /**
     * Any previous pager is detached first so it no longer drives this indicator; the argument
     * must be non-null because its current item seeds currentPosition.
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

    @Override
    public void setRealCount(int count) {
        // Takes effect on the next draw, when selectPattern and getItems reduce positions modulo
        // this value.
        this.realCount = count;
    }

    /**
     * The frame pair is rechosen on every draw. Each segment's left edge and width then move
     * linearly from fromFrames to toFrames, and its color goes through ArgbEvaluator. Example: a
     * 9-pixel segment blending to a 6-pixel one at progress 0.5 is drawn 7.5 pixels wide.
     */
    @Override
    public void onDraw(Canvas canvas) {
        float offsetPercent = positionOffset;
        // A leftward swipe reports the previous page as position, with positionOffset falling from
        // 1 toward 0; inverting gives progress that rises from 0 to 1, as it does for a rightward
        // swipe.
        if (direction == 2) {
            offsetPercent = 1 - offsetPercent;
        }

        getItems();

        // getItems leaves fromFrames null when no scene applies before any layout has been chosen,
        // as on a first idle draw; selectPattern then picks a static layout.
        if (fromFrames == null) {
            selectPattern();
        }

        for (int i = 0; i < 8; i++) {
            Segment fromFrame = fromFrames[i];
            Segment toFrame = toFrames[i];

            RectF rectF = new RectF();
            rectF.left = fromFrame.left + (toFrame.left - fromFrame.left) * offsetPercent;
            rectF.top = 0;
            rectF.right = rectF.left + fromFrame.width + (toFrame.width - fromFrame.width) * offsetPercent;
            rectF.bottom = getHeight();

            int color = (int) colorEvaluator.evaluate(offsetPercent, fromFrame.color, toFrame.color);
            paint.setColor(color);
            // The radius is half of smallSize, which equals the height, so every segment has fully
            // rounded ends.
            canvas.drawRoundRect(rectF, smallSize / 2.0f, smallSize / 2.0f, paint);
        }
    }

    /**
     * Puts the same layout into both frames so nothing moves. The first, second, last and
     * second-to-last pages have fixed layouts, and any other page puts the highlight in slot 3 or
     * slot 4, depending on which half of the row it falls in.
     */
    private void selectPattern() {
        // Example with realCount 7: adapter position 9 gives 9 % 7 + 1 = 3, and cullCount 7 - 3 =
        // 4 pages remain to its right.
        int realCurrentPosition = currentPosition % realCount + 1;
        int cullCount = realCount - realCurrentPosition;

        if (realCurrentPosition == 1) {
            logScene(false, "scene 1");
            fromFrames = patterns[0];
            toFrames = patterns[0];
        } else if (realCurrentPosition == 2) {
            logScene(false, "scene 2");
            fromFrames = patterns[1];
            toFrames = patterns[1];
        } else if (cullCount == 0) {
            logScene(false, "scene 4");
            fromFrames = patterns[5];
            toFrames = patterns[5];
        } else if (cullCount == 1) {
            logScene(false, "scene 5");
            fromFrames = patterns[4];
            toFrames = patterns[4];
        } else {
            //奇数个时按方向调整用于比较的总数
            int count = realCount;
            boolean isOdd = realCount % 2 == 1;
            if (isOdd) {
                if (this.direction == 1) {
                    count++;
                } else if (this.direction == 2) {
                    count--;
                } else if (lastDirection == 1) {
                    count++;
                } else if (lastDirection == 2) {
                    count--;
                }
            }
            // For realCount 7, the middle index 4 gives 4/8 = 0.5 (patterns[2]) after moving right
            // and 4/6 ≈ 0.67 (patterns[3]) after moving left, so the middle page keeps the slot it
            // was entered from.
            float percent = (float) realCurrentPosition / count;
            if (percent <= 0.5) {
                fromFrames = patterns[2];
                toFrames = patterns[2];
            } else {
                fromFrames = patterns[3];
                toFrames = patterns[3];
            }
        }

    }

    /**
     * Public and called on every draw. Branch order matters: the fixed cases for the first three
     * and last three pages are tested before the general half-of-row rules, and an idle pager
     * falls through to the pageChanged and lastDirection branches.
     */
    public void getItems() {
        // On a draw before any position is known, the pager is treated as page 0 with lastItem 1.
        if (currentPosition == -1) {
            currentPosition = 0;
            lastItem = 1;
        }
        int realCurrentPosition = currentPosition % realCount + 1;
        // Index the swipe is heading to; only the directional branches read it.
        int realNextPosition = realCurrentPosition;
        if (direction == 1) {
            realNextPosition++;
        } else if (direction == 2) {
            realNextPosition--;
        }
        //奇数个时按方向调整用于比较的总数
        int count = realCount;
        boolean isOdd = realCount % 2 == 1;
        if (isOdd) {
            if (this.direction == 1) {
                count++;
            } else if (this.direction == 2) {
                count--;
            } else if (lastDirection == 1) {
                count++;
            } else if (lastDirection == 2) {
                count--;
            }
        }
        // Pages after the current one: 0 means the last page and 1 the second-to-last.
        int cullCount = this.realCount - realCurrentPosition;

        if (realCurrentPosition == 1) {
            logScene(false, "scene 1");
            fromFrames = patterns[0];
            toFrames = fromFrames;
            if (direction == 1) {
                toFrames = patterns[1];
            } else if (direction == 2) {
                toFrames = leftRampPattern;
            }
        } else if (realCurrentPosition == 2) {
            logScene(false, "scene 2");
            fromFrames = patterns[1];
            toFrames = fromFrames;
            if (direction == 1) {
                toFrames = patterns[2];
            } else if (direction == 2) {
                toFrames = patterns[0];
            }
        } else if (realCurrentPosition == 3 && direction == 2) {
            logScene(false, "scene 3");
            fromFrames = patterns[2];
            toFrames = patterns[1];
        } else if (cullCount == 0) {
            logScene(false, "scene 4");
            fromFrames = patterns[5];
            toFrames = fromFrames;
            if (direction == 1) {
                toFrames = rightRampPattern;
            } else if (direction == 2) {
                toFrames = patterns[4];
            }
        } else if (cullCount == 1) {
            logScene(false, "scene 5");
            fromFrames = patterns[4];
            toFrames = fromFrames;
            if (direction == 1) {
                toFrames = patterns[5];
            } else if (direction == 2) {
                toFrames = patterns[3];
            }
        } else if (cullCount == 2 && direction == 1) {
            logScene(false, "scene 6");
            fromFrames = patterns[3];
            toFrames = patterns[4];
        } else if (direction == 1) {
            float percentNow = (float) realCurrentPosition / count;
            // With realCount 8 (count 8): page 3 gives 3/8 with next 4/8, so scene 7-1; page 4
            // sits at exactly 0.5 and blends patterns[2] into patterns[3]; page 5 gives 5/8, so
            // scene 7-7.
            if (percentNow < 0.5) {
                float percentNext = (float) realNextPosition / count;
                if (percentNext <= 0.5) {
                    logScene(false, "scene 7-1");
                    fromFrames = patterns[2];
                    toFrames = leftEdgePattern;
                } else if (lastSelected > realCurrentPosition) {
                    logScene(false, "scene 7-2");
                    fromFrames = shiftRightPattern;
                    toFrames = patterns[3];
                } else {
                    logScene(false, "scene 7-3");
                    fromFrames = patterns[2];
                    toFrames = patterns[3];
                }
            } else if (percentNow == 0.5) {
                if (lastSelected > realCurrentPosition && isOdd) {
                    logScene(false, "scene 7-5");
                    fromFrames = patterns[3];
                    toFrames = expandPattern;
                } else {
                    logScene(false, "scene 7-6");
                    fromFrames = patterns[2];
                    toFrames = patterns[3];
                }
            } else {
                logScene(false, "scene 7-7");
                fromFrames = patterns[3];
                toFrames = expandPattern;
            }
        } else if (direction == 2) {
            float percentNow = (float) realCurrentPosition / count;
            // With realCount 7 moving left (count 6): page 5 gives 5/6 with next 4/6, both above
            // half, so scene 8-1; page 4 gives 4/6 with next 3/6 = 0.5, so scene 8-2 or 8-3; page
            // 3 was already handled by scene 3.
            if (percentNow > 0.5) {
                float percentNext = (float) realNextPosition / count;
                if (percentNext > 0.5) {
                    logScene(false, "scene 8-1");
                    fromFrames = patterns[3];
                    toFrames = shiftRightPattern;
                } else if (lastSelected < realCurrentPosition && isOdd) {
                    logScene(false, "scene 8-2");
                    fromFrames = patterns[2];
                    toFrames = shrinkPattern;
                } else {
                    logScene(false, "scene 8-3");
                    fromFrames = patterns[3];
                    toFrames = patterns[2];
                }
            } else if (percentNow == 0.5) {
                logScene(false, "scene 8-4");
                fromFrames = patterns[2];
                toFrames = shrinkPattern;
            } else {
                logScene(false, "scene 8-6");
                fromFrames = patterns[2];
                toFrames = shrinkPattern;
            }
        } else if (!pageChanged) {
            logScene(false, "scene 12");
            toFrames = fromFrames;
        } else if (lastDirection == 1) {
            float percentNow = (float) realCurrentPosition / count;
            boolean isFirstHalf = percentNow <= 0.5;
            float percentLast = (float) lastSelected / count;
            int half = percentLast == 0.5 ? 0 : (percentLast < 0.5 ? -1 : 1);
            if (isFirstHalf && lastSelected <= realCurrentPosition) {
                logScene(false, "scene 9-1");
                fromFrames = patterns[2];
                toFrames = patterns[2];
            } else {
                logScene(false, "scene 9-2");
                fromFrames = patterns[3];
                toFrames = patterns[3];
            }
        } else if (lastDirection == 2) {
            float percentNow = (float) realCurrentPosition / count;
            boolean isLastHalf = percentNow > 0.5;
            float percentLast = (float) lastSelected / count;
            int half = percentLast == 0.5 ? 0 : (percentLast > 0.5 ? 1 : -1);
            if (isLastHalf && lastSelected >= realCurrentPosition) {
                logScene(false, "scene 10-1");
                fromFrames = patterns[3];
                toFrames = patterns[3];
            } else {
                logScene(false, "scene 10-2");
                fromFrames = patterns[2];
                toFrames = patterns[2];
            }
        }
    }

    /**
     * Prints only when log is true; each call here passes false.
     */
    private void logScene(boolean log, String message) {
        if (log) {
            System.out.println(message);
        }
    }

    /**
     * Classifies the swipe against the settled currentPosition. ViewPager reports the left page of
     * the visible pair, so a lower position means a leftward swipe and an equal one with non-zero
     * offset a rightward swipe; anything else is treated as settled, becomes the new
     * currentPosition, and has its progress forced to 1.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realPosition = viewPager.getCurrentItem();

        this.positionOffset = positionOffset;
        // The pager changes its current item once a page is selected mid-swipe; that mismatch
        // marks the page as changed until the next drag.
        if (currentPosition != realPosition) {
            pageChanged = true;
        }
        if (currentPosition > position) {
            direction = 2;
            lastDirection = 2;
        } else if (currentPosition == position && positionOffset != 0) {
            direction = 1;
            lastDirection = 1;
        } else {
            this.positionOffset = 1;
            direction = 0;
            currentPosition = position;
        }
        indicator.invalidate();
    }

    /**
     * Seeds currentPosition and lastItem only while no position is known; later selections are
     * tracked through the scroll and state callbacks.
     */
    @Override
    public void onPageSelected(int position) {
        if (currentPosition == -1) {
            currentPosition = position;
            int realCurrentPosition = currentPosition % realCount + 1;
            lastItem = realCurrentPosition;
        }
    }

    /**
     * Resynchronises with the pager when a drag starts and when it settles; if the 1-based index
     * has changed, the old lastItem moves into lastSelected. Example: settling on page 4 after
     * page 3 leaves lastSelected 3 and lastItem 4.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Only a new drag clears pageChanged; the idle branch leaves it set so getItems draws
            // the settled layout from lastDirection.
            pageChanged = false;
            direction = 0;
            this.positionOffset = 0;
            currentPosition = viewPager.getCurrentItem();
            int realCurrentPosition = currentPosition % realCount + 1;
            if (lastItem != realCurrentPosition) {
                lastSelected = lastItem;
                lastItem = currentPosition % realCount + 1;
            }
            indicator.invalidate();
        }

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            direction = 0;
            this.positionOffset = 0;
            currentPosition = viewPager.getCurrentItem();
            int realCurrentPosition = currentPosition % realCount + 1;
            if (lastItem != realCurrentPosition) {
                lastSelected = lastItem;
                lastItem = currentPosition % realCount + 1;
            }
            indicator.invalidate();
        }
    }

    /**
     * Eight slots with seven gaps, each layout holding four small, two medium and two large
     * segments. At density 1: 6*7 + 3*4 + 6*2 + 9*2 = 84 pixels.
     */
    @Override
    public int getWidth() {
        return itemGap * (visibleCount + 1) + smallSize * 4 + mediumSize * 2 + largeSize * 2;
    }


    @Override
    public int getHeight() {
        return height;
    }


    /**
     * Unregisters from the pager so it stops calling into this object; the pager reference itself
     * is kept.
     */
    @Override
    public void destroy() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
    }

    /**
     * Segments copy colors when built, so both color setters rebuild the layouts.
     */
    @Override
    public void setNormalColor(int color) {
        this.normalColor = color;
        rebuildKeepingFrames();
    }

    @Override
    public void setHighLightColor(int color) {
        this.highLightColor = color;
        rebuildKeepingFrames();
    }

    /**
     * fromFrames and toFrames point at arrays that are about to be replaced; matching their
     * positions in allRows before and after the rebuild finds each one's recolored copy, so an
     * animation in progress continues with the new colors.
     */
    private void rebuildKeepingFrames() {
        Segment[][] oldRows = allRows();
        buildPatterns();
        Segment[][] newRows = allRows();
        fromFrames = matchRow(fromFrames, oldRows, newRows);
        toFrames = matchRow(toFrames, oldRows, newRows);
    }

    /**
     * Fixed order of all twelve layout arrays; matchRow depends on both calls producing the same
     * order.
     */
    private Segment[][] allRows() {
        return new Segment[][]{patterns[0], patterns[1], patterns[2], patterns[3], patterns[4], patterns[5],
                leftEdgePattern, shiftRightPattern, expandPattern, shrinkPattern, leftRampPattern, rightRampPattern};
    }

    /**
     * Matches by reference, not by contents; a null or unknown array is returned unchanged.
     */
    private Segment[] matchRow(Segment[] frames, Segment[][] oldRows, Segment[][] newRows) {
        for (int i = 0; i < oldRows.length; i++) {
            if (oldRows[i] == frames) {
                return newRows[i];
            }
        }
        return frames;
    }

    /**
     * Multiplies dp by the display density and adds 0.5 before truncating, rounding to the nearest
     * pixel: 3 dp at density 2.75 gives 8.25 + 0.5, which becomes 8. The local scale holds the
     * density, not the field of the same name.
     */
    public int dip2px(int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * One slot of a layout. Only left is shifted by startOffset; right stays in the caller's
     * unshifted coordinates so the next slot can be placed at previous.right + itemGap. Drawing
     * reads left and width, never right.
     */
    private class Segment {
        int left;
        int right;
        int width;
        int color;

        public Segment(int left, int width, int color) {
            this.left = FlatBubblePageIndicatorMode7.this.startOffset + left;
            this.width = width;
            this.color = color;
            this.right = left + width;
        }
    }
}
