/*
 * A SwipeRefreshLayout that adds load-more when its RecyclerView child is scrolled to the end. On
 * layout it finds the first direct RecyclerView child and attaches a scroll listener. When
 * scrolling settles with the last item visible and canLoadMore set, the listener sets
 * isLoadingMore and calls loadMore. isLoadingMore blocks further calls until the caller runs
 * doneLoadingMore or finishLoading after the page arrives. canLoadMore starts false and is cleared
 * by every setEnabled call, so setCanLoadMore(true) must follow any setEnabled.
 */
package com.gallera.maintenance.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.maintenance.R;

public class SwipeControlDataLayout extends SwipeRefreshLayout {
    /**
     * Stays null, with no scroll listener attached, until a layout pass finds a direct
     * RecyclerView child.
     */
    private RecyclerView recyclerView;
    // 是否能够上拉加载
    private boolean canLoadMore = false;
    // 是否正在上拉加载更多
    protected boolean isLoadingMore = false;
    // 上拉加载更多监听
    private OnLoadMoreListener2 loadMoreListener;

    public SwipeControlDataLayout(Context context) {
        super(context);
    }

    public SwipeControlDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultColorScheme() {
        setColorSchemeResources(R.color.orange_0xFF6600);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Any enable change, true or false, also turns load-more off.
        this.setCanLoadMore(false);
    }

    /**
     * 设置是否能够上拉加载
     *
     * @param canLoadMore
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * 完成上拉加载操作
     */
    public void doneLoadingMore() {
        // Must be called after each load so that the next scroll to the end can trigger again.
        isLoadingMore = false;
    }

    /**
     * 完成加载操作(下拉和上拉加载都支持使用)
     */
    public void finishLoading() {
        // Ends both the pull-to-refresh spinner and the load-more guard in one call.
        setRefreshing(false);
        doneLoadingMore();
    }

    /**
     * 设置上拉加载更多监听器
     *
     * @param listener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener2 listener) {
        this.loadMoreListener = listener;
    }

    /**
     * 加载更多接口
     */
    public interface OnLoadMoreListener2 {
        void loadMore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 初始化RecyclerView对象
        if (recyclerView == null && getChildCount() > 0) {
            // The null check above means the listener is attached once; only direct children are
            // searched, and the first RecyclerView found wins.
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                if (childView instanceof RecyclerView) {
                    recyclerView = (RecyclerView) childView;
                    // 设置RecyclerView的滑动监听
                    attachScrollListener();
                    return;
                }
            }
        }
    }

    /**
     * 设置RecyclerView的滑动监听
     */
    private void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 不能上拉, 直接结束
                if (!canLoadMore) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Other layout managers are skipped because the last visible position comes from
                // LinearLayoutManager.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                //通过LayoutManager找到当前显示的最后的item的position

                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoadingMore) {
                    // Triggers when scrolling stops with the last item on screen: with 20 items,
                    // position 19 visible gives 19 >= 19. getChildCount() > 0 excludes an empty
                    // list, where the last position -1 would equal itemCount - 1.
                    if (layoutManager.getChildCount() > 0
                            && lastVisibleItemPosition >= layoutManager.getItemCount() - 1
                    ) {
                        // 触发加载更多
                        isLoadingMore = true;
                        // isLoadingMore is set before this check, so without a listener it still
                        // stays true until doneLoadingMore.
                        if (loadMoreListener != null) {
                            loadMoreListener.loadMore();
                        }
                    }

                }
            }

        });
    }

}
