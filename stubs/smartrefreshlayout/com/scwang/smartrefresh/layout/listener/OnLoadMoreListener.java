// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener): called when loading more starts.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
