package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingIntentBean;
import com.gallera.housekeepermeeting.model.SignListBean;
import com.jaltero.baselibrary.prefs.UserPreferences;

/**
 * 签到统计：总数、未签到数和每人的签到情况。
 */
public class SignListPresenterImpl extends BasePresenter3<SignListContract.SignListView> implements SignListContract.SignListPresenter {

    /** 签到统计 (path: no file gives it; in the form of kirintor/sign/do) */
    static final String SIGN_LIST_PATH = "kirintor/sign/list";

    public SignListPresenterImpl(SignListContract.SignListView view) {
        super(view);
    }

    @Override
    public void getData() {
        SignListContract.SignListView view = getView();
        if (view == null || view.getMeetingIntentBean() == null) {
            return;
        }
        MeetingIntentBean bean = view.getMeetingIntentBean();
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", bean.meetingCode);
        params.put("meetingConfigCode", bean.meetingConfigCode);
        params.put("meetingRole", bean.meetingRole);
        params.put("stepCode", bean.stepCode);
        GateWayService.requestGateWayService(view.getViewContext(), UrlConfig.baseUrl + SIGN_LIST_PATH, params,
                new ToastDialogCallback<SignListBean>(view.getViewContext(),
                        new ResponseParser2<>(SignListBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, SignListBean data) {
                        super.onSuccess(statusCode, data);
                        SignListContract.SignListView view = getView();
                        if (view != null && view.isActive()) {
                            view.fillLayoutData(data);
                        }
                    }
                });
    }
}
