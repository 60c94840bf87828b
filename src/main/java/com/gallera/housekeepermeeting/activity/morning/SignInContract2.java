package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingIntentBean;
import com.gallera.housekeepermeeting.model.SignInitBean;

import java.util.List;

/**
 * 签到环节（主持人）：签到二码维和已签到的管家
 */
public class SignInContract2 {

    interface SignInView extends BaseView2<SignInPresenter> {
        Intent getExtraData();

        void setTitle(String meetingName);

        MeetingIntentBean getMeetingIntentBean();

        /** 签到信息：出勤规则、签到二维码 */
        void fillLayoutData(SignInitBean data);

        /** 已签到的管家 */
        void fillRvData(List<SignInitBean.SignUserBean> signUserList);
    }

    interface SignInPresenter extends BasePresenter2 {
        /** 签到信息，及已签到的管家 */
        void getData();

        /** 只刷新已签到的管家 */
        void refreshSignUser();

        /** 本环节是否进行中 */
        boolean isStepRunning();
    }
}
