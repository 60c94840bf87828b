// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.WalkingRouteResult).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
    private List<WalkingRouteLine> routeLines = new ArrayList<>();
    private SuggestAddrInfo suggestAddrInfo;

    public List<WalkingRouteLine> getRouteLines() { return routeLines; }
    public SuggestAddrInfo getSuggestAddrInfo() { return suggestAddrInfo; }
}
