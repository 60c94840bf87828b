package com.zaldevex.zsmart.workstation.common.view.recyclerview.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that asks for the next page (onLoadMore) when the list is scrolled down to its
 * last item. setLoading(true) says another page may be asked for; once asked, no further page is
 * asked for until setLoading(true) comes again, so one scroll gives one request.
 */
public abstract class IEndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final RecyclerView.LayoutManager layoutManager;

    private boolean loading;

    private int currentPage = 0;

    public IEndlessRecyclerOnScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || !loading || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount > 0 && lastVisible >= totalItemCount - 1) {
            loading = false;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int page);
}
