/*
 * Pull-to-refresh container that triggers load-more when its direct DispatchNestedScrollView child
 * is scrolled to its exact bottom. The scroll view is found on the first layout, and loadMore
 * fires once per load until doneLoadingMore or finishLoading resets the guard.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeScrollViewDataLayout extends SwipeRefreshLayout {
    private DispatchNestedScrollView scrollContent;
    private boolean canLoadMore = false;
    protected boolean isLoadingMore = false;
    private LoadMoreListener loadMoreListener;

    public SwipeScrollViewDataLayout(Context context) {
        super(context);
    }

    public SwipeScrollViewDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultColorScheme() {
        setColorSchemeResources(com.home_servicemodule.R.color.color_FFC42E);
    }

    /**
     * Also turns load-more off, so setCanLoadMore(true) must come after any setEnabled call or
     * load-more stays disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setCanLoadMore(false);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void doneLoadingMore() {
        isLoadingMore = false;
    }

    public void finishLoading() {
        setRefreshing(false);
        doneLoadingMore();
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Only direct children are searched, and the first DispatchNestedScrollView is used; the
     * search repeats on each layout until one is found.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollContent == null && getChildCount() > 0) {
            for (int index = 0; index < getChildCount(); index++) {
                View childAt = getChildAt(index);
                if (childAt instanceof DispatchNestedScrollView) {
                    scrollContent = (DispatchNestedScrollView) childAt;
                    bindScrollListener();
                    break;
                }
            }
        }
    }

    /**
     * Requires scrollY to equal the content height minus the viewport height exactly, e.g. 3000
     * and 2000 trigger at 1000; isLoadingMore blocks repeats until it is reset.
     */
    private void bindScrollListener() {
        scrollContent.setOnScrollListener(new DispatchNestedScrollView.ScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                //未开启加载更多
                if (!canLoadMore) {
                    return;
                }
                //判断滚动到底部
                if (scrollY == (scrollContent.getChildAt(0).getMeasuredHeight() - scrollContent.getMeasuredHeight())) {
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        if (loadMoreListener != null) {
                            loadMoreListener.loadMore();
                        }
                    }
                }
            }
        });
    }

    public interface LoadMoreListener {
        void loadMore();
    }
}
