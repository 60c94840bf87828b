// Stand-in for SmartRefreshLayout 1.1.x, under the shrinker's name com.scwang.smartrefresh.layout.c.b_2 (listener.OnLoadMoreListener taking an a.j).
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface b_2 extends OnLoadMoreListener {

    void onLoadMore(j refreshLayout);

    @Override
    default void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((j) refreshLayout);
    }
}
