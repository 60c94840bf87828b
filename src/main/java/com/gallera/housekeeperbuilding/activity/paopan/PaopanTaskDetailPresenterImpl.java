/*
 * Loads paopan task detail and two coordinate lists from HousekeeperBuildingApi, and runs nearby
 * keyword searches through the map SDK's PoiSearch, forwarding each outcome to
 * PaopanTaskDetailView. Server requests go through the inherited getResponse, while search results
 * arrive on the listener set just before each search. Building and entrance coordinates are turned
 * into PoiResult objects by the two static builders, so the view receives them in the same type
 * that nearby searches deliver.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi;
import com.gallera.housekeeperbuilding.model.BuildingLngLatBean;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;
import com.gallera.housekeeperbuilding.model.XiaoquDoorLngLatBean;

import java.util.ArrayList;
import java.util.List;

public class PaopanTaskDetailPresenterImpl extends BasePresenter2<PaopanTaskDetailContract.PaopanTaskDetailView> implements PaopanTaskDetailContract.PaopanTaskDetailPresenter {
    /**
     * One search client, created in the constructor and reused by every searchNearby call.
     */
    private final PoiSearch poiSearch;

    public PaopanTaskDetailPresenterImpl(PaopanTaskDetailContract.PaopanTaskDetailView mView) {
        super(mView);
        this.poiSearch = PoiSearch.newInstance();
    }

    @Override
    public void getPaopanTaskDetail(Long applyId, String categoryCode, String taskCode) {
        JSONObject params = new JSONObject();
        params.put("applyId", applyId);
        // categoryCode is left out of the body when null or empty; applyId and taskCode are always
        // put.
        if (!TextUtils.isEmpty(categoryCode)) {
            params.put("categoryCode", categoryCode);
        }
        params.put("taskCode", taskCode);
        HousekeeperBuildingApi activityService = getService(HousekeeperBuildingApi.class);
        getResponse(activityService.getPaopanTaskDetail(params), new ApiResultCallback<PaopanTaskDetailBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onNext(PaopanTaskDetailBean resultBean) {
                // Null results are dropped without notifying the view, and errors run only the
                // inherited handling.
                if (resultBean != null) {
                    PaopanTaskDetailPresenterImpl.this.mView.refreshPaopanTaskDetailData(resultBean);
                }
            }
        }, true);
    }

    @Override
    public void searchNearby(double lat, double lon, int radius, String keyWord) {
        // The listener is set again on every call, before the search starts, so it is in place
        // when the result arrives.
        this.poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (poiResult != null) {
                    // An empty search ends here; any other code besides NO_ERROR also falls
                    // through without a view call, so the view only hears of successful searches.
                    if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                        return;
                    }
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        PaopanTaskDetailPresenterImpl.this.mView.refreshNearby(poiResult);
                    }
                }
            }

            // searchNearby issues only a nearby search, and these detail and indoor callbacks do
            // nothing.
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
        // Asks for the first page (pageNum 0) of keyWord matches within radius of the given point;
        // LatLng takes latitude first.
        this.poiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat, lon)).radius(radius).keyword(keyWord).pageNum(0));
    }

    @Override
    public void getBuildingLatLng(Long applyId) {
        JSONObject params = new JSONObject();
        params.put("applyId", applyId);
        HousekeeperBuildingApi activityService = getService(HousekeeperBuildingApi.class);
        getResponse(activityService.getBuildingLatLng(params), new ApiResultCallback<List<BuildingLngLatBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<BuildingLngLatBean> resultBean) {
                // A non-null but empty list still reaches the view, as the null PoiResult that
                // buildBuildingPoiResult returns for it.
                if (resultBean != null) {
                    PoiResult poiResult = PaopanTaskDetailPresenterImpl.buildBuildingPoiResult(resultBean);
                    PaopanTaskDetailPresenterImpl.this.mView.refreshBuildingAndDoorLatLng(poiResult);
                }
            }
        }, true);
    }

    @Override
    public void getXiaoquDoorLatLng(Long applyId) {
        JSONObject params = new JSONObject();
        params.put("applyId", applyId);
        HousekeeperBuildingApi activityService = getService(HousekeeperBuildingApi.class);
        getResponse(activityService.getEntrance(params), new ApiResultCallback<List<XiaoquDoorLngLatBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<XiaoquDoorLngLatBean> resultBean) {
                // Same conversion as the building list, using the entrance fields getLat, getLng
                // and getName.
                if (resultBean != null) {
                    PoiResult poiResult = PaopanTaskDetailPresenterImpl.buildDoorPoiResult(resultBean);
                    PaopanTaskDetailPresenterImpl.this.mView.refreshBuildingAndDoorLatLng(poiResult);
                }
            }
        }, true);
    }

    /**
     * Turns building coordinate beans into a PoiResult whose PoiInfo entries carry a LatLng and
     * the building name. Null or empty input yields null, while a non-empty list whose entries are
     * all null or unparsable yields a PoiResult with an empty list. For example, pointLat "30.5"
     * and pointLng "120.1" become LatLng(30.5, 120.1), whereas a pointLat of "abc" makes
     * parseDouble throw, so that entry is left out.
     */
    private static PoiResult buildBuildingPoiResult(List<BuildingLngLatBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        PoiResult poiResult = new PoiResult();
        List<PoiInfo> poiInfo = new ArrayList<>();
        // Input order is kept for the entries that survive.
        for (BuildingLngLatBean buildingLngLatBean : dataList) {
            if (buildingLngLatBean == null) {
                continue;
            }
            try {
                PoiInfo poi = new PoiInfo();
                // Both parse calls run before add, so an entry is added only when latitude and
                // longitude both parse; a null coordinate string also throws and is skipped.
                poi.location = new LatLng(Double.parseDouble(buildingLngLatBean.getPointLat()), Double.parseDouble(buildingLngLatBean.getPointLng()));
                poi.name = buildingLngLatBean.getBuildingName();
                poiInfo.add(poi);
            } catch (Exception e) {
                // entries with unparsable coordinates are skipped
            }
        }
        poiResult.setPoiInfo(poiInfo);
        return poiResult;
    }

    /**
     * Mirror of buildBuildingPoiResult for entrance beans, with the same null, empty and skip
     * rules.
     */
    private static PoiResult buildDoorPoiResult(List<XiaoquDoorLngLatBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        PoiResult poiResult = new PoiResult();
        List<PoiInfo> poiInfo = new ArrayList<>();
        for (XiaoquDoorLngLatBean xiaoquDoorLngLatBean : dataList) {
            if (xiaoquDoorLngLatBean == null) {
                continue;
            }
            try {
                PoiInfo poi = new PoiInfo();
                poi.location = new LatLng(Double.parseDouble(xiaoquDoorLngLatBean.getLat()), Double.parseDouble(xiaoquDoorLngLatBean.getLng()));
                poi.name = xiaoquDoorLngLatBean.getName();
                poiInfo.add(poi);
            } catch (Exception e) {
                // entries with unparsable coordinates are skipped
            }
        }
        poiResult.setPoiInfo(poiInfo);
        return poiResult;
    }
}
