package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh container with load-more of com.gallera.main.view, under the name the
 * library screens use; their load-more listener is LoadMoreListener.
 */
public class SwipeControlDataLayout extends com.gallera.main.view.SwipeControlDataLayout {

    public SwipeControlDataLayout(Context context) {
        super(context);
    }

    public SwipeControlDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加载更多数据的监听器接口
     */
    public interface LoadMoreListener extends OnLoadMoreListener2 {
    }

    /**
     * The refresh listener under the name the renew quote list uses.
     */
    public interface onRefreshListener extends OnRefreshListener {
    }

    /**
     * The load-more listener under the name the renew quote list uses: loadMore runs onLoadMore.
     */
    public interface onLoadMoreListener extends OnLoadMoreListener2 {
        void onLoadMore();

        @Override
        default void loadMore() {
            onLoadMore();
        }
    }
}
