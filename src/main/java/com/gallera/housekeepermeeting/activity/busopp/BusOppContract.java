/*
 * Defines the contract for one screen: the presenter loads its data, and the view supplies the
 * launching intent and receives either a result or an error.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.busopp.BusOppInfo;

public interface BusOppContract {

    interface Presenter extends BasePresenter2 {
        void getData();
    }

    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();
        void onRecevieData(BusOppInfo data);
        /**
         * Called when the request fails and also when it succeeds with a null result.
         */
        void onReceiveDataErr();
    }

}
