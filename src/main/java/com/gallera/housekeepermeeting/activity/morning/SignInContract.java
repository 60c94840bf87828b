/*
 * Declares package-private interfaces for the sign-in step. The presenter loads and refreshes
 * data, receives a country name with latitude and longitude, signs in an attendee by id, and can
 * defer sign-in and report whether that deferred state is on. The view shows the title, fills its
 * layout from a StartInitBean with the step status, and toggles refreshing.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.StartInitBean;

/**
 * 签到
 */
public class SignInContract {
    interface SignInView extends BaseView2<SignInPresenter> {

        void setTitle(String title);

        Intent getExtraData();

        void fillLayoutData(StartInitBean bean, String stepStatus);

        void setRefresh(boolean add);
    }

    interface SignInPresenter extends BasePresenter2 {
        void refresh();

        void getData();

        void setAddress(String country, double latitude, double longitude);

        void signDo(String attendeesId);

        /**
         * 稍后签到
         */
        void laterSign();

        /**
         * 是否是稍后签到按钮状态
         */
        boolean isSignBtnStatusLater();
    }
}
