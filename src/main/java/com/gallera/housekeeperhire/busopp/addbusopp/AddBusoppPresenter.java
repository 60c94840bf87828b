/*
 * Gathers the data for a new business opportunity and sends it to the backend on behalf of an
 * AddBusoppContract.View2. Address fields arrive from the house-address screen through
 * setActivityResult, and keeper fields arrive through setKeeperData. Both sets are stored in this
 * presenter and read later by findKeeperInfo, createBusOppAction,
 * startHouseAddressActivityForResult and getAddressInfo. setActivityResult must run before
 * findKeeperInfo and createBusOppAction, which call replace on unit and roomNum. Source lists,
 * keeper lookup and creation each build a JSON body from these fields, user preferences and view
 * text, post it, and report back through the view's callbacks.
 */
package com.gallera.housekeeperhire.busopp.addbusopp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.BusOppStateBean;
import com.gallera.housekeeperhire.model.KeepInfos;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AddBusoppPresenter extends BasePresenter2<AddBusoppContract.View2> implements AddBusoppContract.Presenter {
    /**
     * setActivityResult replaces all of the address state (districtId through isTopFloorFlag),
     * storing null for any missing key. setKeeperData replaces the keeper state (ownerKeeperCode
     * through keeperPhone). Every field starts as null.
     */
    private String districtId, districtName, villageId, villageName, buildNum, buildId, unit, unitId, floor, floorId, roomNum, isTopFloorFlag, ownerKeeperCode, keeperOwnerUid, keeperName, keeperPhone;

    public AddBusoppPresenter(AddBusoppContract.View2 mView) {
        super(mView);
    }

    /**
     * 根据地址信息查询是否存在管家并返回管家信息
     *
     * @param fistID
     * @param secondID
     * @param entryPersonIdCardNo
     * @param entryPersonName
     * @param ownerPhone
     */
    public void findKeeperInfo(String fistID, String secondID, String entryPersonIdCardNo, String entryPersonName, String ownerPhone) {
        // Requires unit and roomNum to be set, because replace is called on both. The other
        // address fields may be null and are put as they are.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("districtId", districtId);
        jsonObject.put("villageId", villageId);
        jsonObject.put("buildNum", buildNum);
        // Collapses each pair of consecutive backslash characters into one, so a unit holding two
        // backslashes in a row is sent with a single one.
        jsonObject.put("unit", unit.replace("\\\\", "\\"));
        jsonObject.put("floor", floor);
        // Every plus sign in the room number is sent as the text %2B, so 12+1 goes out as 12%2B1.
        // createBusOppAction sends roomNum unchanged.
        jsonObject.put("roomNum", roomNum.replace("+", "%2B"));
        // The logged-in account fills both keeperId and operatorCode.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("firstSource", fistID);
        jsonObject.put("secondSource", secondID);
        jsonObject.put("operatorCode", UserPreferences.getUser_account());
        jsonObject.put("operatorName", UserPreferences.agentName);
        jsonObject.put("entryPersonCode", entryPersonIdCardNo);
        jsonObject.put("entryPersonName", entryPersonName);
        jsonObject.put("cityCode", getCityCode());
        jsonObject.put("ownerPhone", ownerPhone);


        getResponse(getService(HireApi.class).findKeeperInfo(jsonObject), new ApiResultCallback<ArrayList<KeepInfos.keeperModel>>() {
            @Override
            public void onNext(ArrayList<KeepInfos.keeperModel> data) {
                // Only the first entry's tips decides the outcome. When tips is non-empty it is
                // shown as a toast and the list is not passed on; an empty list produces no
                // callback at all.
                if (!CollectionUtils.isEmpty(data)) {
                    if (HousekeeperUtils.isEmpty(data.get(0).tips)) {
                        mView.findKeeperInfoSuccess(data);
                    } else {
                        ToastUtils2.showToast(data.get(0).tips);
                    }

                }
            }
        });

    }

    /**
     * 创建商机
     */
    public void createBusOppAction(String message, TwoDecimalPlacesEditText edtContactName, TwoDecimalPlacesEditText edtContactPhone, TwoDecimalPlacesEditText edtFixedPhone, TextView tvHouseAddress, EditText etFollowAddRemark, String fistID, String secondID, String entryPersonIdCardNo, TextView tvTypeInSysNum, TwoDecimalPlacesEditText etTypeInPresonName, TextView tvOperatorSysNum, TextView tvOperatorName, int gradeLevel) {
        // Reads the current text of the passed views at call time and combines it with the stored
        // address and keeper fields before posting to the create endpoint. message is shown only
        // after the request succeeds.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("ownerName", edtContactName.getText().toString());
        jsonObject.put("ownerPhone", edtContactPhone.getText().toString());
        jsonObject.put("ownerTel", edtFixedPhone.getText().toString());
        jsonObject.put("address", tvHouseAddress.getText().toString());
        // The remark is left out of the body, rather than sent empty, when the field has no text.
        if (!HousekeeperUtils.isEmpty(etFollowAddRemark.getText().toString())) {
            jsonObject.put("remark", etFollowAddRemark.getText().toString());
        }
        jsonObject.put("firstSource", fistID);
        jsonObject.put("secondSource", secondID);
        // These keeper values come from the last setKeeperData call and are put even if they are
        // still null.
        jsonObject.put("ownerKeeperCode", ownerKeeperCode);
        jsonObject.put("keeperOwnerUid", keeperOwnerUid);
        jsonObject.put("isTopFloor", isTopFloorFlag);

//非必填项
        jsonObject.put("entryPersonPhone", entryPersonIdCardNo);
        jsonObject.put("entryPersonCode", tvTypeInSysNum.getText().toString());
        // Like the remark, entryPersonName is left out when the field is blank.
        if (!HousekeeperUtils.isEmpty(etTypeInPresonName.getText().toString())) {
            jsonObject.put("entryPersonName", etTypeInPresonName.getText().toString());
        }
        jsonObject.put("operatorCode", tvOperatorSysNum.getText().toString());
        jsonObject.put("operatorName", tvOperatorName.getText().toString());

        jsonObject.put("districtId", districtId);
        jsonObject.put("districtName", districtName);
        jsonObject.put("villageId", villageId);
        jsonObject.put("villageName", villageName);
        jsonObject.put("unit", unit.replace("\\\\", "\\"));
        jsonObject.put("floor", floor);
        jsonObject.put("roomNum", roomNum);
        jsonObject.put("buildNum", buildNum);
        jsonObject.put("keeperName", keeperName);
        jsonObject.put("keeperPhone", keeperPhone);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        // The response is parsed as a plain Object. On success the callback toasts message and
        // then tells the view that creation finished; failures go only to the base ContextCallback
        // handling.
        ContextCallback contextCallback = new ContextCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
                ToastUtils2.showToast(message);
                mView.createBusOppActionSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        };
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/bizopp/appCreateBusOpp", jsonObject, contextCallback);
    }

    /**
     * 二级来源列表查询
     */
    public void requestBusOppSource2(String firstSourceId) {
        // queryFlag is fixed at 0, and firstSourceId selects which second-level list comes back.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("firstSourceId", firstSourceId);
        jsonObject.put("queryFlag", 0);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("keeperCode", UserPreferences.getUser_account());

        ContextCallback contextCallback = new ContextCallback<List<BusOppStateBean.Data>>(mView.getMvpContext(), new ListJsonParser<BusOppStateBean.Data>(BusOppStateBean.Data.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<BusOppStateBean.Data> dataList) {
                super.onSuccess(code, dataList);
                // A null list from the parser produces no view callback.
                if (dataList != null) {
                    mView.requestBusOppSource2Success(dataList);

                }
            }

        };
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/bizopp/queryBOSecondSourceList", jsonObject, contextCallback);
    }

    /**
     * 一级来源列表查询
     */
    public void requestBusOppSource1() {
        // boType is fixed at 1 for this first-level list.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boType", 1);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("keeperCode", UserPreferences.getUser_account());

        ContextCallback contextCallback = new ContextCallback<List<BusOppStateBean.Data>>(mView.getMvpContext(), new ListJsonParser<BusOppStateBean.Data>(BusOppStateBean.Data.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<BusOppStateBean.Data> dataList) {
                super.onSuccess(code, dataList);
                if (dataList != null) {
                    mView.requestBusOppSource1Success(dataList);

                }
            }

        };
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "yz-radar/proprietor-zo-restful/bizopp/queryBOFirstSourceList", jsonObject, contextCallback);
    }

    /**
     * 显示Dialog
     */
    public void showDialog(FragmentActivity activity, ArrayList<CalculatorStepSelector> datas, String title, final int positon) {
        // Returns without showing anything once the activity is destroyed.
        if (activity.isDestroyed()) {
            return;
        }
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(activity);
        // Only the two-string onSelect acts on its input. It forwards the choice together with
        // positon, so the view can tell which picker the value belongs to, and then closes the
        // dialog; the other two overloads ignore their input.
        dialog.setData(datas, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String value, String id) {
                mView.onItemSelect(value, id, positon);
                dialog.dismiss();
            }

            @Override
            public void onSelect(int mess, String code, String code1) {
            }

            @Override
            public void onSelect(String provider, String userAccount, String fmgPos, String recommendedAgen) {

            }
        });
        // The dialog is shown through a new transaction under the tag selector.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        dialog.show(transaction, "selector");
    }

    /**
     * 管家数据
     */
    public void setKeeperData(KeepInfos.keeperModel keepinfos) {
        // The keeper's message, if there is one, is toasted before the fields are stored.
        if (!HousekeeperUtils.isEmpty(keepinfos.message)) {
            ToastUtils2.showToast(keepinfos.message);
        }
        // ownerKeeperCode is kept for checkoutPermission and, together with the other three
        // values, for the create request.
        ownerKeeperCode = keepinfos.keeperCode;
        keeperName = keepinfos.keeperName;
        keeperPhone = keepinfos.keeperPhone;
        keeperOwnerUid = keepinfos.keeperOwnerUid;

        mView.setKeeperData(keepinfos);
    }


    /**
     * 点击完成时候，根据管家的keeperCode判断展示的内容
     */
    public void checkoutPermission(String key) {
        // key must be non-null. If no keeper has been stored, ownerKeeperCode is null and the
        // second message is used. Either way, the view receives one of two success texts.
        if (key.equals(ownerKeeperCode)) {
            mView.createBusOppAction("提交成功，请在我的商机（待跟进）中查看!");

        } else {
            mView.createBusOppAction("提交成功，请在我的推荐中查看");
        }
    }

    /**
     * 地址信息页面传送过来的数据
     *
     * @param bundle
     */

    public void setActivityResult(Bundle bundle) {
        // Every address field is overwritten, and a key missing from the bundle sets its field to
        // null.
        districtId = bundle.getString("districtId");
        districtName = bundle.getString("districtName");
        villageId = bundle.getString("villageId");
        villageName = bundle.getString("villageName");
        buildNum = bundle.getString("buildNum");
        buildId = bundle.getString("buildId");

        unit = bundle.getString("unit");
        unitId = bundle.getString("unitId");
        floor = bundle.getString("floor");
        floorId = bundle.getString("floorId");

        roomNum = bundle.getString("roomNum");
        isTopFloorFlag = bundle.getString("isTopFloorFlag");
    }

    public void startHouseAddressActivityForResult(Activity activity, String async) {
        // An empty async opens the address screen with the flag 0 and no data. Otherwise the flag
        // 1 is passed along with the current address fields, so the screen receives what was
        // chosen before.
        if (HousekeeperUtils.isEmpty(async)) {
            BusoppNavigator.startHouseAddressActivityForResult(activity, "0");
        } else {
            BusoppNavigator.startHouseAddressActivityForResult(activity, "1", districtId, districtName, villageId, villageName, buildNum, buildId, unit, floor
                    , roomNum, isTopFloorFlag, unitId, floorId);
        }
    }

    /**
     * Joins the parts with no separators and adds 层 after the floor. For example, district A,
     * village B, building 3, unit 2, floor 5 and room 502 give AB325层502. A null part is appended
     * as the text null.
     */
    public StringBuffer getAddressInfo() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(districtName).append(villageName).append(buildNum)
                .append(unit).append(floor).append("层")
                .append(roomNum);

        return buffer;
    }


}
