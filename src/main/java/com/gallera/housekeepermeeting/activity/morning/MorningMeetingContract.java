/*
 * Pairs the presenter and view interfaces for the morning meeting sign-in screen;
 * MorningMeetingPresenter implements Presenter. The presenter loads data, signs in and routes
 * onward. The view renders a StartInitBean and switches individual sections by the integer or
 * boolean status values taken from it.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.gallera.housekeepermeeting.model.TokenModel;

public class MorningMeetingContract {
    interface Presenter extends BasePresenter2 {

        void getData();

        void refresh();

        void signDo(String qrResult);

        void setAddress(String address, double lat, double lng);

        boolean isSignBtnStatusLater();//扫码签完码以后，界面上通过该属性来判断当前忙否提醒签到

        void laterSign();//扫码完成签到后又点击忙，稍后签到

        String getColumnCode();

        int getExamId();

        void getToken();

        void gotoHireToday();
    }

    interface View2 extends BaseView2<Presenter> {

        void fillLayoutData(StartInitBean startInit, String currentTime);

        /**
         * Each switchLayout method takes a raw status value straight from StartInitBean.
         * MorningMeetingPresenter calls them in order right after fillLayoutData.
         */
        void switchLayoutSignBtnStatus(int signBtnStatus);

        void switchLayoutQuesStatus(int quesStatus);

        void switchLayoutHomeWriteStatus(int homeWriteStatus);

        void switchLayoutTarget(boolean isChecked);

        void showUpdateDialog();

        void setTitle(String title);

        /**
         * Called only with a non-null TokenModel from the common token request.
         */
        void gotoEveryDayH5(TokenModel model);

        void setRefresh(boolean refresh);

        Intent getExtraData();
    }
}
