/*
 * Loads a check-empty application's resblock info, building coordinates, entrance coordinates and,
 * for showType 2, house info from the server, and caches the lists in fields. The cached lists go
 * to the data model, which converts them to PoiResult and calls back onGetDataSuccess. That method
 * appends entrance coordinates when the view asks for them and hands the result to the view.
 * getArroundMarker either runs a keyword bound search around the coordinate set by
 * setResblockLatLng or redisplays a cached list. Requests are asynchronous, so anything that reads
 * a cache before its response arrives sees an empty or null list.
 */
package com.zaldevex.housekeeperstock.checkempty.map.shupan;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiResult;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi;
import com.zaldevex.housekeeperstock.checkempty.map.MapDataSourceImpl;
import com.zaldevex.housekeeperstock.checkempty.map.model.SurroundV2Bean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyBuildingItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockCoordinateBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MapPresenterImpl extends BasePresenter2<MapContract.MapView2> implements MapContract.MapDataModel.DataCallback, MapContract.MapPresenter {
    private final MapContract.MapDataModel dataModel;
    private LatLng resblockLatLng;
    /**
     * null means never requested; an empty list means requested and possibly still waiting. The
     * same list object is filled later and passed to the data model.
     */
    private List<CheckEmptyBuildingItemBean> buildingItems;
    private List<CheckEmptyResblockCoordinateBean> coordinateList;
    private List<CheckEmptyResblockInfoBean.BuildingListBean> resblockBuildingList;

    public MapPresenterImpl(MapContract.MapView2 mapView) {
        super(mapView);
        dataModel = new PoiSearchModel(this);
    }

    @Override
    public void setResblockLatLng(LatLng latLng) {
        resblockLatLng = latLng;
    }

    @Override
    public void initLocation() {
        loadResblockInfo();
        requestBuildingList();
        requestCoordinateInfo();
        if (mView.getShowType() == 2) {
            loadHouseInfo();
        }
    }

    private void loadResblockInfo() {
        if (resblockBuildingList != null) {
            return;
        }
        // Assigned before the request so a second initLocation skips it and the callback fills
        // this same list.
        resblockBuildingList = new ArrayList<>();
        JSONObject params = new JSONObject();
        params.put("applyId", mView.getApplyId());
        getResponse(getService(CheckEmptyApi.class).getXiaoquInfo(params), new ApiResultCallback<CheckEmptyResblockInfoBean>() {
            @Override
            public void onNext(CheckEmptyResblockInfoBean resblockInfo) {
                if (resblockInfo == null) {
                    return;
                }
                if (resblockInfo.getBuildingList() != null) {
                    resblockBuildingList.addAll(resblockInfo.getBuildingList());
                }
                if (mView.getShowType() == 0) {
                    getView().showResblockInfo(resblockInfo);
                }
                // With empty-building mode off, the resblock's buildings are shown as markers
                // under showType 3.
                if (!mView.isShowOnlyEmptyBuild()) {
                    dataModel.requestEmptyResblockData(3, resblockBuildingList);
                }
            }
        });
    }

    public void requestBuildingList() {
        if (buildingItems != null) {
            return;
        }
        buildingItems = new ArrayList<>();

        JSONObject params = new JSONObject();
        params.put("applyId", mView.getApplyId());

        getResponse(getService(CheckEmptyApi.class).getBuildingLatLng(params), new ApiResultCallback<List<CheckEmptyBuildingItemBean>>() {
            @Override
            public void onNext(List<CheckEmptyBuildingItemBean> latLngList) {
                if (latLngList == null) {
                    return;
                }
                buildingItems.addAll(latLngList);

                if (mView.getShowType() == 1) {
                    getView().showBuildingList(buildingItems);
                }

                // Empty-building mode shows the building list as markers, except in showType 2.
                if (mView.isShowOnlyEmptyBuild() && mView.getShowType() != 2) {
                    dataModel.requestEmptyBuildingData(3, buildingItems);
                }
            }
        });
    }

    @Override
    public void requestCoordinateInfo() {
        // Unlike the other loads this has no cache guard; each call sends a new request and
        // replaces coordinateList.
        JSONObject params = new JSONObject();
        params.put("applyId", mView.getApplyId());

        getResponse(getService(CheckEmptyApi.class).getEntrance(params), new ApiResultCallback<List<CheckEmptyResblockCoordinateBean>>() {
            @Override
            public void onNext(List<CheckEmptyResblockCoordinateBean> coordinateBeanList) {
                if (coordinateBeanList == null) {
                    return;
                }
                // Read by onGetDataSuccess; results that arrive before this do not get the
                // entrance points.
                coordinateList = coordinateBeanList;
            }
        });
    }

    private void loadHouseInfo() {
        // The request takes a list, but only this screen's single invNo is sent and only the first
        // returned item is shown.
        List<String> invNoList = new ArrayList<>();
        invNoList.add(mView.getInvNo());
        JSONObject params = new JSONObject();
        params.put("invNoList", invNoList);

        getResponse(getService(CheckEmptyApi.class).getCheckEmptyHouseInfoList(params), new ApiResultCallback<List<CheckEmptyHouseInfoItemBean>>() {
            @Override
            public void onNext(List<CheckEmptyHouseInfoItemBean> checkEmptyHouseInfoItemBeanList) {
                if (checkEmptyHouseInfoItemBeanList == null || checkEmptyHouseInfoItemBeanList.size() == 0) {
                    return;
                }

                getView().showHouseInfo(checkEmptyHouseInfoItemBeanList.get(0));
            }
        });
    }

    @Override
    public void getArroundMarker(SurroundV2Bean surroundBean) {
        if (surroundBean == null) {
            return;
        }

        List<String> keywords = surroundBean.getKeywords();
        boolean isNearBySurround = surroundBean.isNearBySurround();

        // Keyword mode searches only the first keyword.
        if (isNearBySurround && keywords != null && !keywords.isEmpty()) {
            //按关键字检索小区周边范围
            if (resblockLatLng != null) {
                // A box of ±0.027° latitude and ±0.032° longitude around the resblock; at latitude
                // 39.900 it spans 39.873 to 39.927, roughly 3 km each way.
                LatLng southWestLatLng = new LatLng(resblockLatLng.latitude - 0.027, resblockLatLng.longitude - 0.032);
                LatLng northEastLatLng = new LatLng(resblockLatLng.latitude + 0.027, resblockLatLng.longitude + 0.032);
                // The current time serves as the request id that PoiSearchModel uses to drop stale
                // results.
                dataModel.requestBaiduData(surroundBean.getType(), System.currentTimeMillis(), southWestLatLng, northEastLatLng, keywords.get(0));
            }
            // Returns even without a resblock coordinate, so keyword mode then does nothing.
            return;
        }

        // Type 2 redisplays a cached list. If buildingItems was never loaded it reaches the model
        // as null and the model reports a null result, while a null resblockBuildingList produces
        // no callback.
        if (surroundBean.getType() == 2) {
            if (this.mView.isShowOnlyEmptyBuild()) {
                dataModel.requestEmptyBuildingData(3, this.buildingItems);
            } else {
                dataModel.requestEmptyResblockData(3, this.resblockBuildingList);
            }

        } else if (surroundBean.getType() == 0) {
            if (this.mView.isShowOnlyEmptyBuild()) {
                List<SurroundV2Bean.SurroundMakerBean> surroundList = surroundBean.getSurround_list();
                // Surround markers are shown only when the near-by flag is off, which holds here
                // unless the keyword list was empty.
                if (!isNearBySurround && surroundList != null) {
                    dataModel.requestBuildingData(surroundBean.getType(), surroundList);
                }
            } else {
                dataModel.requestEmptyResblockData(3, this.resblockBuildingList);
            }

        } else {
            List<SurroundV2Bean.SurroundMakerBean> surroundList = surroundBean.getSurround_list();
            if (!isNearBySurround && surroundList != null) {
                dataModel.requestBuildingData(surroundBean.getType(), surroundList);
            }
        }

    }


    @Override
    public void onGetDataSuccess(int showType, PoiResult poiResult) {
        // Entrance points are merged only when the view wants them and some have loaded.
        if (this.mView.isShowResblockCoordinate() && coordinateList != null && coordinateList.size() > 0) {

            if (poiResult == null || poiResult.getAllPoi() == null) {
                // With no POIs, the entrance points alone are shown.
                getView().showBaiduPoiMarkers(showType, MapDataSourceImpl.translateCoordinateToPoiResult(coordinateList));
                return;
            }
            // Appends to the received result's POI list in place, then falls through to show it.
            poiResult.getAllPoi().addAll(MapDataSourceImpl.translateCoordinateToPoiResult(coordinateList).getAllPoi());
        }

        getView().showBaiduPoiMarkers(showType, poiResult);
    }


    /**
     * Failures are ignored; the view is not called.
     */
    @Override
    public void onGetDataFailed() {

    }




}
