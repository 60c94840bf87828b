/*
 * Declares the view and presenter pair for a meeting detail screen. The view accepts a meeting
 * code, role and state, and exposes the Intent its presenter reads extras from.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;

public class MorningDetailContract {
    interface DetailView extends BaseView2<DetailPresenter> {
        void setData(String noticeCode, String role, String state);
        Intent  getExtraData();
    }

    interface DetailPresenter extends BasePresenter2 {

    }

}
