package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingIntentBean;
import com.gallera.housekeepermeeting.model.SignInitBean;
import com.jaltero.baselibrary.prefs.UserPreferences;

/**
 * 签到环节（主持人）：取签到信息（出勤规则、签到二维码地址、已签到的管家），环节进行中时轮询已签到的管家。
 */
public class SignInInitPresenter extends BasePresenter3<SignInContract2.SignInView> implements SignInContract2.SignInPresenter {

    /** 签到信息 (path: no file gives it; in the form of kirintor/sign/do) */
    static final String SIGN_INIT_PATH = "kirintor/sign/init";

    public SignInInitPresenter(SignInContract2.SignInView view) {
        super(view);
    }

    @Override
    public void getData() {
        requestSignInit(true);
    }

    @Override
    public void refreshSignUser() {
        requestSignInit(false);
    }

    /**
     * The step runs while the stepStatus the screen was opened with is "running".
     */
    @Override
    public boolean isStepRunning() {
        SignInContract2.SignInView view = getView();
        MeetingIntentBean bean = view == null ? null : view.getMeetingIntentBean();
        return bean != null && MeetingIntentBean.STEP_RUNNING.equals(bean.stepStatus);
    }

    private void requestSignInit(final boolean withLayout) {
        SignInContract2.SignInView view = getView();
        if (view == null || view.getMeetingIntentBean() == null) {
            return;
        }
        MeetingIntentBean bean = view.getMeetingIntentBean();
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", bean.meetingCode);
        params.put("meetingRole", bean.meetingRole);
        params.put("stepCode", bean.stepCode);
        GateWayService.requestGateWayService(view.getViewContext(), UrlConfig.baseUrl + SIGN_INIT_PATH, params,
                new ToastDialogCallback<SignInitBean>(view.getViewContext(),
                        new ResponseParser2<>(SignInitBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, SignInitBean data) {
                        super.onSuccess(statusCode, data);
                        SignInContract2.SignInView view = getView();
                        if (data == null || view == null || !view.isActive()) {
                            return;
                        }
                        if (withLayout) {
                            view.fillLayoutData(data);
                        }
                        view.fillRvData(data.signUser);
                    }
                });
    }
}
