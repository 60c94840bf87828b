/*
 * Declares the view and presenter interfaces for a meeting home page. The presenter reads launch
 * extras through getExtraData and pushes the title, countdown, content model and keeper list back
 * through the view.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.SimpleModel;

import java.util.List;

public class HomePageContract {
    //V层
    interface View2 extends BaseView2<Presenter> {
        void setTitle(String title,String stepCode);

        void setName(String name);

        /**
         * Takes a countdown in seconds plus a pass flag, both read from the homePage response.
         */
        void setNextTimer(int seconds, boolean pass);

        void setKeeperData(List<SimpleModel.KeepersBean> keepers);

        void setContentsList(SimpleModel simpleModel);

        void setRefresh(boolean isRefresh);

        /**
         * Receives the meeting, role and step codes from the launch extras before any request is
         * made.
         */
        void initCommon(String meetingCode, String meetingRole, String stepCode);

        Intent getExtraData();

    }

    //P层
    interface Presenter extends BasePresenter2 {

        void getTitleName();

        void getData();

        void setQuestion();
    }
}
