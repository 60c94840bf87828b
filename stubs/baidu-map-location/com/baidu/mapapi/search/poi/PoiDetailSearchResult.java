// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiDetailSearchResult).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiDetailSearchResult extends SearchResult {
    private List<PoiDetailInfo> infoList = new ArrayList<>();

    public List<PoiDetailInfo> getPoiDetailInfoList() { return infoList; }
}
