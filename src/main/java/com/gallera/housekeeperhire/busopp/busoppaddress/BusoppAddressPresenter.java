/*
 * Drives the address picker by asking the server for each level in turn: district, village, focus
 * check, building, unit, floor and room. Each result is forwarded to the view. Once the address is
 * complete, it is checked against existing contracts and business opportunities. The village,
 * building, unit, floor and room requests go through ApiClient with RxJava, pass their
 * subscriptions to addDisposable, forward only non-empty lists and report failures only as a
 * toast. The two address checks instead use GateWayService with a ContextCallback bound to the
 * view's context. The presenter also builds the selector, notice and tip dialogs the screen shows.
 */
package com.gallera.housekeeperhire.busopp.busoppaddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.R;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiCallback;
import com.gallera.commonlib.retrofitnet.ApiClient;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HouseInfoApi;
import com.gallera.housekeeperhire.model.AppSearchBusOppByStandardInfo;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.CheckBusOppNotFinal;
import com.gallera.housekeeperhire.model.CityZone;
import com.gallera.housekeeperhire.model.Districts;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.android.manager.busopp.BusoppAddressTipDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * mView, inherited from BasePresenter2, is the view that every callback below reports to. The
 * constructor only hands the view to the base class.
 */
public class BusoppAddressPresenter extends BasePresenter2<BusoppAddressContract.BusoppAddressViewContract> implements BusoppAddressContract.BusoppAddressPresenterContract {

    public BusoppAddressPresenter(BusoppAddressContract.BusoppAddressViewContract view) {
        super(view);
    }

