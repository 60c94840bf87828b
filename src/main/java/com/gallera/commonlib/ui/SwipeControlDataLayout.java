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
}
