/*
 * Defines the guide screen's view and presenter. The presenter picks a sign-in guide or a group
 * guide from an intent flag, tells the view which title to show, then delivers the loaded
 * GuideModel.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.GuideModel;

/** 会议指引契约类 */
public class GuideContract {

    interface View2 extends BaseView2<Presenter> {

        Intent getExtraData();

        void setTitle(boolean isSignEnter);

        void initUi(GuideModel searchDealModels);
    }

    interface Presenter extends BasePresenter2 {

        void getTitleName();

        void getData();
    }
}
