/*
 * Sends each live-room request to the gateway as a JSON body holding the room's boutCode, at
 * ApiUrls.toreadUrl joined with a LiveUrls path. It hands the parsed result to a matching refresh
 * method on the owning LiveActivity. On failure, each callback first calls the base LocalCallback
 * onFailure and then shows a toast only when the message is non-null, and the two finish requests
 * dismiss the activity's loading state before that. isLiving reads the shared LiveStatusManager
 * instead of asking the server, and of the lifecycle overrides only onNewIntent has a body.
 */
package com.calbero.live.liveroom;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.calbero.api.LiveUrls;
import com.calbero.model.LiveBaseInfoModel;
import com.calbero.model.LiveImmediateInfo;
import com.calbero.model.LivePoint;
import com.zaldevex.commonlib.utils.ToastHelper;

public class LiveRoomPresenterImpl implements LiveRoomPresenter {

    /**
     * Serves both as the context passed to GateWayService and as the receiver of every result and
     * failure notice.
     */
    private LiveActivity activity;

    public LiveRoomPresenterImpl(LiveActivity activity) {
        this.activity = activity;
    }

    /**
     * boutCode 直播间code
     */
    public void getBaseLiveInfo(String boutCode) {
        JSONObject map = new JSONObject();
        map.put("boutCode", boutCode);
        // The endpoint is plain string concatenation of the base URL and the LiveUrls path, so the
        // base must supply any separator.
        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + LiveUrls.broadLiveBaseInfoUrl, map, new LocalCallback<LiveBaseInfoModel>() {
                    @Override
                    public void onResult(LiveBaseInfoModel liveBaseInfoModel) {
                        activity.refreshLiveBaseInfo(liveBaseInfoModel);
                    }

                    @Override
                    public void onFailure(String message) {
                        // The base onFailure runs before the null check, so it runs even when no
                        // message is given.
                        super.onFailure(message);
                        if(message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    public void startLive(String boutCode) {
        JSONObject map = new JSONObject();
        map.put("boutCode", boutCode);
        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + LiveUrls.beginZoLivingUrl, map, new LocalCallback<LiveBaseInfoModel>() {
                    @Override
                    public void onResult(LiveBaseInfoModel liveBaseInfoModel) {
                        activity.refreshStartLive(liveBaseInfoModel);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if(message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                        // The activity hears about a failed start only when the message is
                        // non-null, because a null message returns before this line.
                        activity.refreshStartLiveFail();
                    }
                });
    }

    public void finishLive(String boutCode) {
        JSONObject map = new JSONObject();
        map.put("boutCode", boutCode);
        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + LiveUrls.anchorFinishZoLivingUrl, map, new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object result) {
                        activity.refreshFinishLive();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Loading is dismissed before the null check, so it is cleared on every
                        // failure, including one with no message.
                        activity.dismissLoading();
                        super.onFailure(message);
                        if(message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    public void finishLiveCallback(String boutCode) {
        JSONObject map = new JSONObject();
        map.put("boutCode", boutCode);
        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + LiveUrls.anchorFinishCallbackUrl, map, new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object result) {
                        activity.refreshFinishLiveCallback();
                    }

                    @Override
                    public void onFailure(String message) {
                        activity.dismissLoading();
                        super.onFailure(message);
                        if(message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    /**
     * 获取直播间即时信息
     * boutCode 直播间code
     */
    public void getLiveImmediateInfo(String boutCode) {
        JSONObject map = new JSONObject();
        map.put("boutCode", boutCode);
        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + LiveUrls.immediateInfoUrl, map, new LocalCallback<LiveImmediateInfo>() {
                    @Override
                    public void onResult(LiveImmediateInfo liveImmediateInfo) {
                        activity.refreshLiveImmediateInfo(liveImmediateInfo);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if(message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    /**
     * 获取直播间重点列表
     * boutCode 直播间code
     * refresh 原样传给 refreshLivePoint
     */
    public void getLivePointList(final boolean refresh, String boutCode) {
        JSONObject map = new JSONObject();
        map.put("boutCode", boutCode);
        // Always asks for the first page with 40 entries, so a single call returns at most one
        // page.
        map.put("pageNum", 1);
        map.put("pageSize", 40);

        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + LiveUrls.zoChoicenessListUrl, map, new LocalCallback<LivePoint>() {
                    @Override
                    public void onResult(LivePoint livePoint) {
                        // refresh is captured as final so the anonymous callback can pass it back
                        // unchanged.
                        activity.refreshLivePoint(refresh, livePoint);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if(message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    /**
     * Reflects whatever status was last stored in the singleton, not a fresh server answer.
     */
    public boolean isLiving() {
        return LiveStatusManager.getInstance().isLiving();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate(Bundle bundle, Intent intent, Bundle bundle1) {

    }


    @Override
    public void attachView(MvpView view) {

    }

    @Override
    public void onActivityCreated(Bundle bundle, Intent intent, Bundle bundle1) {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Forwards the new intent, together with this presenter, to VdsAgent.
        VdsAgent.onNewIntent(this, intent);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void destroyView() {
    }
}
