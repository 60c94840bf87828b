// Stand-in for SmartRefreshLayout 1.1.x, under the half-renamed name com.scwang.smartrefresh.layout.c.OnLoadMoreListener (listener.OnLoadMoreListener taking an a.RefreshLayout).
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
