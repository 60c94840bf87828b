// Stand-in for SmartRefreshLayout 1.1.x, under the shrinker's name com.scwang.smartrefresh.layout.c.e (listener.OnRefreshLoadMoreListener taking an a.j).
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface e extends d_2, b_2, OnRefreshLoadMoreListener {
}
