/*
 * Turns RecyclerView scroll callbacks into three events. onScrolled records whether the latest
 * horizontal movement had a positive or a negative dx. When scrolling settles to idle,
 * onScrollStateChanged fires onScrollBottom or onScrollTop if the list rests fully at that end
 * after moving toward it. Any other state change fires onScroll.
 */
package com.gallera.housekeeperschedule.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 上拉加载更多，滑动到底部回调接口
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean isSlidingToLeft = false;
    private boolean isSlidingToRight = false;
    public abstract void onScrollBottom();
    public abstract void onScrollTop();
    public abstract void onScroll();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast needs a LinearLayoutManager or a subclass on the RecyclerView; any other
        // manager throws ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //判断是否滚动到底部，并且是向左滚动
            if (isSlidingToLeft && manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1)) {
                onScrollBottom();
            }
            //判断是否滚动到顶部，并且是向右滚动
            if (isSlidingToRight && manager.findFirstCompletelyVisibleItemPosition() == 0) {
                onScrollTop();
            }
        }else{
            // Runs for both the dragging and the settling state, so one gesture can fire it more
            // than once.
            onScroll();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Both flags are reassigned on every callback, so only the latest delta counts; a purely
        // vertical scroll (dx 0) clears both and blocks the end callbacks.
        super.onScrolled(recyclerView, dx, dy);
        //大于0表示，正在向左滚动
        isSlidingToLeft = dx > 0;
        //小于0表示，正在向右滚动
        isSlidingToRight = dx < 0;
    }
}
