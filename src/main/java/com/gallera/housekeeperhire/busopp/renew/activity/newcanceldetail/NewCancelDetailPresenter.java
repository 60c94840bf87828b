/*
 * Fetches the write-off record for one business opportunity, identified by the number taken from
 * the Intent plus the logged-in account and city, and passes the response to the view unchanged.
 * initData must be called before requestCancelDetail, or the number is sent as null.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcanceldetail;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.RemoteCallback;
import com.gallera.housekeeperhire.model.NewCancelDetailModel;

/**
 * 新-核销商机详情
 */
public class NewCancelDetailPresenter extends BasePresenter2<NewCancelDetailContract.View2> implements NewCancelDetailContract.Presenter {
    private String busOppNum;

    public NewCancelDetailPresenter(NewCancelDetailContract.View2 view) {
        super(view);
    }

    public void initData(Intent intent) {
        this.busOppNum = intent.getStringExtra("busOppNum");
    }

    /**
     * 根据商机编号获取核销商机详情
     */
    public void requestCancelDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", busOppNum);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/busopp/cancel/v1/getRenewCancelInfo",
                jsonObject, new RemoteCallback<NewCancelDetailModel>() {
                    @Override
                    public void onResult(NewCancelDetailModel newCancelDetailModel) {
                        // Only the result path is overridden here. The record may be null, and the
                        // activity ignores it in that case.
                        mView.requestCancelDetailResult(newCancelDetailModel);
                    }
                });
    }
}
