/*
 * Pairs a detail view with its presenter. The view exposes its empty-state layout, its launching
 * Intent, a title setter and a setter for a MeetingActivityHotHouseMo, and the presenter offers
 * one getData entry point.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingActivityHotHouseMo;

public class HotHouseDetailContract {

    interface DetailView extends BaseView2<DetailPresenter> {
        RelativeLayout getRlEmptyDaikan();
        Intent getExtraData();
        void setTitle(String title);
        void setData(MeetingActivityHotHouseMo mo);
    }

    interface DetailPresenter extends BasePresenter2 {
        void getData();
    }
}
