/*
 * Scroll listener that SwipeControlDataLayout attaches to its RecyclerView. Once load-more is
 * allowed, nothing is pending and scrolling settles at the end of a linear list, it sets the
 * layout's loadingMore flag and calls the registered listener. The flag stays set until
 * doneLoadingMore or finishLoading clears it, so each arrival at the end asks for at most one
 * page.
 */
package com.zaldevex.android.manager.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Requests more data once the list comes to rest with its last item visible.
class SwipeControlDataLayout$1 extends RecyclerView.OnScrollListener {
    final SwipeControlDataLayout layout;

    SwipeControlDataLayout$1(SwipeControlDataLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if(SwipeControlDataLayout.isCanLoadMore(this.layout)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only LinearLayoutManager and its subclasses are handled; with any other layout
            // manager, load-more never fires.
            if(layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                // With 20 items, this fires once position 19 is
                // visible. An empty list has no children and never fires.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && !this.layout.loadingMore && linearLayoutManager.getChildCount() > 0 && lastVisiblePosition >= linearLayoutManager.getItemCount() - 1) {
                    // The flag is set before the callback so that scroll events during the load
                    // cannot trigger it again. It is set even when no listener is registered.
                    this.layout.loadingMore = true;
                    if(SwipeControlDataLayout.getLoadMoreListener(this.layout) != null) {
                        SwipeControlDataLayout.getLoadMoreListener(this.layout).loadMore();
                    }
                }

            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
