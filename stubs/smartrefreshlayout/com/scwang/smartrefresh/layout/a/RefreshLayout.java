// Stand-in for SmartRefreshLayout 1.1.x, under the half-renamed name com.scwang.smartrefresh.layout.a.RefreshLayout that some callers use for api.RefreshLayout.
package com.scwang.smartrefresh.layout.a;

public interface RefreshLayout extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
