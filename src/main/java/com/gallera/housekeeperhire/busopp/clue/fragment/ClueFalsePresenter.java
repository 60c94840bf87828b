/*
 * Turns view actions on the clue cancel screen into JSON request bodies for ClueApi and
 * HouseInfoApi, and hands each successful result to the View2 held in mView. Requests go either
 * through the base getResponse helpers or through the static ApiClient, as noted in
 * searchVillageInfo. The village search and the address lookups share the keeperId from
 * UserPreferences and skip the view when the returned list is empty. initDistrictData also refills
 * the shared static CityZone.cityZone map before telling the view to show the district dialog.
 */
package com.gallera.housekeeperhire.busopp.clue.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.ApiCallback;
import com.gallera.commonlib.retrofitnet.ApiClient;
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

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ClueFalsePresenter extends BasePresenter2<ClueFalseContract.View2> implements ClueFalseContract.Presenter {
    /**
     * The view is handed to BasePresenter2, and callbacks reach it later through the inherited
     * mView field.
     */
    public ClueFalsePresenter(ClueFalseContract.View2 view) {
        super(view);
    }

    /**
     * The argument is sent under the key clewId; whatever data the callback receives goes straight
     * to the view with no check.
     */
    public void getClewInfoForTrack(String clueId) {
        JSONObject param = new JSONObject();
        param.put("clewId", clueId);
        getResponse(getService(ClueApi.class).getClewInfoForTrack(param), new ApiResultCallback<ClueTrueInfo.Data>() {
            @Override
            public void onNext(ClueTrueInfo.Data data) {
                ClueFalsePresenter.this.mView.getClewInfoForTrackSuccess(data);
            }
        });
    }

    /**
     * The typed village name goes to the server under the key resblock, scoped by district and by
     * the logged-in account's keeperId.
     */
    public void searchVillageInfo(String villageName, String districtId) {
        JSONObject param = new JSONObject();
        param.put("districtId", districtId);
        param.put("resblock", villageName);
        param.put("keeperId", UserPreferences.getUser_account());
        // This uses the static ApiClient instead of the base getResponse. The subscription is
        // therefore registered with the presenter by hand in onSubscribe.
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).searchVillageInfo(param), new ApiCallback<List<Village.Data>>() {
            @Override
            public void onSubscribe(Disposable addDisposable) {
                ClueFalsePresenter.this.addDisposable(addDisposable);
            }

            @Override
            public void onNext(List<Village.Data> listBean) {
                // On an empty result the view is not called at all, so it gets no signal to clear
                // a list shown for an earlier keyword.
                if (!CollectionUtils.isEmpty(listBean)) {
                    ClueFalsePresenter.this.mView.searchVillageInfoSuccess(listBean);
                }
            }
        });
    }

    /**
     * The caller builds the whole request body and it is sent unchanged; the view is told only on
     * success, through the no-body response path.
     */
    public void cancelClewByClewId(JSONObject param) {
        getResponseNoBody(getService(ClueApi.class).cancelClewByClewId(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                ClueFalsePresenter.this.mView.cancelClewByClewIdSuccess();
            }
        });
    }

    /**
     * First level of the address cascade: the buildings of one resblock within a district.
     */
    public void requestBuildNumList(String districtId, String resblockId) {
        JSONObject param = new JSONObject();
        param.put("districtId", districtId);
        param.put("resblockId", resblockId);
        param.put("keeperId", UserPreferences.getUser_account());
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestBuildNumList(param), new ApiCallback<List<BuildNum.Data>>() {
            @Override
            public void onSubscribe(Disposable addDisposable) {
                ClueFalsePresenter.this.addDisposable(addDisposable);
            }

            @Override
            public void onNext(List<BuildNum.Data> listBean) {
                if (!CollectionUtils.isEmpty(listBean)) {
                    ClueFalsePresenter.this.mView.setBuildNumList(listBean);
                }
            }
        });
    }

    /**
     * Sends both buildingNo and buildingId alongside the district and resblock used for the
     * building list.
     */
    public void requestUnitList(String districtId, String buildingNo, String resblockId, String buildingId) {
        JSONObject param = new JSONObject();
        param.put("districtId", districtId);
        param.put("resblockId", resblockId);
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("buildingNo", buildingNo);
        param.put("buildingId", buildingId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestUnitList(param), new ApiCallback<List<UnitBean.Data>>() {
            @Override
            public void onSubscribe(Disposable addDisposable) {
                ClueFalsePresenter.this.addDisposable(addDisposable);
            }

            @Override
            public void onNext(List<UnitBean.Data> listBean) {
                if (!CollectionUtils.isEmpty(listBean)) {
                    ClueFalsePresenter.this.mView.getUnitList(listBean);
                }
            }
        });
    }

    /**
     * The unit label goes under the key unit while its id goes under unitId.
     */
    public void requestFloorList(String districtId, String buildingNo, String unit, String resblockId, String unitId) {
        JSONObject param = new JSONObject();
        param.put("districtId", districtId);
        param.put("resblockId", resblockId);
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("buildingNo", buildingNo);
        param.put("unit", unit);
        param.put("unitId", unitId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestFloorList(param), new ApiCallback<List<FloorBean.Data>>() {
            @Override
            public void onSubscribe(Disposable addDisposable) {
                ClueFalsePresenter.this.addDisposable(addDisposable);
            }

            @Override
            public void onNext(List<FloorBean.Data> listBean) {
                if (!CollectionUtils.isEmpty(listBean)) {
                    ClueFalsePresenter.this.mView.getFloorList(listBean);
                }
            }
        });
    }

    public void requestRoomNumList(String districtId, String buildingNo, String unit, String floor, String resblockId, String floorId) {
        JSONObject param = new JSONObject();
        param.put("districtId", districtId);
        param.put("resblockId", resblockId);
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("buildingNo", buildingNo);
        param.put("unit", unit);
        param.put("floor", floor);
        // Unlike the camel-case keys above, the floor id travels under floor_id, so keep that
        // exact spelling when editing.
        param.put("floor_id", floorId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestRoomNumList(param), new ApiCallback<List<RoomNumBean.Data>>() {
            @Override
            public void onSubscribe(Disposable addDisposable) {
                ClueFalsePresenter.this.addDisposable(addDisposable);
            }

            @Override
            public void onNext(List<RoomNumBean.Data> listBean) {
                if (!CollectionUtils.isEmpty(listBean)) {
                    ClueFalsePresenter.this.mView.getRoomNumList(listBean);
                }
            }
        });
    }

    /**
     * Loads the districts for the city code stored in UserPreferences; the trailing true is passed
     * through to the base getResponse.
     */
    public void initDistrictData() {
        JSONObject param = new JSONObject();
        param.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(HouseInfoApi.class).initDistrictData(param), new ApiResultCallback<List<Districts.Data>>() {
            @Override
            public void onNext(List<Districts.Data> listBean) {
                // The map is emptied on every success so districts from an earlier load, such as a
                // previous city, do not linger beside the new ones.
                if (!CityZone.cityZone.isEmpty()) {
                    CityZone.cityZone.clear();
                }
                if (!CollectionUtils.isEmpty(listBean)) {
                    for (Districts.Data d : listBean) {
                        // Keys the map by districtId with districtName as the value.
                        CityZone.cityZone.put(d.districtId, d.districtName);
                    }
                }
                // Sits outside the emptiness check, so the view is told to show the dialog even
                // after an empty response, with the map then left empty.
                ClueFalsePresenter.this.mView.showDistrictDialog();
            }
        }, true);
    }

    /**
     * The id and name are final so the callback can hand them back to the view; only the id is
     * sent to the server.
     */
    public void isFocusResblock(final String villageId, final String villageName) {
        JSONObject param = new JSONObject();
        param.put("villageId", villageId);
        getResponse(getService(HouseInfoApi.class).getResblockIsFouse(param), new ApiResultCallback<IsFouseBean.DataBean>() {
            @Override
            public void onNext(IsFouseBean.DataBean data) {
                ClueFalsePresenter.this.mView.getIsFocusResblockSuccess(data, villageId, villageName);
            }
        }, true);
    }
}
