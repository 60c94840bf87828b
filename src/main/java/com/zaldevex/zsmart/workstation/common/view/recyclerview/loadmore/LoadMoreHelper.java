/*
 * Attaches an endless-scroll listener to a RecyclerView and forwards its page requests to a
 * replaceable callback. The inner listener reads the outer loadMoreListener field at each event,
 * so a callback passed to setmIOnLoadMoreListener takes effect on the next page request.
 * setLoadingStatus passes its flag straight to that listener.
 */
package com.zaldevex.zsmart.workstation.common.view.recyclerview.loadmore;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreHelper {

    private RecyclerView recyclerView;

    private OnLoadMoreListener2 loadMoreListener;

    private final EndlessScrollListener scrollListener;

    public LoadMoreHelper(RecyclerView recyclerView, OnLoadMoreListener2 loadMoreListener) {
        this.recyclerView = recyclerView;
        this.loadMoreListener = loadMoreListener;
        // The layout manager is read once here, so one set on the view after construction is not
        // seen by the listener.
        scrollListener = new EndlessScrollListener(this.recyclerView.getLayoutManager());
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    public void setLoadingStatus(boolean loading) {
        if (scrollListener != null) {
            scrollListener.setLoading(loading);
        }
    }

    public void setmIOnLoadMoreListener(OnLoadMoreListener2 loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    private class EndlessScrollListener extends IEndlessRecyclerOnScrollListener {
        public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore(int page) {
            // With no callback set, the page request is dropped.
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(page);
            }
        }
    }

    public interface OnLoadMoreListener2 {
        void onLoadMore(int page);
    }
}
