/*
 * Loads a house approval detail and submits the approval decision for one quote order, choosing
 * between the normal and renew-sign endpoints by a flag. The detail result is cached in houseInfo
 * so that a later submit can add the keeper's name and phone. Results reach the screen through the
 * View2 callbacks, and a flag blocks a second submit while one is pending or after one succeeded.
 */
package com.gallera.housekeeperhire.busopp.fastrentapprove;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.RentHouseApi;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;

public class FastRentApprovePresenter extends BasePresenter2<FastRentApproveContract.View2> implements FastRentApproveContract.Presenter {

    /**
     * Set only by a successful detail load and null until then; while it is null, handleApprove
     * leaves out keeperName and keeperPhone.
     */
    private  FastRentHouseInfo houseInfo;
    /**
     * 防止重复提交
     */
    private boolean canSubmit = true;

    public FastRentApprovePresenter(FastRentApproveContract.View2 view) {
        super(view);
    }

    /***
     * 获取房源审批详情
     */
    public void getRentHouseInfo(String roomId, boolean isRenewSign) {
        JSONObject json = new JSONObject();
        // keeperId is the logged-in user's account from UserPreferences, and quoteOrder carries
        // the roomId argument.
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("quoteOrder", roomId);
        String url = "houseApproval/v1/detail";
        // Renew-sign approvals use a parallel endpoint with the same request body; handleApprove
        // makes the same switch for its submit endpoint.
        if (isRenewSign){
            url = "renewHouseApproval/v1/detail";
        }
        getResponse(getService(RentHouseApi.class).getRentHouseInfo(json, url), new ApiResultCallback<FastRentHouseInfo>() {
            @Override
            public void onNext(FastRentHouseInfo houseInfo) {
                // Stored before the view is notified, so a submit started from that callback
                // already sees the keeper fields.
                FastRentApprovePresenter.this.houseInfo = houseInfo;
                mView.getRentHouseInfoSuccess(houseInfo);
            }
        }, true);
    }

    /**
     * 提交房源审批结果
     */

    public void handleApprove(String roomId, boolean isNewRoom, String room, String approveOrder, boolean isRenewSign,String upgradeProgramme) {
        // Guard against repeated submits: canSubmit turns false just before the request, and later
        // calls on this presenter send nothing unless that request failed.
        if (!canSubmit) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("quoteOrder", roomId);
        json.put("keeperId", UserPreferences.getUser_account());
        json.put("approveOrder", approveOrder);
        // applyType is 1 for a new room and 2 otherwise; only the second case carries applyReason,
        // which comes from the room argument.
        json.put("applyType", isNewRoom?1:2);
        if (!isNewRoom){
            json.put("applyReason", room);
        }
        if (houseInfo!=null){
            json.put("keeperName", houseInfo.getKeeperName());
            json.put("keeperPhone", houseInfo.getKeeperPhone());
        }
        json.put("upgradeProgramme",upgradeProgramme);
        canSubmit = false;
        String url = "houseApproval/v1/approval";
        if (isRenewSign){
            url = "renewHouseApproval/v1/approval";
        }
        getResponseNoBody(getService(RentHouseApi.class).handleApprove(json, url), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.handleApproveSuccess();
            }

            @Override
            public void onError(ApiException exception) {
                // Re-enables submitting before the default error handling runs, so the user can
                // retry after a failed request.
                canSubmit = true;
                super.onError(exception);
            }
        }, true);
    }
}
