// Stand-in for droidlover XRecyclerView (cn.droidlover.xrecyclerview.XRecyclerView): a RecyclerView with paging; reaching the end while pages remain asks the listener for the next page.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    private OnRefreshAndLoadMoreListener listener;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(1)) loadNextPage();
            }
        });
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) { this.listener = listener; }

    /** The default load-more footer is the plain end of the list here. */
    public XRecyclerView useDefLoadMoreView() { return this; }

    /** Which page was last shown and how many there are; loading more is allowed while pages remain. */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loadingMore = false;
    }

    public void removeAllFootView() { }

    private void loadNextPage() {
        if (listener != null && !loadingMore && currentPage < totalPage) {
            loadingMore = true;
            listener.onLoadMore(currentPage + 1);
        }
    }

    public void refresh() {
        if (listener != null) listener.onRefresh();
    }
}
