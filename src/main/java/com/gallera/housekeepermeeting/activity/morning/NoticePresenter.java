/*
 * Drives a notice screen in two calls. getTitleName sets a fixed title and reads the isLast flag
 * from the Intent. getData then passes the meeting identifiers to the view and posts them,
 * together with the user account and city code, to the notice init endpoint. The reply's
 * countdown, pass flag and background pictures go to the view, and a failure shows the server
 * message as a toast. getTitleName should run before the reply arrives, because the callback reads
 * isLast.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingNoticeExpressModel;

public class NoticePresenter extends BasePresenter3<NoticeContract.NoticeView> implements NoticeContract.NoticeActions {
    /**
     * Set by getTitleName and read inside the getData callback; it stays false if getTitleName has
     * not run yet.
     */
    private boolean isLast;

    public NoticePresenter(NoticeContract.NoticeView mView) {
        super(mView);
    }

    @Override
    public void getTitleName() {
        getView().setTitle("消息速递");

        isLast = getView().getExtraData().getBooleanExtra("isLast", false);
    }

    @Override
    public void getData() {

        // getView() is not null-checked here, so getData needs an attached view. The identifiers
        // reach the view through initCommon before the request is even sent.
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String state = getView().getExtraData().getStringExtra("stepCode");
        getView().initCommon(noticeCode, role, state);

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("cityCode", UserPreferences.getCityCode());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", state);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/notice/init",
                requestObj, new LocalCallback<MeetingNoticeExpressModel>() {
                    @Override
                    public void onResult(MeetingNoticeExpressModel detail) {
                        super.onResult(detail);
                        // Only a present view with a context is updated, because the reply can
                        // arrive after the screen has gone.
                        if (getView() != null && getView().getViewContext() != null) {
                            if (detail != null) {
                                getView().setNextTime(detail.getCountDownTime(), detail.isPass(), isLast);
                                // Pictures are passed only when both the background and its list
                                // exist; otherwise the view keeps its current pictures.
                                if (detail.getBackground() != null && detail.getBackground().getPicMessages() != null) {
                                    getView().setPicList(detail.getBackground().getPicMessages());
                                }
                            }
                        }
                    }

                    // The base failure handling runs first, then the message is shown to the user
                    // as a toast.
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        ToastUtils2.showToast(message);
                    }
                });
    }
}
