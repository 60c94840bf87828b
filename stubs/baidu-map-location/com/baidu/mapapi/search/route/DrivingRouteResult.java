// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.DrivingRouteResult).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private List<DrivingRouteLine> routeLines = new ArrayList<>();
    private SuggestAddrInfo suggestAddrInfo;

    public List<DrivingRouteLine> getRouteLines() { return routeLines; }
    public SuggestAddrInfo getSuggestAddrInfo() { return suggestAddrInfo; }
}
