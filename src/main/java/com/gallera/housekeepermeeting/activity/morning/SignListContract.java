package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingIntentBean;
import com.gallera.housekeepermeeting.model.SignListBean;

/**
 * 签到统计
 */
public class SignListContract {

    interface SignListView extends BaseView2<SignListPresenter> {
        Intent getExtraData();

        MeetingIntentBean getMeetingIntentBean();

        void setTitle(String meetingName);

        void fillLayoutData(SignListBean data);
    }

    interface SignListPresenter extends BasePresenter2 {
        void getData();
    }
}
