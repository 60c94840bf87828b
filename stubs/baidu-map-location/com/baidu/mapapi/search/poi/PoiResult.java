// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiResult): the answer of a place search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {
    private List<PoiInfo> poiList = new ArrayList<>();
    private List<PoiAddrInfo> addrList = new ArrayList<>();
    private List<CityInfo> cityList = new ArrayList<>();
    private int currentPageNum, totalPageNum, totalPoiNum;

    public List<PoiInfo> getAllPoi() { return poiList; }
    public void setPoiInfo(List<PoiInfo> poiList) { this.poiList = poiList; }
    public List<PoiAddrInfo> getAllAddr() { return addrList; }
    public List<CityInfo> getSuggestCityList() { return cityList; }
    public int getCurrentPageNum() { return currentPageNum; }
    public int getTotalPageNum() { return totalPageNum; }
    public int getTotalPoiNum() { return totalPoiNum; }
}
