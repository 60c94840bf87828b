/*
 * Implements the map data model along two paths. The request methods for buildings, surround
 * markers, resblock buildings and coordinates convert a local list into a PoiResult and call the
 * callback at once, on the caller's thread. requestBaiduData starts an asynchronous keyword search
 * inside a lat/lng box through one shared PoiSearch. lastRequestId links the two: a local request
 * resets it to 0, so a bound-search result that arrives afterwards is dropped instead of replacing
 * what the local request showed. Entries whose coordinates fail to parse are skipped rather than
 * failing the whole list.
 */
package com.zaldevex.housekeeperstock.checkempty.map.shupan;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.zaldevex.housekeeperstock.checkempty.map.model.SurroundV2Bean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyBuildingItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockCoordinateBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchModel implements MapContract.MapDataModel {

    private final MapContract.MapDataModel.DataCallback callback;
    private final PoiSearch poiSearch;

    /**
     * Id of the latest bound search, or 0 once a local request has run since.
     */
    private long lastRequestId;

    public PoiSearchModel(MapContract.MapDataModel.DataCallback callback) {
        this.callback = callback;
        this.poiSearch = PoiSearch.newInstance();
    }

    @Override
    public void requestBuildingData(int showType, List<SurroundV2Bean.SurroundMakerBean> buildingSurroundList) {
        // Reset first so a pending bound search cannot overwrite this result.
        lastRequestId = 0;
        if (callback == null) {
            return;
        }
        // Passes null through when the list is null or empty.
        callback.onGetDataSuccess(showType, surroundToPoiResult(buildingSurroundList));
    }

    @Override
    public void requestEmptyBuildingData(int showType, List<CheckEmptyBuildingItemBean> buildingItemBeans) {
        lastRequestId = 0;
        if (callback == null) {
            return;
        }
        callback.onGetDataSuccess(showType, buildingsToPoiResult(buildingItemBeans));
    }

    @Override
    public void requestEmptyResblockData(int showType, List<CheckEmptyResblockInfoBean.BuildingListBean> buildingBeans) {

        lastRequestId = 0;
        if (callback == null) {
            return;
        }

        // A null list produces no callback, but an empty list delivers an empty PoiResult, unlike
        // the converters below, which return null.
        if (buildingBeans == null ) {
            return;
        }

        PoiResult xiaoQuPoiResult = new PoiResult();
        List<PoiInfo> poiInfoList = new ArrayList<>();
        for (CheckEmptyResblockInfoBean.BuildingListBean buildingBean : buildingBeans) {
            poiInfoList.add(buildingBean.getPoiInfo());
        }

        xiaoQuPoiResult.setPoiInfo(poiInfoList);
        callback.onGetDataSuccess(showType, xiaoQuPoiResult);

    }

    @Override
    public void requestCoordinateBuildingData(int showType, List<CheckEmptyResblockCoordinateBean> coordinateBeanList) {
        lastRequestId = 0;
        if (callback == null) {
            return;
        }
        callback.onGetDataSuccess(showType, translateCoordinateToPoiResult(coordinateBeanList));
    }

    /**
     * Keeps only entries whose lat and lng strings parse. Double.parseDouble throws
     * NumberFormatException on text such as "" and NullPointerException on null, and the catch
     * drops that entry. Example: three entries, one with lng "abc", give two POIs.
     */
    private PoiResult surroundToPoiResult(List<SurroundV2Bean.SurroundMakerBean> surroundList) {
        if (surroundList == null || surroundList.isEmpty()) {
            return null;
        }
        PoiResult xiaoQuPoiResult = new PoiResult();
        List<PoiInfo> poiInfoList = new ArrayList<>();
        for (SurroundV2Bean.SurroundMakerBean suroundBean : surroundList) {
            if (suroundBean == null) {
                continue;
            }
            try {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.location = new LatLng(Double.parseDouble(suroundBean.getLat()), Double.parseDouble(suroundBean.getLng()));
                poiInfo.name = suroundBean.getName();
                poiInfoList.add(poiInfo);
            } catch (Exception e) {
                //do nothing
            }

        }
        xiaoQuPoiResult.setPoiInfo(poiInfoList);
        return xiaoQuPoiResult;
    }

    /**
     * Same rules as surroundToPoiResult, reading pointLat, pointLng and the building name.
     */
    private PoiResult buildingsToPoiResult(List<CheckEmptyBuildingItemBean> buildingList) {
        if (buildingList == null || buildingList.isEmpty()) {
            return null;
        }
        PoiResult xiaoQuPoiResult = new PoiResult();
        List<PoiInfo> poiInfoList = new ArrayList<>();
        for (CheckEmptyBuildingItemBean buildingBean : buildingList) {
            if (buildingBean == null) {
                continue;
            }
            try {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.location = new LatLng(Double.parseDouble(buildingBean.getPointLat()), Double.parseDouble(buildingBean.getPointLng()));
                poiInfo.name = buildingBean.getBuildingName();
                poiInfoList.add(poiInfo);
            } catch (Exception e) {
                //do nothing
            }

        }
        xiaoQuPoiResult.setPoiInfo(poiInfoList);
        return xiaoQuPoiResult;
    }

    /**
     * Public and static so it needs no instance; returns null for a null or empty list and skips
     * null or unparsable entries.
     */
    public static PoiResult translateCoordinateToPoiResult(List<CheckEmptyResblockCoordinateBean> coordinateBeanList) {
        if (coordinateBeanList == null || coordinateBeanList.isEmpty()){
            return null;
        }
        PoiResult poiResult = new PoiResult();
        List<PoiInfo> poiInfoList = new ArrayList<>();

        for (CheckEmptyResblockCoordinateBean coordinateBean : coordinateBeanList) {
            if (coordinateBean == null) {
                continue;
            }
            try {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.location = new LatLng(Double.parseDouble(coordinateBean.getLat()), Double.parseDouble(coordinateBean.getLng()));
                    poiInfo.name = coordinateBean.getName();

                    poiInfoList.add(poiInfo);
            } catch (Exception e) {
                //do nothing
            }

        }
        poiResult.setPoiInfo(poiInfoList);
        return poiResult;
    }



    @Override
    public void requestBaiduData(final int showType, final long lastTime, LatLng southWestLatLng, LatLng northEastLatLng, String keyword) {
        // Each call replaces the search's listener with one that captures this lastTime, so the
        // listener in place always matches the newest bound search. The check inside it rejects
        // results only after a local request has set lastRequestId to 0.
        lastRequestId = lastTime;
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // 只处理最近一次请求的结果
                if (lastRequestId != lastTime) {
                    // Example: a search with lastTime 1000 is pending, then
                    // requestEmptyBuildingData resets lastRequestId to 0; the result then fails 0
                    // != 1000 and is dropped.
                    return;
                }

                if (callback == null) {
                    return;
                }

                // A null result or RESULT_NOT_FOUND reports failure; any error code other than
                // NO_ERROR produces no callback at all.
                if (poiResult == null || (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND)) {
                    callback.onGetDataFailed();
                    return;
                }
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    callback.onGetDataSuccess(showType, poiResult);
                }

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });


        // The builder includes both points, so the box covers both corners whichever order they
        // arrive in.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(southWestLatLng)
                .include(northEastLatLng)
                .build();

        poiSearch.searchInBound(new PoiBoundSearchOption().bound(bounds).keyword(keyword));
    }

    @Override
    public void onDetach() {
        // Destroys the single PoiSearch created in the constructor.
        poiSearch.destroy();
    }
}
