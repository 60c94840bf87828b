/*
 * Backs the clue-tracking screen by sending server requests and passing the parsed results to the
 * view held in mView. Each method builds a JSON body and picks one of two call paths. Some methods
 * use the presenter's own getResponse and getService with an ApiResultCallback. The others use the
 * static ApiClient helpers with an ApiCallback, and those register their subscription themselves.
 * The building, unit, floor and room lookups form a chain: each request repeats the district,
 * estate and keeper ids and adds the ids of the level above it. District names are stored in the
 * shared static CityZone.cityZone map.
 */
package com.gallera.housekeeperhire.busopp.clue.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiCallback;
import com.gallera.commonlib.retrofitnet.ApiClient;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.ClueApi;
import com.gallera.housekeeperhire.api.HouseInfoApi;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.CityZone;
import com.gallera.housekeeperhire.model.ClueTrueInfo;
import com.gallera.housekeeperhire.model.Districts;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ClueTrackPresenter extends BasePresenter2<ClueContract.ClueView> implements ClueContract.CluePresenter {

    public ClueTrackPresenter(ClueContract.ClueView mView) {
        super(mView);
    }

    /**
     * Wraps the clue id in a one-key body. The parsed data goes straight to the view with no empty
     * check, unlike the list lookups below.
     */
    @Override
    public void getClewInfoForTrack(String clewId) {
        JSONObject staffReq = new JSONObject();
        staffReq.put("clewId", clewId);
        getResponse(getService(ClueApi.class).getClewInfoForTrack(staffReq), new ApiResultCallback<ClueTrueInfo.Data>() {
            @Override
            public void onNext(ClueTrueInfo.Data data) {
                mView.getClewInfoForTrackSuccess(data);
            }
        });
    }

    /**
     * The search keyword is sent under the key "resblock" and limited to one district. keeperId is
     * the logged-in account read from UserPreferences, as in every address lookup here.
     */
    @Override
    public void searchVillageInfo(String keyWords, String districtId) {
        JSONObject staffReq = new JSONObject();
        staffReq.put("districtId", districtId);
        staffReq.put("resblock", keyWords);
        staffReq.put("keeperId", UserPreferences.getUser_account());
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).searchVillageInfo(staffReq), new ApiCallback<List<Village.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the presenter's addDisposable. Each direct ApiClient
                // call in this class does the same in its onSubscribe.
                addDisposable(d);
            }

            @Override
            public void onNext(List<Village.Data> resultBody) {
                // An empty result makes no view call, so the view keeps whatever it showed before.
                // The unit, building, floor and room lists follow the same rule.
                if (!CollectionUtils.isEmpty(resultBody)) {
                    mView.searchVillageInfoSuccess(resultBody);
                }
            }
        });
    }

    /**
     * getResponseNoBody delivers the whole RetrofitResult, so the status is checked here. Only a
     * code string equal to "200" reaches saveValidClewTrackSuccess, and any other code ends
     * without a view call.
     */
    @Override
    public void saveValidClewTrack(JSONObject reqParams) {
        getResponseNoBody(getService(ClueApi.class).saveValidClewTrack(reqParams), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult object) {
                if ("200".equals(object.getCode())) {
                    mView.saveValidClewTrackSuccess();
                }
            }
        });
    }

    /**
     * Second level of the address chain: asks for the units of one building, which is identified
     * by both its number and its id.
     */
    @Override
    public void requestUnitList(String districtId, String buildingNo, String resblockId, String buildingId) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("districtId", districtId);
        requestParams.put("resblockId", resblockId);
        requestParams.put("keeperId", UserPreferences.getUser_account());
        requestParams.put("buildingNo", buildingNo);
        requestParams.put("buildingId", buildingId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestUnitList(requestParams), new ApiCallback<List<UnitBean.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<UnitBean.Data> unitNumList) {
                if (!CollectionUtils.isEmpty(unitNumList)) {
                    mView.getUnitList(unitNumList);
                }
            }
        });
    }

    /**
     * First level of the address chain: buildings of one estate in one district. The caller needs
     * a building from this list before it can ask for units, a unit before floors, and a floor
     * before rooms.
     */
    @Override
    public void requestBuildNumList(String districtId, String resblockId) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("districtId", districtId);
        requestParams.put("resblockId", resblockId);
        requestParams.put("keeperId", UserPreferences.getUser_account());
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestBuildNumList(requestParams), new ApiCallback<List<BuildNum.Data>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<BuildNum.Data> responseBody) {
                if (!CollectionUtils.isEmpty(responseBody)) {
                    mView.setBuildNumList(responseBody);
                }
            }
        });

    }

    @Override
    public void requestFloorList(String districtId, String buildingNo, String unitNo, String resblockId, String unitId) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("districtId", districtId);
        requestParams.put("resblockId", resblockId);
        requestParams.put("keeperId", UserPreferences.getUser_account());
        requestParams.put("buildingNo", buildingNo);
        // The unit number travels under the key "unit", with its id beside it under "unitId".
        requestParams.put("unit", unitNo);
        requestParams.put("unitId", unitId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestFloorList(requestParams), new ApiCallback<List<FloorBean.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<FloorBean.Data> invalid) {
                if (!CollectionUtils.isEmpty(invalid)) {
                    mView.getFloorList(invalid);
                }
            }
        });
    }

    @Override
    public void requestRoomNumList(String districtId, String buildingNo, String unitNo, String floor, String resblockId, String floorId) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("districtId", districtId);
        requestParams.put("resblockId", resblockId);
        requestParams.put("keeperId", UserPreferences.getUser_account());
        requestParams.put("buildingNo", buildingNo);
        requestParams.put("unit", unitNo);
        requestParams.put("floor", floor);
        // The floor number goes under "floor" and its id under the snake-case key "floor_id",
        // unlike the camel-case ids in the other requests.
        requestParams.put("floor_id", floorId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestRoomNumList(requestParams), new ApiCallback<List<RoomNumBean.Data>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<RoomNumBean.Data> rNum) {
                if (!CollectionUtils.isEmpty(rNum)) {
                    mView.getRoomNumList(rNum);
                }
            }
        });
    }

    /**
     * Rebuilds the shared district id-to-name map for the city code stored in UserPreferences,
     * then asks the view to show the district dialog. The dialog is shown even when no districts
     * come back, and in that case the map is left empty.
     */
    @Override
    public void initDistrictData() {
        //初始化行政区
        JSONObject requestParams = new JSONObject();
        requestParams.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(HouseInfoApi.class).initDistrictData(requestParams), new ApiResultCallback<List<Districts.Data>>() {
            @Override
            public void onNext(List<Districts.Data> obj) {
                if (!CityZone.cityZone.isEmpty()) {
                    // Clearing first drops the districts of any earlier load. If a districtId
                    // appears twice in the response, the name put last wins.
                    CityZone.cityZone.clear();
                }
                if (!CollectionUtils.isEmpty(obj)) {
                    for (Districts.Data data : obj) {
                        CityZone.cityZone.put(data.districtId, data.districtName);
                    }
                }
                mView.showDistrictDialog();
            }
        }, true);
    }

    /**
     * The village id and name are passed back unchanged with the result, so the view knows which
     * estate the answer belongs to.
     */
    @Override
    public void isFocusResblock(String villageId, String villageName) {
        JSONObject requestParams = new JSONObject();
        requestParams.put("villageId", villageId);
        getResponse(getService(HouseInfoApi.class).getResblockIsFouse(requestParams), new ApiResultCallback<IsFouseBean.DataBean>() {
            @Override
            public void onNext(IsFouseBean.DataBean obj) {
                mView.getIsFocusResblockSuccess(obj, villageId, villageName);
            }
        }, true);
    }

}
