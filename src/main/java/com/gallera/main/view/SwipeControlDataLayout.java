/*
 * A SwipeRefreshLayout that leaves horizontal drags to its children and adds load-more to its
 * first RecyclerView child. After layout it finds that child and attaches a scroll listener. When
 * scrolling stops on the last item, the listener sets loadingMore and calls loadMore. Callers
 * clear the flag with doneLoadingMore or finishLoading so the next load can fire. Load-more runs
 * only while canLoadMore is set, and setEnabled clears it on every call.
 */
package com.gallera.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.main.R;

/**
 * 控件描述：支持加载更多、横向滑动时不拦截事件的下拉刷新布局容器类
 */
public class SwipeControlDataLayout extends SwipeRefreshLayout {

    /**
     * Off by default; it has to be turned on with setCanLoadMore, and again after any setEnabled
     * call.
     */
    private boolean canLoadMore = false;
    /**
     * Blocks a second loadMore until doneLoadingMore resets it.
     */
    protected boolean loadingMore = false;
    private OnLoadMoreListener2 loadMoreListener;
    /**
     * System distance a finger must move before the movement counts as a drag.
     */
    private int touchSlop;
    private float lastTouchX;
    private RecyclerView recyclerView;



    public SwipeControlDataLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    public SwipeControlDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDefaultColorScheme() {
        setColorSchemeResources(R.color.theme_color);
    }

    /**
     * 设置是否可用，同时关闭加载更多
     *
     * @param enabled 是否可用
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Order matters: setCanLoadMore(true) followed by setEnabled(true) leaves load-more off.
        setCanLoadMore(false);
    }

    /**
     * 是否可以加载更多
     *
     * @param canLoadMore 可否加载更多
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }


    /**
     * 设置加载标记为正常
     */
    public void doneLoadingMore() {
        loadingMore = false;
    }


    /**
     * 结束数据加载或正在加载标示
     */
    public void finishLoading() {
        setRefreshing(false);
        doneLoadingMore();
    }


    /**
     * 设置加载更多的监听器
     *
     * @param listener 监听器
     */
    public void setOnLoadMoreListener(OnLoadMoreListener2 listener) {
        this.loadMoreListener = listener;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // X at touch-down is the reference point for measuring sideways travel.
                lastTouchX = ev.getX();

                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float distanceX = Math.abs(currentX - lastTouchX);

                // Declines to intercept once sideways travel passes the slop; e.g. with a 16px
                // slop a 20px horizontal drag stays with the child.
                if (distanceX > touchSlop){
                    return false;
                }

            // A smaller move falls through to here and then to super, which decides on the
            // pull-to-refresh gesture.
            default:
                break;
        }



        return super.onInterceptTouchEvent(ev);

    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only direct children are searched, and only until a RecyclerView is cached; later
        // layouts skip the search.
        if (recyclerView == null && getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof RecyclerView) {
                    recyclerView = (RecyclerView) child;

                    // 设置加载更多数据的监听器
                    setupScrollListener();
                    break;
                }


            }
        }
    }

    /**
     * 为 RecyclerView 设置滚动监听器
     */
    private void setupScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (!canLoadMore) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                // Other layout managers never trigger load-more; GridLayoutManager qualifies
                // because it extends LinearLayoutManager.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                // 当前RecyclerView显示出来的最后一个的item的position
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore && layoutManager.getChildCount() > 0
                        && lastItemPosition >= layoutManager.getItemCount() - 1 ) {
                    // Set even when no listener is attached, which blocks load-more until
                    // doneLoadingMore is called.
                    loadingMore = true;
                    if (loadMoreListener != null) {
                        loadMoreListener.loadMore();
                    }
                }



            }

            // Does nothing beyond super; loading is only checked when the scroll state changes.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    /**
     * 加载更多数据的监听器接口
     */
    public interface OnLoadMoreListener2 {
        void loadMore();
    }

}