    /**
     * Sends the typed village name, the district and the signed-in account as keeperId. Matches
     * reach searchVillageInfoSuccess only when the list is non-empty, so a search with no hits
     * gives the view no callback.
     */
    public void searchVillageInfo(String villageName, String districtId) {
        JSONObject params = new JSONObject();
        params.put("districtId", districtId);
        params.put("resblock", villageName);
        params.put("keeperId", UserPreferences.getUser_account());
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).searchVillageInfo(params), new ApiCallback<List<Village.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each Rx request in this class passes its subscription to addDisposable, so the
                // presenter keeps hold of it.
                BusoppAddressPresenter.this.addDisposable(d);
            }

            @Override
            public void onNext(List<Village.Data> mVillages) {
                if (!CollectionUtils.isEmpty(mVillages)) {
                    mView.searchVillageInfoSuccess(mVillages);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The error is shown only when it carries a display message. Otherwise the failure
                // is silent and the view gets no callback.
                if (!HousekeeperUtils.isEmpty(e.getDisplayMessage())) {
                    ToastUtils2.showToast(e.getDisplayMessage());
                }

            }
        });
    }

    /**
     * Uses the base class's getService and getResponse and overrides only onNext, so failures take
     * ApiResultCallback's own handling. currentStep is echoed back so the view knows which step
     * asked.
     */
    public void isFocusResblock(String villageId, int currentStep) {
        JSONObject params = new JSONObject();
        params.put("villageId", villageId);
        getResponse(getService(HouseInfoApi.class).getResblockIsFouse(params), new ApiResultCallback<IsFouseBean.DataBean>() {
            @Override
            public void onNext(IsFouseBean.DataBean result) {
                mView.getIsFocusResblockSuccess(result, currentStep);
            }
        }, true);
    }

    public void requestBuildNumList(String districtId, String villageId) {
        JSONObject params = new JSONObject();
        params.put("districtId", districtId);
        // villageId is sent under the key resblockId, as it is in the unit, floor and room
        // requests.
        params.put("resblockId", villageId);
        params.put("keeperId", UserPreferences.getUser_account());
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestBuildNumList(params), new ApiCallback<List<BuildNum.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                BusoppAddressPresenter.this.addDisposable(d);
            }

            @Override
            public void onNext(List<BuildNum.Data> mBuildingList) {
                if (!CollectionUtils.isEmpty(mBuildingList)) {
                    mView.setBuildNumList(mBuildingList);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!HousekeeperUtils.isEmpty(e.getDisplayMessage())) {
                    ToastUtils2.showToast(e.getDisplayMessage());
                }
            }
        });

    }

    /**
     * Sends both the building number and the building id.
     */
    public void requestUnitList(String districtId, String buildNum, String villageId, String buildingId) {
        JSONObject params = new JSONObject();
        params.put("districtId", districtId);
        params.put("resblockId", villageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", buildNum);
        params.put("buildingId", buildingId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestUnitList(params), new ApiCallback<List<UnitBean.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                BusoppAddressPresenter.this.addDisposable(d);
            }

            @Override
            public void onNext(List<UnitBean.Data> mUnitList) {
                if (!CollectionUtils.isEmpty(mUnitList)) {
                    mView.getUnitList(mUnitList);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!HousekeeperUtils.isEmpty(e.getDisplayMessage())) {
                    ToastUtils2.showToast(e.getDisplayMessage());
                }
            }

        });
    }

    public void requestFloorList(String districtId, String buildNum, String unit, String villageId, String unitId) {
        JSONObject params = new JSONObject();
        params.put("districtId", districtId);
        params.put("resblockId", villageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", buildNum);
        // Collapses each doubled backslash in unit to a single one. For example, 3\\2 with two
        // backslashes is sent as 3\2. The same step is repeated in the room, contract and
        // final-state requests. unit must not be null, or replace throws.
        params.put("unit", unit.replace("\\\\", "\\"));
        params.put("unitId", unitId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestFloorList(params), new ApiCallback<List<FloorBean.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                BusoppAddressPresenter.this.addDisposable(d);

            }

            @Override
            public void onNext(List<FloorBean.Data> mFloorLists) {
                if (!CollectionUtils.isEmpty(mFloorLists)) {
                    mView.getFloorList(mFloorLists);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!HousekeeperUtils.isEmpty(e.getDisplayMessage())) {
                    ToastUtils2.showToast(e.getDisplayMessage());
                }
            }
        });
    }

    public void requestRoomNumList(String districtId, String buildNum, String unit, String floor, String villageId, String floorId) {
        JSONObject params = new JSONObject();
        params.put("districtId", districtId);
        params.put("resblockId", villageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", buildNum);
        params.put("unit", unit.replace("\\\\", "\\"));
        params.put("floor", floor);
        // Both the floor and its id are sent, with the id under the key floor_id.
        params.put("floor_id", floorId);
        ApiClient.getResponse(ApiClient.getService(HouseInfoApi.class).requestRoomNumList(params), new ApiCallback<List<RoomNumBean.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                BusoppAddressPresenter.this.addDisposable(d);
            }

            @Override
            public void onNext(List<RoomNumBean.Data> mRoomNumList) {
                if (!CollectionUtils.isEmpty(mRoomNumList)) {
                    mView.getRoomNumList(mRoomNumList);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!HousekeeperUtils.isEmpty(e.getDisplayMessage())) {
                    ToastUtils2.showToast(e.getDisplayMessage());
                }
            }
        });
    }

    public void checkIfHasSameContract(String districtId, String villageId, String buildNum, String unit, String floor, String roomNum) {
        JSONObject params = new JSONObject();
        // The signed-in account is sent as both keeperId and operatorCode. cityCode comes from
        // preferences, not from a parameter.
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("operatorCode", UserPreferences.getUser_account());
        params.put("districtId", districtId);      //城区id  v
        params.put("villageId", villageId);        //小区id V
        params.put("buildNum", buildNum);        //楼号     v
        params.put("unit", unit.replace("\\\\", "\\"));      //单元号   v
        params.put("floor", floor);       //楼层         v
        params.put("roomNum", roomNum);    //房间号        v
        params.put("cityCode", UserPreferences.getCityCode());    //城市code
        // The reply is parsed into AppSearchBusOppByStandardInfo. super.onSuccess runs first, and
        // only non-null data is passed to the view.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/appSearchBusOppByStandardInfo", params, new ContextCallback<AppSearchBusOppByStandardInfo>(mView.getMvpContext(), new ResponseParser2<>(AppSearchBusOppByStandardInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AppSearchBusOppByStandardInfo data) {
                super.onSuccess(statusCode, data);
                if (data != null) {
                    mView.checkIfHasSameContractSuccess(data);
                }
            }
        });
    }

    /**
     * Sends all nine address parts to the checkBusOpp endpoint. A success with data opens the tip
     * dialog, and a success without data does nothing.
     */
    public void checkoutIfNotFinalState(String districtId, String districtName, String villageId, String villageName, String buildNum, String unit, String floor, String roomNum, String isTopBaseFloor) {
        JSONObject params = new JSONObject();
        params.put("districtId", districtId);
        params.put("districtName", districtName);
        params.put("villageId", villageId);
        params.put("villageName", villageName);
        params.put("buildNum", buildNum);
        params.put("unit", unit.replace("\\\\", "\\"));
        params.put("floor", floor);
        params.put("roomNum", roomNum);
        params.put("isTopBaseFloor", isTopBaseFloor);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/checkBusOpp", params, new ContextCallback<CheckBusOppNotFinal>(mView.getMvpContext(), new ResponseParser2<>(CheckBusOppNotFinal.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CheckBusOppNotFinal checkBusOppNotFinal) {
                super.onSuccess(statusCode, checkBusOppNotFinal);
                if (checkBusOppNotFinal != null && checkBusOppNotFinal.data != null) {
                    showTipDialog(checkBusOppNotFinal.data);
                }
            }

            // Does not call super, so calling returnAddress is the only response to a failed
            // check.
            @Override
            public void onFailure(Throwable throwable) {
                mView.returnAddress();
            }

        });
    }

    /**
     * 获得城区列表
     */
    public void initDistrictData() {
        // Refills the static map CityZone.cityZone with district id to name for the user's city.
        // The map is cleared first so districts from an earlier call do not linger.
        // showDistrictDialog is called even when the result is empty, in which case the map stays
        // empty.
        JSONObject object = new JSONObject();
        object.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(HouseInfoApi.class).initDistrictData(object), new ApiResultCallback<List<Districts.Data>>() {
            @Override
            public void onNext(List<Districts.Data> result) {
                if (!CityZone.cityZone.isEmpty()) {
                    CityZone.cityZone.clear();
                }
                if (!CollectionUtils.isEmpty(result)) {
                    for (Districts.Data data : result) {
                        CityZone.cityZone.put(data.districtId, data.districtName);
                    }
                }
                mView.showDistrictDialog();
            }
        }, true);
    }

    private void showTipDialog(CheckBusOppNotFinal.DataEntity data) {
        // Builds the tip dialog from the matched record's user id, name, phone, job code and track
        // state.
        BusoppAddressTipDialog busoppAddressTipDialog = BusoppAddressTipDialog.
                newInstance(data.userId,
                        data.userName,
                        data.userPhone,
                        data.userJobCode,
                        data.trackState);
        try {
            // Any exception here is only printed and the dialog is not shown. That includes a
            // context that is not a FragmentActivity.
            busoppAddressTipDialog.show((((FragmentActivity) mView.getMvpContext()).getSupportFragmentManager()), "dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createDialog(String villageName, Context mContext) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.signed_house_presenter, null);
        Button button = dialogView.findViewById(R.id.button);
        TextView text = dialogView.findViewById(R.id.message);
        // The message is the village name followed by a fixed notice saying the estate is not a
        // focused one and houses cannot be taken in yet.
        text.setText(villageName + " 为非聚焦楼盘，暂时不允许收房");
        final AlertDialog useDefaultLayoutDialog = new AlertDialog.Builder(mContext).create();
        useDefaultLayoutDialog.setView(dialogView, 0, 0, 0, 0); // 自定义的布局占满全屏（left, up, right, bottom）
        useDefaultLayoutDialog.show();
        // The button listener is attached after show. This works because no click is delivered
        // until this method has returned.
        button.setOnClickListener((View.OnClickListener) v -> dismissDialogOnClick(useDefaultLayoutDialog, v));
    }

    /**
     * Dismisses the dialog, then reports the click to the analytics auto-track helper.
     */
    private static void dismissDialogOnClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 弹出选择器dialog，选中后回传给view
    public void showDialog(FragmentActivity mActivity, ArrayList<CalculatorStepSelector> stepSelectors, String outcomeCode, int currentStep) {
        SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(mActivity);
        dialog.setData(stepSelectors, outcomeCode, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String msg, String districtName) {

            }

            @Override
            public void onSelect(int districtId, String villageId, String villageName) {

            }

            @Override
            public void onSelect(String name, String id, String remark, String districtName) {
                // Only this four-argument onSelect passes a choice to the view. When currentStep
                // is 26 the item's id is passed, otherwise its remark. The dialog is then closed.
                mView.onItemSelect(name, currentStep == 26 ? id : remark, currentStep);
                dialog.dismiss();
            }
        });
        // If the activity is finishing, the dialog is never shown and no choice reaches the view.
        if (!mActivity.isFinishing()) {
            dialog.show(mActivity.getSupportFragmentManager().beginTransaction(), "selector");
        }
    }
}
