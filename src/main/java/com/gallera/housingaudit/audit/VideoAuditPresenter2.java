/*
 * Loads a video audit order and submits the video and evaluation verdicts for it. initData posts
 * the order id, status, account and type to the audit path and hands the VideoAuditBean to
 * setData. submit turns the two verdict strings into status codes and reports the outcome through
 * setResult, as Activity.RESULT_OK or as RESULT_CANCELED with the failure message. Every callback
 * returns early once the view is gone or inactive.
 */
package com.gallera.housingaudit.audit;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.base.UrlConfig;

public class  VideoAuditPresenter2 extends BasePresenter<VideoAuditContract2.View2> implements VideoAuditContract2.Presenter{

    public VideoAuditPresenter2(VideoAuditContract2.View2 mView) {
        super(mView);
    }

    @Override
    public void initData(String houseId, int auditId,int houseType) {
        JSONObject params=new JSONObject();
        params.put("id",houseId);
        params.put("status",auditId);
        params.put("empCode", UserPreferences.getUser_account());
        params.put("type",houseType);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "cqss/house/ctt/v1/order/audit", params, new LocalCallback<VideoAuditBean>() {
            @Override
            public void onResult(VideoAuditBean data) {
                super.onResult(data);
                // A null bean still reaches setData; only a missing or inactive view stops it.
                if (getView()==null||!getView().isActive()){
                    return;
                }
                getView().setData(data);
            }

        });

    }

    @Override
    public void submit(String orderId, String videoRes, String videoFailRes, String evaluationRes, String evaluationFailRes){

        JSONObject params=new JSONObject();
        params.put("id",orderId);
        if ("通过".equals(videoRes)){
            params.put("videoAudit","2");//2-审核通过 3-审核不通过
        }else {
            // Each verdict has three outcomes: the literal 通过 gives "2", null or empty gives "",
            // and any other text gives "3". For example, videoRes "通过" with evaluationRes "" sends
            // videoAudit "2" and evaluationAudit "".
            params.put("videoAudit",TextUtils.isEmpty(videoRes)?"":"3");
        }
        // The reason is sent as given, even alongside a pass.
        params.put("videoReason",videoFailRes);
        if ("通过".equals(evaluationRes)){
            params.put("evaluationAudit","2");
        }else {
            params.put("evaluationAudit",TextUtils.isEmpty(evaluationRes)?"":"3");
        }
        params.put("evaluationReason",evaluationFailRes);

        // The view's context is read here when the request starts, so submit needs an attached
        // view.
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + UrlConfig.submitPath, params, new LocalCallback<String>() {

            @Override
            public void onSuccess(ApiResult<String> apiResult) {
                super.onSuccess(apiResult);
                if (getView()==null||!getView().isActive()){
                    return;
                }
                // A success carries no message, so null goes with RESULT_OK.
                getView().setResult(Activity.RESULT_OK,null);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (getView()==null||!getView().isActive()){
                    return;
                }
                // The failure text goes back with RESULT_CANCELED for the view to show.
                getView().setResult(Activity.RESULT_CANCELED,msg);
            }
        });
    }

}
