/*
 * Declares the contract for a notice screen and its presenter. The view takes a title, a list of
 * picture strings, a countdown with pass and last-step flags, and the meeting identifiers, and it
 * hands out its Intent for the presenter to read. The presenter exposes a title call and a data
 * call.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import java.util.List;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;

public class NoticeV2Contract {
    interface NoticeV2View extends BaseView2<NoticeV2Actions> {
        void setPicList(List<String> bannerList);

        void setNextTime(int countDownTime, boolean isPass, boolean isLast);

        void setTitle(String title);

        void initCommon(String noticeCode, String role, String state);

        Intent getExtraData();
    }

    interface NoticeV2Actions extends BasePresenter2 {
        void getData();
        void getTitleName();
    }
}
