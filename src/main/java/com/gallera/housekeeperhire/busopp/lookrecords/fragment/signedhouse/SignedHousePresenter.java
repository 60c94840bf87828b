/*
 * Runs the signed-house address form. It sends a chain of lookups (district, village, building,
 * unit, floor, room) to the backend, and each deeper lookup takes the ids chosen at the level
 * above. Each non-empty result list goes to the view through View2. Most requests go through
 * ApiClient and HouseInfoApi, and their subscriptions are registered with addDisposable; the
 * contract-match and business-opportunity checks instead post to gateway URLs through
 * GateWayService. Request bodies are fastjson objects that carry the logged-in account from
 * UserPreferences. initDistrictData refills the shared static CityZone.cityZone map before it asks
 * the view to show the district dialog. The presenter also builds the selector, tip and notice
 * dialogs itself.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.fragment.signedhouse;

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
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.HouseInfoApi;
import com.gallera.housekeeperhire.busopp.lookrecords.data.StandardSign;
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
 * mView, which comes from BasePresenter2, is the View2 that every callback reports to.
 */
public class SignedHousePresenter extends BasePresenter2<SignedHouseContract.View2> implements SignedHouseContract.Presenter {



    /**
     * The view is handed to the base class, which stores it as mView.
     */
    public SignedHousePresenter(SignedHouseContract.View2 view) {
        super(view);
    }




