/*
 * Pull-to-refresh container that also triggers load-more when an inner scroll view reaches its
 * exact bottom. On the first layout it searches its CoordinatorLayout child for a LinearLayout
 * holding a DispatchNestedScrollView and attaches a scroll listener to it. Callers enable
 * load-more with setCanLoadMore(true) and must call doneLoadingMore or finishLoading after each
 * load, or no further load-more fires.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeCoordinatorLayoutLayout extends SwipeRefreshLayout {
    private DispatchNestedScrollView scrollContent;
    /**
     * Off by default; setEnabled leaves it unchanged in this class.
     */
    private boolean canLoadMore = false;
    protected boolean isLoadingMore = false;
    private LoadMoreListener loadMoreListener;
    private CoordinatorLayout coordinatorLayout;

    public SwipeCoordinatorLayoutLayout(Context context) {
        super(context);
    }

    public SwipeCoordinatorLayoutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultColorScheme() {
        setColorSchemeResources(com.home_servicemodule.R.color.color_FFC42E);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Clears the guard that blocks repeated loadMore calls; finishLoading also stops the refresh
     * spinner.
     */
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
     * The search repeats on each layout until a scroll view is found. Only the first
     * CoordinatorLayout child is searched, and if several LinearLayouts contain a
     * DispatchNestedScrollView, the last one found is used.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollContent == null && getChildCount() > 0) {
            for (int index = 0; index < getChildCount(); index++) {
                View childAt = getChildAt(index);
                if (childAt instanceof CoordinatorLayout) {
                    coordinatorLayout = (CoordinatorLayout) childAt;
                    for (int j = 0; j < coordinatorLayout.getChildCount(); j++) {
                        View view = coordinatorLayout.getChildAt(j);
                        if (view instanceof LinearLayout) {
                            for (int i = 0; i < ((LinearLayout) view).getChildCount(); i++) {
                                View childAt2 = ((LinearLayout) view).getChildAt(i);
                                if (childAt2 instanceof DispatchNestedScrollView) {
                                    scrollContent = (DispatchNestedScrollView) childAt2;
                                }
                            }
                        }
                    }
                    if (scrollContent != null) {
                        bindScrollListener();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Fires only when scrollY equals the content height minus the viewport height: content 2400
     * and viewport 1600 trigger at scrollY 800, while a scroll stopping at 799 does not. The
     * isLoadingMore flag makes it fire once until reset.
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
