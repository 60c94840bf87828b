/*
 * A package-private contract that pairs a presenter's single getData call with a view that exposes
 * its launching intent and shows a title, button text and tips.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;

public class TitleDataContract {
    interface Presenter extends BasePresenter2 {
        void getData();
    }

    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();

        void setData(String title, String btnText, String tips);
    }
}
