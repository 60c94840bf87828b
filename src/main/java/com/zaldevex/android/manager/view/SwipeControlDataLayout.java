/*
 * Pull-to-refresh container that also offers load-more paging for a RecyclerView child. On its
 * first layout with children it finds the RecyclerView and attaches the scroll listener that calls
 * loadMore. The canLoadMore and loadingMore flags gate that listener, and callers must reset
 * loadingMore through doneLoadingMore or finishLoading after each page. Load-more stays off until
 * setCanLoadMore(true) is called.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeControlDataLayout extends SwipeRefreshLayout {
    private boolean canLoadMore = false;
    private RecyclerView localRecyclerView;
    private SwipeControlDataLayout.OnLoadMoreListener loadMoreListener;
    /**
     * Protected so that the listener class in the same package can set it. It is true from the
     * moment a load is triggered until doneLoadingMore runs.
     */
    protected boolean loadingMore = false;

    public SwipeControlDataLayout(Context context) {
        super(context);
    }

    public SwipeControlDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These static accessors let the separate listener class read private state.
     */
    static boolean isCanLoadMore(SwipeControlDataLayout layout) {
        return layout.canLoadMore;
    }

    static SwipeControlDataLayout.OnLoadMoreListener getLoadMoreListener(SwipeControlDataLayout layout) {
        return layout.loadMoreListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Every setEnabled call, including setEnabled(true), turns load-more off, so callers must
        // call setCanLoadMore(true) again afterwards.
        setCanLoadMore(false);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void doneLoadingMore() {
        this.loadingMore = false;
    }

    public void finishLoading() {
        this.setRefreshing(false);
        this.doneLoadingMore();
    }

    public void setOnLoadMoreListener(SwipeControlDataLayout.OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The null check makes the lookup and listener attachment happen once, so later layouts do
        // not stack extra scroll listeners.
        if(this.localRecyclerView == null && this.getChildCount() > 0) {
            View child;
            if(this.isEnabled()) {
                // When enabled, the list is expected at index 1, after the refresh spinner at
                // index 0.
                child = this.getChildAt(1);
            } else {
                // setEnabled(false) brings the spinner to the front (last), a layout disabled in
                // XML keeps it first.
                child = this.getChildAt(0) instanceof RecyclerView ? this.getChildAt(0) : this.getChildAt(1);
            }

            if(!(child instanceof RecyclerView)) {
                // Thrown on first layout when the chosen child is not a RecyclerView, for example
                // when the container wraps some other view.
                throw new IllegalStateException("Only RecyclerView Could be child");
            }

            this.localRecyclerView = (RecyclerView)child;
            this.setLoadMore();
        }

    }

    private void setLoadMore() {
        this.localRecyclerView.addOnScrollListener(new SwipeControlDataLayout$1(this));
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }
}
