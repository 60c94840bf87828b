/*
 * Pairs the presenter and view interfaces for the dashboard screen: the view triggers getData, and
 * the presenter replies through one init callback per data section plus setRefresh and
 * getExtraData.
 */
package com.gallera.management.databoard.middleground;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.gallera.management.model.EyesOfSauronHomeExtModel;

public class EyesOfSauronContract {
    interface Presenter extends BasePresenter2 {
        void getData();
    }

    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();

        void initDecorationItem(EyesOfSauronHomeExtModel data);

        void initRentItem(EyesOfSauronHomeExtModel data);

        void initTodayReciverItem(EyesOfSauronHomeExtModel data);

        void initWholeItem(EyesOfSauronHomeExtModel wholeData);

        /**
         * In the activity, false ends the refresh animation and true has no effect.
         */
        void setRefresh(boolean show);
    }
}
