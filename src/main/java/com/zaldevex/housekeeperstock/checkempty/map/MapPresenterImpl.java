/*
 * Drives the empty-house map screen: it fetches block info, the empty-building list, building
 * coordinates and optionally house info from CheckEmptyApi, caches the lists, and decides which
 * list the data source should turn into markers. initLocation starts the fetches, and
 * getArroundMarker picks a marker source for each category. onGetDataSuccess receives each
 * converted result, merges in cached coordinates when the view asks for them, and passes the
 * markers to the view. The cached lists also act as run-once guards, and coordinates merge only
 * into results that arrive after they have loaded.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiResult;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi;
import com.zaldevex.housekeeperstock.checkempty.map.model.SurroundV2Bean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyBuildingItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockCoordinateBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MapPresenterImpl extends BasePresenter2<MapContract.MapView2> implements MapContract.MapDataSource.DataCallback, MapContract.MapPresenter {
    private final MapContract.MapDataSource dataSource;
    /**
     * Null until requestBuildingList runs; it stays non-null afterwards even while the request is
     * pending, which blocks a second fetch.
     */
    private List<CheckEmptyBuildingItemBean> buildingList;
    private List<CheckEmptyResblockInfoBean.BuildingListBean> resblockBuildingList;
    /**
     * Replaced on each coordinate response; null until the first one, so earlier results get no
     * coordinate points.
     */
    private List<CheckEmptyResblockCoordinateBean> coordinateList;
    /**
     * Centre of the residential block; nearby keyword searches are skipped until it is set.
     */
    private LatLng resblockLatLng;

    public MapPresenterImpl(MapContract.MapView2 mView) {
        super(mView);
        // The presenter is its data source's callback, so each converted result comes back to
        // onGetDataSuccess.
        dataSource = new MapDataSourceImpl(this);

    }

    @Override
    public void setResblockLatLng(LatLng resblockLatLng) {
        this.resblockLatLng = resblockLatLng;
    }

    @Override
    public void initLocation() {
        loadResblockInfo();
        requestBuildingList();
        requestCoordinateInfo();
        // House info is fetched only for showType 2, the view's house display mode.
        if (mView.getShowType() == 2) {
            loadHouseInfo();
        }
    }

    /**
     * 空置房源/小区信息
     * 请求接口
     */
    private void loadResblockInfo() {
        // The list is created before the request is sent, so only the first call fetches, even if
        // the response has not arrived yet.
        if (resblockBuildingList != null) {
            return;
        }
        resblockBuildingList = new ArrayList<>();
        JSONObject requestObject = new JSONObject();
        requestObject.put("invNo", mView.getInvNo());
        requestObject.put("emptyNo", mView.getEmptyNo());
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyResblockInfo(requestObject), new ApiResultCallback<CheckEmptyResblockInfoBean>() {
            @Override
            public void onNext(CheckEmptyResblockInfoBean checkEmptyResblockInfoBean) {
                if (checkEmptyResblockInfoBean == null) {
                    return;
                }
                if (checkEmptyResblockInfoBean.getBuildingList() != null) {
                    resblockBuildingList.addAll(checkEmptyResblockInfoBean.getBuildingList());
                }
                //如果showType是0 则展示
                if (mView.getShowType() == 0) {
                    getView().showResblockInfo(checkEmptyResblockInfoBean);
                }
                // When the full building list is in use, its buildings are drawn as type 3 as soon
                // as they load.
                if (!mView.isShowOnlyEmptyBuild()) {
                    dataSource.requestEmptyResblockData(3, resblockBuildingList);
                }
            }
        });
    }

    /**
     * 空置楼栋列表
     * 请求接口
     */
    public void requestBuildingList() {
        if (buildingList != null) {
            return;
        }
        buildingList = new ArrayList<>();
        JSONObject requestObject = new JSONObject();
        requestObject.put("emptyNo", mView.getEmptyNo());
        requestObject.put("resblockId", mView.getResblockId());
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyBuildingList(requestObject), new ApiResultCallback<List<CheckEmptyBuildingItemBean>>() {
            @Override
            public void onNext(List<CheckEmptyBuildingItemBean> checkEmptyBuildingItemBeans) {
                if (checkEmptyBuildingItemBeans == null) {
                    return;
                }
                buildingList.addAll(checkEmptyBuildingItemBeans);
                if (mView.getShowType() == 1) {
                    getView().showBuildingList(buildingList);
                }
                // Empty buildings are drawn as type 3 right away, except in showType 2.
                if (mView.isShowOnlyEmptyBuild() && mView.getShowType() != 2) {
                    dataSource.requestEmptyBuildingData(3, buildingList);
                }
            }
        });
    }

    /**
     * 请求位置信息，供百度地图绘制使用
     */
    @Override
    public void requestCoordinateInfo() {
        JSONObject requestObject = new JSONObject();
        requestObject.put("houseCode", mView.getHouseCode());
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyResblockCoordinate(requestObject), new ApiResultCallback<List<CheckEmptyResblockCoordinateBean>>() {
            @Override
            public void onNext(List<CheckEmptyResblockCoordinateBean> checkEmptyResblockCoordinateBeans) {
                if (checkEmptyResblockCoordinateBeans == null) {
                    return;
                }
                // A null response keeps the previous list.
                coordinateList = checkEmptyResblockCoordinateBeans;
            }
        });
    }

    /**
     * 空置房源信息，取返回列表的第一条展示
     */
    private void loadHouseInfo() {
        List<String> invNoList = new ArrayList<>();
        invNoList.add(mView.getInvNo());
        JSONObject jo = new JSONObject();
        jo.put("invNoList", invNoList);
        getResponse(
                getService(CheckEmptyApi.class).getCheckEmptyHouseInfoList(jo),
                new ApiResultCallback<List<CheckEmptyHouseInfoItemBean>>() {
                    @Override
                    public void onNext(List<CheckEmptyHouseInfoItemBean> checkEmptyHouseInfoItemBeans) {
                        if (checkEmptyHouseInfoItemBeans == null || checkEmptyHouseInfoItemBeans.size() == 0) {
                            return;
                        }
                        // Only the first house in the response is shown, since a single invNo is
                        // sent.
                        getView().showHouseInfo(checkEmptyHouseInfoItemBeans.get(0));
                    }
                }
        );
    }

    @Override
    public void getArroundMarker(SurroundV2Bean bean) {
        if (bean == null) {
            return;
        }
        List<String> keywords = bean.getKeywords();
        boolean isNearBySurround = bean.isNearBySurround();
        //附近的配套，通过关键字在小区周边范围内做百度poi请求
        if (isNearBySurround && keywords != null && !keywords.isEmpty()) {
            if (resblockLatLng != null) {
                // Builds a box about 0.027 degrees of latitude and 0.032 degrees of longitude on
                // each side of the block centre. Only the first keyword is searched, and the
                // current time serves as the request id, so a later search supersedes this one.
                LatLng northeast = new LatLng(resblockLatLng.latitude - 0.027, resblockLatLng.longitude + 0.032);
                LatLng southwest = new LatLng(resblockLatLng.latitude + 0.027, resblockLatLng.longitude - 0.032);
                dataSource.requestBaiduData(bean.getType(), System.currentTimeMillis(), northeast, southwest, keywords.get(0));
            }
        } else {
            // Type 2 redraws whichever building list the view is set to show, always as type 3.
            // Before initLocation loads them, buildingList is null and the callback gets a null
            // result, while a null block list produces no callback.
            if (bean.getType() == 2) {
                if (mView.isShowOnlyEmptyBuild()) {
                    dataSource.requestEmptyBuildingData(3, buildingList);
                } else {
                    dataSource.requestEmptyResblockData(3, resblockBuildingList);
                }
            } else if (bean.getType() == 0) {
                // Type 0 draws the surround markers only in empty-building mode; otherwise it
                // falls back to the block's building list.
                if (mView.isShowOnlyEmptyBuild()) {
                    List<SurroundV2Bean.SurroundMakerBean> markerlist = bean.getSurround_list();
                    if (!isNearBySurround && markerlist != null) {
                        dataSource.requestBuildingData(bean.getType(), markerlist);
                    }
                } else {
                    dataSource.requestEmptyResblockData(3, resblockBuildingList);
                }
            } else {
                //其他类型按接口返回的周边标记点绘制
                List<SurroundV2Bean.SurroundMakerBean> markerlist = bean.getSurround_list();
                // isNearBySurround is true here only when keywords were missing, and in that case
                // nothing is requested.
                if (!isNearBySurround && markerlist != null) {
                    dataSource.requestBuildingData(bean.getType(), markerlist);
                }

            }

        }

    }


    @Override
    public void onGetDataSuccess(int type, PoiResult poiResult) {
        // Coordinate points are appended to the incoming POI list when there is one; with no
        // result or no POI list, the coordinates alone are shown. For example, three buildings
        // plus two coordinates give five points, though PoiOverlayManager draws at most ten.
        if (mView.isShowResblockCoordinate() && coordinateList != null && coordinateList.size() > 0) {
            if (poiResult != null && poiResult.getAllPoi() != null) {
                poiResult.getAllPoi().addAll(MapDataSourceImpl.translateCoordinateToPoiResult(coordinateList).getAllPoi());
            } else {
                getView().showBaiduPoiMarkers(type, MapDataSourceImpl.translateCoordinateToPoiResult(coordinateList));
                return;
            }
        }
        getView().showBaiduPoiMarkers(type, poiResult);
    }

    @Override
    public void onGetDataFailed() {
    }


}
