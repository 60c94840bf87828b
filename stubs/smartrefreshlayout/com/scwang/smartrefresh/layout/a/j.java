// Stand-in for SmartRefreshLayout 1.1.x, under the shrinker's name com.scwang.smartrefresh.layout.a.j that some callers use for api.RefreshLayout.
package com.scwang.smartrefresh.layout.a;

public interface j extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
