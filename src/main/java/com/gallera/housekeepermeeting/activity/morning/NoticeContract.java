/*
 * Declares the contract between a notice screen and its presenter. The view accepts a title, a
 * picture list, a countdown with pass and last-step flags, and the common meeting identifiers, and
 * it exposes the Intent that the presenter reads. The presenter offers a title step and a data
 * step.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import java.util.List;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;

public class NoticeContract {
    interface NoticeView extends BaseView2<NoticeActions> {
        void setPicList(List<String> bannerList);

        void setNextTime(int countDownTime, boolean isPass, boolean isLast);

        void setTitle(String title);

        void initCommon(String noticeCode, String role, String state);

        Intent getExtraData();
    }

    interface NoticeActions extends BasePresenter2 {
        void getData();
        void getTitleName();
    }
}
