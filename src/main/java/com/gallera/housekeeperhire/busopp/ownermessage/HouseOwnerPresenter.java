/*
 * Sends add, delete and update requests for a house's owner contacts to the gateway and reports
 * each outcome to the view. Every request builds a fastjson body with the logged-in account as
 * keeperId, posts it to a bizhouse endpoint under ApiUrls.toreadUrl and parses the reply as
 * BaseJson. Each callback calls super before the view's matching success or failure method.
 * houseId and busOppNum are held state set by setData, so setData must run before the add or
 * update request; otherwise the body carries null for those ids.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;

public class HouseOwnerPresenter extends BasePresenter2<HouseOwnerContract.View2> implements HouseOwnerContract.Presenter {

    /**
     * Set only by setData. addHouseOwnerCon reads both fields, updateContract reads only
     * busOppNum, and delHouseOwnerCon reads neither.
     */
    private String houseId;

    private String busOppNum;

    public HouseOwnerPresenter(HouseOwnerContract.View2 view) {
        super(view);
    }


    /**
     * Deletes one contact by id. isKeyContact is sent as a string here, so 1 becomes "1", while
     * updateContract sends it as a number. A failure reaches the view without the error.
     */
    public void delHouseOwnerCon(String id, int isKeyContact) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ownerId", id);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("isKeyContact", String.valueOf(isKeyContact));

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizhouse/delHouseOwnerCon",
                jsonObject, new ContextCallback<BaseJson>(mView.getMvpContext(), new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, BaseJson baseJson) {
                        super.onSuccess(code, baseJson);
                        mView.delHouseOwnerConSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        mView.delHouseOwnerConFailed();
                    }
                }
        );
    }

    /**
     * Adds a contact under the house and business opportunity stored by setData. ownerWeChat goes
     * under the key ownerTel, and credentialsType goes under censusRegister.
     */
    public void addHouseOwnerCon(String ownerName, String ownerPhone,
                                 String ownerWeChat, String gender, boolean isEnable, boolean can,
                                 String ownerType, String age, String credentialsType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("houseId", houseId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("ownerName", ownerName);
        jsonObject.put("ownerPhone", ownerPhone);
        jsonObject.put("ownerTel", ownerWeChat);
        // gender becomes "3" when it is empty, already "3", or when isEnable and can are both
        // false. For example, "1" with isEnable false and can true is sent as "1", but with both
        // flags false it is sent as "3".
        if (HousekeeperUtils.isEmpty(gender) || "3".equals(gender) || (!isEnable && !can)) {
            jsonObject.put("gender", "3");
        } else {
            jsonObject.put("gender", gender);
        }
        jsonObject.put("ownerType", ownerType);
        // age and censusRegister are optional and are left out of the body entirely when empty.
        if (!HousekeeperUtils.isEmpty(age)) {
            jsonObject.put("age", age);
        }
        if (!HousekeeperUtils.isEmpty(credentialsType)) {
            jsonObject.put("censusRegister", credentialsType);
        }

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizhouse/addHouseOwnerCon",
                jsonObject, new ContextCallback<BaseJson>(mView.getMvpContext(), new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, BaseJson baseJson) {
                        super.onSuccess(code, baseJson);
                        mView.addHouseOwnerConSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        mView.addHouseOwnerConFailed(e);
                    }
                }
        );
    }

    /**
     * Edits an existing contact found by ownerId, using the same gender, age and censusRegister
     * rules as addHouseOwnerCon. busOppNum is sent under busOppId, wx under ownerTel, and state as
     * the integer isKeyContact; houseId is not sent.
     */
    public void updateContract(String ownerId, String nickName, String phone,
                               String wx, int state, String gender,
                               boolean isEnable, boolean can, String ownerType, String age, String credentialsType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ownerId", ownerId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("ownerName", nickName);
        jsonObject.put("ownerPhone", phone);
        jsonObject.put("ownerTel", wx);
        jsonObject.put("busOppId", busOppNum);
        jsonObject.put("isKeyContact", state);
        if (HousekeeperUtils.isEmpty(gender) || "3".equals(gender) || (!isEnable && !can)) {
            jsonObject.put("gender", "3");
        } else {
            jsonObject.put("gender", gender);
        }
        jsonObject.put("ownerType", ownerType);
        if (!HousekeeperUtils.isEmpty(age)) {
            jsonObject.put("age", age);
        }
        if (!HousekeeperUtils.isEmpty(credentialsType)) {
            jsonObject.put("censusRegister", credentialsType);
        }


        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizhouse/modifyHouseOwnerCon",
                jsonObject, new ContextCallback<BaseJson>(mView.getMvpContext(), new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, BaseJson baseJson) {
                        super.onSuccess(code, baseJson);
                        mView.updateContractSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        mView.updateContractFailed(e);
                    }
                }
        );
    }

    /**
     * Only stores the ids that later add and update requests include; no request is sent here.
     */
    public void setData(String houseId, String busOppNum) {
        this.houseId = houseId;
        this.busOppNum = busOppNum;
    }

}
