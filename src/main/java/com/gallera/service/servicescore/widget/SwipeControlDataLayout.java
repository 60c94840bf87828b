/*
 * A SwipeRefreshLayout that adds load-more on top of pull-to-refresh. It hooks a scroll listener
 * onto a RecyclerView, either the first direct RecyclerView child found at layout time or one
 * passed to setLoadMore. When scrolling settles with the last item visible, load-more is enabled
 * and no load is pending, it sets the loading flag and calls the listener. The caller must call
 * doneLoadingMore or finishLoading to clear that flag before the next load can fire. Calling
 * setEnabled always turns load-more off, so setCanLoadMore(true) has to come after it.
 */
package com.gallera.service.servicescore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 可以控制下拉刷新的SwipeRefreshLayout
 */
public class SwipeControlDataLayout extends SwipeRefreshLayout {
    /**
     * Keeps one load pending at a time; only doneLoadingMore and finishLoading reset it.
     */
    protected boolean loading = false;
    private boolean canLoadMore = false;
    private OnLoadMoreListener2 loadMoreListener;
    private RecyclerView recyclerView;

    public SwipeControlDataLayout(Context context) {
        super(context);
    }

    public SwipeControlDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Runs for both true and false, so enabling pull-to-refresh also disables load-more until
        // setCanLoadMore(true) is called again.
        setCanLoadMore(false);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void doneLoadingMore()
    {
        loading = false;
    }

    public void finishLoading()
    {
        // Ends both kinds of loading at once: it hides the refresh spinner and clears the
        // load-more flag.
        this.setRefreshing(false);
        doneLoadingMore();
    }

    /**
     * 设置加载更多的监听器
     */
    public void setOnLoadMoreListener(OnLoadMoreListener2 loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search runs only while no list is known, so a list given through setLoadMore, or
        // found on an earlier pass, stops it and avoids adding the listener twice; only direct
        // children are checked.
        if (recyclerView == null) {
            if (getChildCount() > 0) {
                for (int index = 0; index < getChildCount(); index++) {
                    View nextChild = getChildAt(index);
                    if (nextChild instanceof RecyclerView) {
                        recyclerView = (RecyclerView) nextChild;
                        Log.i("=====", "====================");
                        addScrollListener();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 添加滑动监听
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!canLoadMore) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Other layout managers never trigger load-more, because
                // findLastVisibleItemPosition is only available on LinearLayoutManager and its
                // subclasses.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Fires only once scrolling stops with the last adapter item visible: with 20
                // items, last visible position 19 ≥ 19 triggers it, while 18 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && layoutManager
                    .getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                    // The flag is set before the callback, so it stays set even when no listener
                    // is registered.
                    loading = true;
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

    public interface OnLoadMoreListener2 {
        void loadMore();
    }

    /**
     * Assigning the field first makes onLayout skip its own search. If a listener is already
     * attached to this same list, both run, but the first one sets loading, so only one loadMore
     * call happens per settle.
     */
    public void setLoadMore(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerViews, int newState) {
                super.onScrollStateChanged(recyclerViews, newState);
                if (!canLoadMore) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerViews.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && layoutManager
                        .getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                    loading = true;
                    if (loadMoreListener != null) {
                        loadMoreListener.loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerViews, int dx, int dy) {
                super.onScrolled(recyclerViews, dx, dy);
            }
        });
    }
}
