/*
 * Adds load-more to a pull-to-refresh container. After layout, it finds a RecyclerView nested one
 * level inside a ConstraintLayout child and watches its scrolling. When scrolling stops with the
 * last item visible, load-more enabled and no load pending, it marks a load as pending and calls
 * the registered listener. The pending flag stays set until doneLoadingMore or finishLoading is
 * called, which the host must do after each load or no further loads fire. setEnabled turns
 * load-more off, so setCanLoadMore(true) has to be called after it.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新控件
 */
public class SwipeConstraintDataLayout extends SwipeRefreshLayout {
    // 是否可以加载更多, 默认不开启加载更多功能
    private boolean canLoadMore = false;
    // 正在加载状态
    protected boolean loadingMore = false;

    private OnLoadMoreListener2 loadMoreListener;
    private RecyclerView recyclerView;

    public interface OnLoadMoreListener2 {
        void loadMore();
    }

    public SwipeConstraintDataLayout(Context context) {
        super(context);
    }

    public SwipeConstraintDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultColorScheme() {
        this.setColorSchemeResources(R.color.main_color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Any enable or disable, including re-enabling, switches load-more off.
        setCanLoadMore(false);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void doneLoadingMore() {
        loadingMore = false;
    }

    /**
     * Ends both the refresh spinner and a pending load in one call.
     */
    public void finishLoading() {
        setRefreshing(false);
        doneLoadingMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener2 loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search runs on each layout until a RecyclerView is found. After that the cached view
        // stops further searches, so the scroll listener is attached only once.
        if (recyclerView == null && getChildCount() > 0) {
            // Only ConstraintLayout children are searched, and only their direct children; the
            // first RecyclerView found is used.
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                if (childView instanceof ConstraintLayout) {
                    for (int j = 0; j < ((ConstraintLayout) childView).getChildCount(); j++) {
                        if (((ConstraintLayout) childView).getChildAt(j) instanceof RecyclerView) {
                            recyclerView = (RecyclerView) ((ConstraintLayout) childView).getChildAt(j);
                            attachScrollListener();
                            return;
                        }
                    }
                }
            }
        }
    }

    private void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!SwipeConstraintDataLayout.this.canLoadMore) return;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only LinearLayoutManager and its subclasses can report the last visible
                // position, so other managers never trigger load-more.
                if (!(layoutManager instanceof LinearLayoutManager)) return;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // For example, with 20 items the load fires once scrolling stops while position 19
                // is visible. A list with no laid-out children never fires.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        !SwipeConstraintDataLayout.this.loadingMore && layoutManager.getChildCount() > 0 &&
                        lastVisibleItemPosition >= layoutManager.getItemCount() - 1
                ) {
                    // The flag is set before the callback and even when no listener is registered,
                    // and it blocks further triggers until it is reset.
                    loadingMore = true;
                    if (loadMoreListener != null) {
                        loadMoreListener.loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
