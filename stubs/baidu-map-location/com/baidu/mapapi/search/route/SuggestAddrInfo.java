// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.SuggestAddrInfo): places offered when a route end is ambiguous.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestAddrInfo {
    private List<PoiInfo> startNode = new ArrayList<>(), endNode = new ArrayList<>();
    private List<CityInfo> startCity = new ArrayList<>(), endCity = new ArrayList<>();
    private List<List<PoiInfo>> wpNode = new ArrayList<>();
    private List<List<CityInfo>> wpCity = new ArrayList<>();

    public List<PoiInfo> getSuggestStartNode() { return startNode; }
    public List<PoiInfo> getSuggestEndNode() { return endNode; }
    public List<CityInfo> getSuggestStartCity() { return startCity; }
    public List<CityInfo> getSuggestEndCity() { return endCity; }
    public List<List<PoiInfo>> getSuggestWpNode() { return wpNode; }
    public List<List<CityInfo>> getSuggestWpCity() { return wpCity; }
}
