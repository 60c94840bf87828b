// Stand-in for SmartRefreshLayout 1.1.x, under the shrinker's name com.scwang.smartrefresh.layout.c.d_2 (listener.OnRefreshListener taking an a.j).
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface d_2 extends OnRefreshListener {

    void onRefresh(j refreshLayout);

    @Override
    default void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((j) refreshLayout);
    }
}
