/*
 * Contract for a screen that only shows titles: the presenter reads them from the intent through
 * getExtraData and passes five strings to setTitle.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;

public class SimpleTitleContract {
    interface SimpleTitleView extends BaseView2<SimpleTitlePresenter> {
        void setTitle(String titleName, String timeBarTitle, String timeBarSubtitle, String endTime, String subTitle);
        Intent getExtraData();
    }

    interface SimpleTitlePresenter extends BasePresenter2 {
        void getData();
    }
}
