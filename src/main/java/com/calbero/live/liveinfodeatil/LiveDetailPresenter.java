/*
 * Implements the live detail presenter. setBoutCode stores the code that each later request sends
 * as boutCode. getLiveDetail loads detail through LiveService and hands it to the view.
 * finishLiveZo and updateStatus post to gateway endpoints and, on success, call getLiveDetail so
 * the view shows the new state. pushAnnouncement posts the given text alongside the code, and
 * every gateway call runs with the view's context.
 */
package com.calbero.live.liveinfodeatil;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.LoadingDialog;
import com.calbero.api.LiveService;
import com.calbero.model.BroadDetailInfoBean;
import com.zaldevex.commonlib.utils.ToastHelper;

public class LiveDetailPresenter extends BasePresenter2<LiveDetailContract.View2> implements LiveDetailContract.Presenter {
    /**
     * Set through setBoutCode; each request body carries whatever this holds at call time.
     */
    private String boutCode;

    public LiveDetailPresenter(LiveDetailContract.View2 mView) {
        super(mView);
    }

    @Override
    public void setBoutCode(String boutCode) {
       this.boutCode = boutCode;
    }


    @Override
    public void getLiveDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boutCode",boutCode);
        LiveService liveService = this.getService(LiveService.class);
        this.getResponse(liveService.getLiveInfoDetail(jsonObject), new ApiResultCallback<BroadDetailInfoBean>() {
            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // Both outcomes dismiss the loading dialog, so a dialog shown before the request
                // closes whether it fails or succeeds.
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BroadDetailInfoBean responseData) {
                mView.refreshLiveDetail(responseData);
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void finishLiveZo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boutCode",boutCode);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.gatewayUrl + "cygnus/anchor/bout/finishZoLiving", jsonObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object responseBody) {
                super.onSuccess(statusCode, responseBody);
                // Only onSuccess is overridden, so the detail is re-fetched just after the server
                // accepts the finish; a failed call triggers no reload.
                getLiveDetail();
            }
        });
    }

    @Override
    public void updateStatus() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boutCode",boutCode);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.gatewayUrl + "cygnus/anchor/bout/updateStatus", jsonObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object responseBody) {
                super.onSuccess(statusCode, responseBody);
                // Same re-fetch pattern as finishLiveZo, against the updateStatus endpoint.
                getLiveDetail();
            }
        });
    }

    @Override
    public void pushAnnouncement(String text) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boutCode",boutCode);
        jsonObject.put("announcement",text);
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.gatewayUrl + "cygnus/anchor/bout/pushAnnouncement", jsonObject, new ContextCallback<Object>(this.mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object responseBody) {
                super.onSuccess(statusCode, responseBody);
                // Unlike the two status calls, a successful push shows a toast and does not reload
                // the detail.
                ToastHelper.showToast("推送成功");
            }
        });
    }
}
