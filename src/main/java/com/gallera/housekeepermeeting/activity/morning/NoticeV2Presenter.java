/*
 * Drives a notice screen through the v2 notice init endpoint. getTitleName sets a fixed title and
 * stores the Intent's isLast flag. getData hands the meeting code, role and step code to the view,
 * then posts them with the user account and city code. A reply sets the countdown, pass flag and
 * pictures, and a failure shows the server message as a toast. isLast is read only when the reply
 * arrives, so getTitleName must be called before then for the flag to count.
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

public class NoticeV2Presenter extends BasePresenter3<NoticeV2Contract.NoticeV2View> implements NoticeV2Contract.NoticeV2Actions {
    /**
     * Written by getTitleName and read in the getData callback; it defaults to false when the
     * Intent lacks the extra or getTitleName has not yet run.
     */
    private boolean isLast;

    public NoticeV2Presenter(NoticeV2Contract.NoticeV2View mView) {
        super(mView);
    }

    @Override
    public void getTitleName() {
        getView().setTitle("消息速递");

        isLast = getView().getExtraData().getBooleanExtra("isLast", false);
    }

    @Override
    public void getData() {

        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        // The view is used without a null check, so getData requires an attached view. initCommon
        // receives the identifiers before the network call starts.
        String state = getView().getExtraData().getStringExtra("stepCode");
        getView().initCommon(noticeCode, role, state);

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("cityCode", UserPreferences.getCityCode());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", state);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/notice/init",
                requestObj, new LocalCallback<MeetingNoticeExpressModel>(){
                    @Override
                    public void onResult(MeetingNoticeExpressModel detail) {
                        super.onResult(detail);
                        // The reply may arrive after the screen is gone, so the view and its
                        // context are checked before anything is updated.
                        if (getView() != null && getView().getViewContext() != null) {
                            if (detail != null) {
                                getView().setNextTime(detail.getCountDownTime(), detail.isPass(), isLast);
                                if (detail.getBackground() != null && detail.getBackground().getPicMessages() != null) {
                                    // A present background with a present list is shown as is.
                                    getView().setPicList(detail.getBackground().getPicMessages());
                                } else {
                                    // A missing background or missing list clears the pictures by
                                    // passing null, so the view's setPicList must accept null.
                                    getView().setPicList(null);
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(String message) {
                        // The base failure handling runs before the server message is shown as a
                        // toast.
                        super.onFailure(message);
                        ToastUtils2.showToast(message);
                    }
                });
    }
}
