// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.TransitRouteResult).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteResult extends SearchResult {
    private List<TransitRouteLine> routeLines = new ArrayList<>();
    private SuggestAddrInfo suggestAddrInfo;

    public List<TransitRouteLine> getRouteLines() { return routeLines; }
    public SuggestAddrInfo getSuggestAddrInfo() { return suggestAddrInfo; }
}