    /**
     * 查询小区列表
     * @param name 小区名
     * @param districtId 行政区id
     */
    public void searchVillageInfo(String name,String districtId) {
        // The typed village name is sent under the key resblock, next to the district filter and
        // the account.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("districtId",districtId);
        jsonObject.put("resblock",name);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        HouseInfoApi service = ApiClient.getService(HouseInfoApi.class);
        ApiClient.getResponse(service.searchVillageInfo(jsonObject), new ApiCallback<List<Village.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base presenter. Every ApiClient lookup in this
                // class does the same.
                addDisposable(d);
            }

            @Override
            public void onNext(List<Village.Data> list) {
                // A null or empty list sends nothing to the view, so the view keeps whatever it
                // showed before; no empty-state callback exists.
                if (!CollectionUtils.isEmpty(list)){
                    mView.searchVillageInfoSuccess(list);
                }
            }

            @Override
            public void onError(ApiException e) {
                String msg = e.getDisplayMessage();
                // Errors are silent when the display message is empty; otherwise they are shown
                // only as a toast, and the view is not notified.
                if (!HousekeeperUtils.isEmpty(msg)){
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast(msg);
                }
            }
        });
    }

    /**
     * 获取小区是否是聚焦楼盘
     */
    public void isFocusResblock(String villageNo,int currentPostion) {
        // No request is issued. The view is told at once that the village is a focus building
        // (isFouse = 1), whatever villageNo is.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("villageId",villageNo);
        //1是聚焦楼盘
        IsFouseBean.DataBean data = new IsFouseBean.DataBean();
        data.isFouse = 1;
        // currentPostion is passed straight back as the status argument, so the view can tell
        // which position the answer belongs to.
        mView.getIsFocusResblockSuccess(data, currentPostion);
    }

    /**
     * 初始化楼号
     * @param districtId 行政区id
     * @param resblockId 小区id
     */
    public void requestBuildNumList(String districtId, String resblockId) {
        // Building numbers are scoped by district and village (resblockId) and tagged with the
        // account.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("districtId",districtId);
        jsonObject.put("resblockId",resblockId);
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        HouseInfoApi service = ApiClient.getService(HouseInfoApi.class);
        ApiClient.getResponse(service.requestBuildNumList(jsonObject), new ApiCallback<List<BuildNum.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<BuildNum.Data> list) {
                if (!CollectionUtils.isEmpty(list)){
                    mView.setBuildNumList(list);
                }
            }

            @Override
            public void onError(ApiException e) {
                String msg = e.getDisplayMessage();
                if (!HousekeeperUtils.isEmpty(msg)){
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast(msg);
                }
            }
        });

    }
    /**
     * 获取单元号列表
     */
    public void requestUnitList(String districtId, String buildNum,String resblockId,String buildingId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("districtId",districtId);
        jsonObject.put("resblockId",resblockId);
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        // The building is sent twice, as its number (buildingNo) and as its id (buildingId). Both
        // come from the level chosen above.
        jsonObject.put("buildingNo",buildNum);
        jsonObject.put("buildingId",buildingId);
        HouseInfoApi service = ApiClient.getService(HouseInfoApi.class);
        ApiClient.getResponse(service.requestUnitList(jsonObject), new ApiCallback<List<UnitBean.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<UnitBean.Data> list) {
                if (!CollectionUtils.isEmpty(list)){
                    mView.getUnitList(list);
                }
            }

            @Override
            public void onError(ApiException e) {
                String msg = e.getDisplayMessage();
                if (!HousekeeperUtils.isEmpty(msg)){
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast(msg);
                }
            }
        });

    }
    /**
     * 请求楼层列表
     */
    public void requestFloorList(String districtId, String buildNum, String unit,String resblockId,String unitId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("districtId",districtId);
        jsonObject.put("resblockId",resblockId);
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        jsonObject.put("buildingNo",buildNum);
        // The unit is likewise sent both as its label (unit) and as its id (unitId).
        jsonObject.put("unit",unit);
        jsonObject.put("unitId",unitId);
        HouseInfoApi service = ApiClient.getService(HouseInfoApi.class);
        ApiClient.getResponse(service.requestFloorList(jsonObject), new ApiCallback<List<FloorBean.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<FloorBean.Data> list) {
                if (!CollectionUtils.isEmpty(list)){
                    mView.getFloorList(list);
                }
            }

            @Override
            public void onError(ApiException e) {
                String msg = e.getDisplayMessage();
                if (!HousekeeperUtils.isEmpty(msg)){
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast(msg);
                }
            }
        });

    }
    /**
     * 获取房号列表
     */
    public void requestRoomNumList(String districtId, String buildNum, String unit, String floor,String resblockId,String floorId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("districtId",districtId);
        jsonObject.put("resblockId",resblockId);
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        jsonObject.put("buildingNo",buildNum);
        jsonObject.put("unit",unit);
        jsonObject.put("floor",floor);
        // The floor id goes under the key floor_id, while floor carries the floor label.
        jsonObject.put("floor_id",floorId);
        HouseInfoApi service = ApiClient.getService(HouseInfoApi.class);
        ApiClient.getResponse(service.requestRoomNumList(jsonObject), new ApiCallback<List<RoomNumBean.Data>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<RoomNumBean.Data> list) {
                if (!CollectionUtils.isEmpty(list)){
                    mView.getRoomNumList(list);
                }
            }

            @Override
            public void onError(ApiException e) {
                String msg = e.getDisplayMessage();
                if (!HousekeeperUtils.isEmpty(msg)){
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast(msg);
                }
            }
        });
    }
    /**
     * 检测一键匹配所需数据
     */
    public void checkIfHasSameContract(String districtId,String villageId, String buildNum, String unit, String floor, String roomNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        // The account is sent both as keeperId and as operatorCode. cityCode comes from
        // preferences, not from a parameter.
        jsonObject.put("operatorCode",UserPreferences.getUser_account());
        jsonObject.put("districtId",districtId);
        jsonObject.put("villageId",villageId);
        jsonObject.put("buildNum",buildNum);
        jsonObject.put("unit",unit);
        jsonObject.put("floor",floor);
        jsonObject.put("roomNum",roomNum);
        jsonObject.put("cityCode",UserPreferences.getCityCode());
        // The gateway response is parsed into AppSearchBusOppByStandardInfo. super.onSuccess runs
        // first, so ContextCallback's default handling happens before the view is called.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/appSearchBusOppByStandardInfo", jsonObject, new ContextCallback<AppSearchBusOppByStandardInfo>(mView.getMvpContext(),new ResponseParser2<>(AppSearchBusOppByStandardInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AppSearchBusOppByStandardInfo understandData) {
                super.onSuccess(statusCode, understandData);
                // A null parse result is dropped without telling the view.
                if (understandData!=null){
                    mView.checkIfHasSameContractSuccess(understandData);
                }
            }
        });
    }
    /**
     * 校验业机会状态是否为已收房
     */
    public void checkoutIfNotFinalState(String districtId, String districtName, String cityId, String cityName, String floor, String unit, String roomNum, String floorName, String isTopBaseFloor) {
        // Values are mapped to keys by position, not by parameter name: cityId → villageId,
        // cityName → villageName, floor → buildNum, roomNum → floor and floorName → roomNum.
        // Callers must pass their values in that order.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("districtId",districtId);
        jsonObject.put("districtName",districtName);
        jsonObject.put("villageId",cityId);
        jsonObject.put("villageName",cityName);
        jsonObject.put("buildNum",floor);
        jsonObject.put("unit",unit);
        jsonObject.put("floor",roomNum);
        jsonObject.put("roomNum",floorName);
        jsonObject.put("isTopBaseFloor", isTopBaseFloor);

        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/checkBusOpp", jsonObject, new ContextCallback<CheckBusOppNotFinal>(mView.getMvpContext(),new ResponseParser2<>(CheckBusOppNotFinal.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CheckBusOppNotFinal understandData) {
                super.onSuccess(statusCode, understandData);
                // The address tip dialog opens only when both the response and its data are
                // present; in every other case nothing happens.
                if (understandData!=null&&understandData.data!=null){
                    showAddressTipDialog(understandData.data);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure hands control back to the view through returnAddress, and no
                // dialog is shown.
                mView.returnAddress();
            }
        });
    }


    /**
     * 初始化行政区
     */
    public void initDistrictData() {
        //先获取行政区数据
        JSONObject object = new JSONObject();
        // District data is fetched through the base presenter's getService and getResponse with an
        // ApiResultCallback, so no failure is handled here.
        object.put("cityCode", UserPreferences.getCityCode());
        HouseInfoApi service = getService(HouseInfoApi.class);
        getResponse(service.initDistrictData(object), new ApiResultCallback<List<Districts.Data>>() {
            @Override
            public void onNext(List<Districts.Data> data) {
                // The shared static map is emptied before it is refilled, so districts from an
                // earlier city do not remain.
                if (!CityZone.cityZone.isEmpty()){
                    CityZone.cityZone.clear();
                }
                if (!CollectionUtils.isEmpty(data)){
                    for (Districts.Data data1:data){
                        // Each entry maps districtId to districtName.
                        CityZone.cityZone.put(data1.districtId,data1.districtName);
                    }
                }
                // This runs even when the response is empty; the view then opens the dialog while
                // the map is empty.
                mView.showDistrictDialog();
            }
        },true);
    }

    /**
     * 检查样板房是否已经签约
     */
    public void checkSampleRoomSigned(String cityCode, String districtId, String villageId, String buildNum, String unit, String floor, String roomNum) {
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        // Unlike the other requests, this one takes cityCode from the caller rather than from
        // UserPreferences.
        object.put("cityCode", cityCode);
        object.put("districtId", districtId);
        object.put("villageId", villageId);
        object.put("buildNum", buildNum);
        object.put("unit", unit);
        object.put("floor", floor);
        object.put("roomNum", roomNum);
        HireApi service = getService(HireApi.class);
        getResponse(service.querySampleRoomSigned(object), new ApiResultCallback<StandardSign>() {
            @Override
            public void onNext(StandardSign data) {
                // The result goes to the view without a null check.
                mView.checkSampleRoomSignedSuccess(data);
            }
        },true);
    }

    private void showAddressTipDialog(final CheckBusOppNotFinal.DataEntity data) {
        // The dialog is built from the fields of the existing opportunity: userId, userName,
        // userPhone, userJobCode and trackState.
        BusoppAddressTipDialog busoppAddressTipDialog = BusoppAddressTipDialog.newInstance(data.userId,data.userName,data.userPhone,data.userJobCode,data.trackState);
        try {
            // The cast to FragmentActivity sits inside the try. If the context is not a
            // FragmentActivity, or show throws, the stack trace is printed and the dialog is
            // skipped.
            busoppAddressTipDialog.show(((FragmentActivity)mView.getMvpContext()).getSupportFragmentManager(), "dialog");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 提示非聚焦楼盘暂不允许收房
     */
    public void createDialog(String villageName,Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.signed_house_presenter, null);
        Button button = v.findViewById(R.id.button);
        ((TextView) v.findViewById(R.id.message)).setText(villageName+" 为非聚焦楼盘，暂时不允许收房");
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Zero spacing lets the inflated layout fill the dialog.
        dialog.setView(v, 0, 0, 0, 0);
        dialog.show();
        // The button closes the dialog and reports the click to Sensors Data analytics.
        button.setOnClickListener(view -> SignedHousePresenter.dismissDialogOnClick(dialog, view));
    }
    /**
     * Static, so the lambda captures only the dialog and not the presenter.
     */
    private static void dismissDialogOnClick(AlertDialog dialog,View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void showDialog(FragmentActivity fragmentActivity,ArrayList<CalculatorStepSelector> arrayList,String message,final int type){
        // The dialog instance comes from getInstance with the activity, and it is dismissed from
        // inside its own callback below.
        SelectorDialogFragment selectorDialogFragment = SelectorDialogFragment.getInstance(fragmentActivity);
        selectorDialogFragment.setData(arrayList, message, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(int index, String command, String value) {

            }

            @Override
            public void onSelect(String key, String value) {
            }

            @Override
            public void onSelect(String key, String id, String value, String empty) {
                // With type 26, key "k", id "7" and value "East", the view gets
                // onItemSelect("k","7",26). Any other type sends onItemSelect("k","East",type).
                if (26!=type){
                    mView.onItemSelect(key, value, type);
                }else{
                    mView.onItemSelect(key, id, type);
                }
                selectorDialogFragment.dismiss();
            }
        });
        // When the activity is finishing, the dialog is not shown and no fragment transaction is
        // started.
        if (!fragmentActivity.isFinishing()){
            selectorDialogFragment.show(fragmentActivity.getSupportFragmentManager().beginTransaction(), "selector");
        }
    }


}
