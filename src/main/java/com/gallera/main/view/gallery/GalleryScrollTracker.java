/*
 * Adds up a RecyclerView's scroll deltas along its layout axis and, after each scroll, derives the
 * centred item and the fractional progress toward the next one. It passes both to the shared
 * GalleryScaleAnimator. The distance per item comes from GalleryItemDecoration's static scroll
 * ranges, so nothing is animated until the decoration has run at least once. The constructor
 * registers the listener, and reset zeroes the running offsets and reapplies the scaling.
 */
package com.gallera.main.view.gallery;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 相册滚动监听
 *
 */
public class GalleryScrollTracker {

    public static final int SCROLL_DIRECTION_LEFT = 1;
    public static final int SCROLL_DIRECTION_RIGHT = 2;
    /**
     * Running sums of dx and dy since construction or the last reset; deltas that arrive while the
     * view is detached are not added.
     */
    private int horizontalScrolled = 0;
    private int verticalScrolled = 0;


    private RecyclerView recyclerView;
    /**
     * 当前的位置
     */
    private int currentPosition = 0;
    /**
     * 当前的滑动方向
     */
    private int direction = SCROLL_DIRECTION_RIGHT;

    private static final int SCROLL_DIRECTION_UP = 3;
    private static final int SCROLL_DIRECTION_DOWN = 4;

    public GalleryScrollTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!GalleryScrollTracker.this.recyclerView.isAttachedToWindow()) {
                    return;
                }
                // Checks the orientation on every event, so a layout manager that changes
                // orientation is followed; the cast requires a LinearLayoutManager.
                int orientation = ((LinearLayoutManager) GalleryScrollTracker.this.recyclerView.getLayoutManager()).getOrientation();

                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    onHorizontalScroll(recyclerView, dx);
                } else {
                    onVerticalScroll(recyclerView, dy);
                }
            }
        });
    }

    public void reset() {
        this.horizontalScrolled = 0;
        this.verticalScrolled = 0;
        // The zero delta sets the direction to LEFT or UP, so the early return in the runnable,
        // which only applies to RIGHT or DOWN, cannot skip the reset.
        int orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            onHorizontalScroll(recyclerView, 0);
        } else {
            onVerticalScroll(recyclerView, 0);
        }
    }

    private void onVerticalScroll(final RecyclerView recyclerView, int dy) {
        verticalScrolled += dy;
        if (dy > 0) {
            direction = SCROLL_DIRECTION_DOWN;
        } else {
            direction = SCROLL_DIRECTION_UP;
        }

        // 等待Decoration初始化完成后再计算中心位置的动画
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int scrollRange = GalleryItemDecoration.verticalScrollRange;
                if (scrollRange == 0) {
                    // 滑动范围尚未计算
                    return;
                }
                // Example: scrolled 1000 px with a range of 880 gives a ratio of 1.136, centre 1
                // and diff 0.136. Scrolled 1320 px gives 1.5, centre 2 and diff 0.5.
                int centerItemPosition = computePosition(verticalScrolled, scrollRange);
                float phalanxRatio = (float)(verticalScrolled) / scrollRange;
                // (int) truncates toward zero, so a negative offset gives a negative diff.
                float diff = phalanxRatio - (int) phalanxRatio;

                // Skips the update while moving down once the ratio reaches the first visible
                // position + 1. For example, with item 0 first visible, a ratio of 1.0 is skipped.
                if(phalanxRatio >= ((LinearLayoutManager)GalleryScrollTracker.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1
                        && direction == SCROLL_DIRECTION_DOWN) {
                    return;
                }

                GalleryScaleAnimator.getInstance().setAnimation(recyclerView, centerItemPosition, diff);
            }
        });
    }

    private void onHorizontalScroll(final RecyclerView recyclerView, int dx) {
        horizontalScrolled += dx;
        if (dx > 0) {
            direction = SCROLL_DIRECTION_RIGHT;
        } else {
            direction = SCROLL_DIRECTION_LEFT;
        }

        // 等待Decoration初始化完成后再计算中心位置的动画
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int scrollRange = GalleryItemDecoration.horizontalScrollRange;
                if (scrollRange == 0) {
                    // 滑动范围尚未计算
                    return;
                }
                int centerItemPosition = computePosition(horizontalScrolled, scrollRange);
                float phalanxRatio = (float)(horizontalScrolled) / scrollRange;
                // Keeps only the fraction: 2.3 gives 0.3.
                float diff = phalanxRatio - (int) phalanxRatio;

                // Skips the update while moving right once the ratio reaches the first visible
                // position + 1.
                if(phalanxRatio >= ((LinearLayoutManager)GalleryScrollTracker.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1
                        && direction == SCROLL_DIRECTION_RIGHT) {
                    return;
                }
                GalleryScaleAnimator.getInstance().setAnimation(recyclerView, centerItemPosition, diff);
            }
        });
    }


    /**
     * 计算当前位置，还是按照最中间的位置为当前位置
     *
     * @param currentScrolled 当前已经滑动的偏移量
     * @param scrollRange 整个滑动条的偏移范围
     * @return 当前item的位置
     */
    private int computePosition(int currentScrolled, int scrollRange) {
        // 四舍五入
        currentPosition = Math.round((float)currentScrolled / (float)scrollRange);
        // Also stores the result; Math.round rounds halves up, so 2.5 gives 3 and -0.5 gives 0.
        return currentPosition;
    }

    /**
     * Returns the result of the last runnable that got past the zero-range check, and 0 before
     * that.
     */
    public int getPosition() {
        return currentPosition;
    }
}
