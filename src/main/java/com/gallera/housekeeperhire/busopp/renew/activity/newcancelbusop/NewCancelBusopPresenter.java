/*
 * Sends the write-off screen's two gateway requests: one fetches the reason dictionary for the
 * user's city, and the other submits the chosen reason code and remark for the opportunity whose
 * number came from the Intent. Each response goes straight back to the matching view callback.
 * initData has to run before cancelRenewBusOpp, since only initData sets the opportunity number.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcancelbusop;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.RemoteCallback;
import com.gallera.housekeeperhire.model.StateOperateModel;

import java.util.List;

/**
 * 新-核销商机页面
 */
public class NewCancelBusopPresenter extends BasePresenter2<NewCancelBusopContract.View2> implements NewCancelBusopContract.Presenter {
    /**
     * Read once from the busOppNum Intent extra; it is null if the extra is absent.
     */
    private String busOppNum;

    public NewCancelBusopPresenter(NewCancelBusopContract.View2 view) {
        super(view);
    }

    public void initData(Intent intent) {
        this.busOppNum = intent.getStringExtra("busOppNum");
    }

    /**
     * 获取核销原因字典数据
     */
    public void getCancelReason() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("code", "cancel_reason");

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo",
                jsonObject, new LocalCallback<List<StateOperateModel>>() {
                    @Override
                    public void onResult(List<StateOperateModel> list) {
                        super.onResult(list);

                        // The list may be null or empty, in which case the activity asks again on
                        // the next selector tap.
                        mView.getCancelReasonResult(list);
                    }
                });
    }

    /**
     * 核销商机
     */
    public void cancelRenewBusOpp(String cancelReasonCode, String remark) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cancelReason", cancelReasonCode);
        jsonObject.put("remark", remark);
        jsonObject.put("busOppNum", busOppNum);
        // The logged-in account and the city go with every submit, alongside the reason code and
        // remark that the activity has already checked for emptiness.
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/busopp/cancel/v1/cancelRenewBusOpp",
                jsonObject, new RemoteCallback<String>() {
                    @Override
                    public void onResult(String s) {
                        super.onResult(s);

                        mView.cancelRenewBusOppSuccess();
                    }

                    @Override
                    public void onFailure(String message) {
                        // The base failure handling runs first, then the server message goes to
                        // the view to be shown.
                        super.onFailure(message);

                        mView.cancelRenewBusOppFailed(message);
                    }
                });
    }
}
