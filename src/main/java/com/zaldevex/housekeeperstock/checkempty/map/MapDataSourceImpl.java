/*
 * Converts building, surround and coordinate lists into PoiResult objects, or runs a Baidu keyword
 * search inside a bounding box, and hands each result to the DataCallback given at construction.
 * The list-based requests answer at once on the caller's thread, while requestBaiduData answers
 * later from the search listener. requestId is the state they share: a search stores its id, each
 * list request resets it to 0, and a search result is delivered only if the id still matches, so
 * the newest request wins.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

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

public class MapDataSourceImpl implements MapContract.MapDataSource {
    /**
     * Id of the newest Baidu search, or 0 after any list request; the search listener compares
     * against it to discard stale results.
     */
    private long requestId;

    private final MapContract.MapDataSource.DataCallback callback;
    /**
     * One PoiSearch is reused for every search; each call replaces its listener.
     */
    private final PoiSearch poiSearch = PoiSearch.newInstance();

    public MapDataSourceImpl(DataCallback callback) {
        this.callback = callback;
    }


    /**
     * 获取周边房源，数据来自公用接口，
     *
     * @param type            语音返回0，周边房源返回2
     * @param surroundMarkers
     */
    @Override
    public void requestBuildingData(int type, List<SurroundV2Bean.SurroundMakerBean> surroundMarkers) {
        // Resetting the id stops delivery of any search still in flight, e.g. a search started
        // with id 1700 later sees 0 and returns early.
        requestId = 0;
        if (callback == null) {
            return;
        }
        callback.onGetDataSuccess(type, convertSurroundMarkers(surroundMarkers));
    }

    /**
     * 获取空置房源楼栋信息，数据来自：空置房源接口checkEmptyBuildingList，
     *
     * @param type          语音返回0，空置房源返回2
     * @param buildingItems
     */
    @Override
    public void requestEmptyBuildingData(int type, List<CheckEmptyBuildingItemBean> buildingItems) {
        requestId = 0;
        if (callback == null) {
            return;
        }
        callback.onGetDataSuccess(type, convertBuildingItems(buildingItems));
    }

    /**
     * 获取空置小区附近楼栋信息，数据来自公用接口，
     * 可能是空置房源/小区信息接口checkEmptyResblockInfo中的buildingList
     *
     * @param type                语音返回0，走查任务未开始返回3
     * @param resblockBuildingList
     */
    @Override
    public void requestEmptyResblockData(int type, List<CheckEmptyResblockInfoBean.BuildingListBean> resblockBuildingList) {
        requestId = 0;
        // A null list returns with no callback at all, whereas the other list requests pass a null
        // result on.
        if (callback == null || resblockBuildingList == null) {
            return;
        }
        PoiResult result = new PoiResult();
        List<PoiInfo> pioinfo = new ArrayList<>();
        for (CheckEmptyResblockInfoBean.BuildingListBean b :
                resblockBuildingList) {
            // Each building supplies its own PoiInfo, which is taken as is with no null filtering.
            pioinfo.add(b.getPoiInfo());
        }
        result.setPoiInfo(pioinfo);
        callback.onGetDataSuccess(type, result);
    }

    /**
     * 获取空置小区的楼栋经纬度信息，数据来自空置任务接口checkEmptyResblockCoordinate，
     *
     * @param type          周边配套/语音返回0
     * @param coordinateList
     */
    @Override
    public void requestCoordinateBuildingData(int type, List<CheckEmptyResblockCoordinateBean> coordinateList) {
        requestId = 0;
        if (callback == null) {
            return;
        }
        callback.onGetDataSuccess(type, translateCoordinateToPoiResult(coordinateList));
    }


    /**
     * 把公用接口SurroundMakerBean转换为地图需要定位的数据PoiResult
     *
     * @param surroundMarkers
     * @return
     */
    private PoiResult convertSurroundMarkers(List<SurroundV2Bean.SurroundMakerBean> surroundMarkers) {
        // Null or empty input gives a null result, which the callback still receives.
        if (surroundMarkers == null || surroundMarkers.isEmpty()) {
            return null;
        }
        PoiResult result = new PoiResult();
        List<PoiInfo> pioinfo = new ArrayList<>();
        for (SurroundV2Bean.SurroundMakerBean b :
                surroundMarkers) {
            if (b == null) {
                continue;
            }
            // A marker whose coordinates are missing or not numeric makes parseDouble throw; only
            // that marker is skipped, e.g. a lat of "abc" drops it while the rest are kept.
            try {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.location = new LatLng(Double.parseDouble(b.getLat()), Double.parseDouble(b.getLng()));
                poiInfo.name = b.getName();
                pioinfo.add(poiInfo);
            } catch (Exception e) {
                //Ignore
            }
        }
        result.setPoiInfo(pioinfo);
        return result;
    }

    /**
     * Same conversion as convertSurroundMarkers, reading pointLat, pointLng and buildingName;
     * items that fail to parse are skipped.
     */
    private PoiResult convertBuildingItems(List<CheckEmptyBuildingItemBean> buildingItems) {
        if (buildingItems == null || buildingItems.isEmpty()) {
            return null;
        }
        PoiResult result = new PoiResult();
        List<PoiInfo> pioinfo = new ArrayList<>();
        for (CheckEmptyBuildingItemBean b :
                buildingItems) {
            if (b == null) {
                continue;
            }
            try {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.location = new LatLng(Double.parseDouble(b.getPointLat()), Double.parseDouble(b.getPointLng()));
                poiInfo.name = b.getBuildingName();
                pioinfo.add(poiInfo);
            } catch (Exception e) {
                //Ignore
            }
        }
        result.setPoiInfo(pioinfo);
        return result;
    }

    /**
     * 将 位置点list 转换为PoiResult
     *
     * @param coordinateList
     * @return
     */
    public static PoiResult translateCoordinateToPoiResult(List<CheckEmptyResblockCoordinateBean> coordinateList) {
        if (coordinateList == null || coordinateList.isEmpty()) {
            return null;
        }
        PoiResult result = new PoiResult();
        List<PoiInfo> pioinfo = new ArrayList<>();
        for (CheckEmptyResblockCoordinateBean b :
                coordinateList) {
            if (b == null) {
                continue;
            }
            try {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.location = new LatLng(Double.parseDouble(b.getLat()), Double.parseDouble(b.getLng()));
                poiInfo.name = b.getName();
                pioinfo.add(poiInfo);
            } catch (Exception e) {
                //Ignore
            }
        }
        result.setPoiInfo(pioinfo);
        return result;
    }

    /**
     * 获取百度地图数据
     *
     * @param type      标记数据类型
     * @param requestId 每次调用需要有一个ID
     * @param northeast
     * @param southwest
     * @param keyword
     */
    @Override
    public void requestBaiduData(int type, long requestId, LatLng northeast, LatLng southwest, String keyword) {
        this.requestId = requestId;
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // requestId here is the parameter captured for this search; the field may have
                // moved on to a newer search or been reset by a list request.
                if (MapDataSourceImpl.this.requestId != requestId) {
                    return;
                }

                if (callback == null) {
                    return;
                }

                // No result or not-found reports failure; any other error code matches neither
                // branch, so no callback fires.
                if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    callback.onGetDataFailed();
                } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    callback.onGetDataSuccess(type, result);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }
        });
        // The bounds cover both corner points whatever their order, since the builder just
        // includes each one.
        LatLngBounds bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();
        poiSearch.searchInBound(new PoiBoundSearchOption().bound(bounds).keyword(keyword));
    }

    @Override
    public void onDetach() {
        // After this the shared PoiSearch is destroyed, so no further requestBaiduData calls
        // should follow.
        poiSearch.destroy();
    }
}
