/*
 * Pairs a view that receives loaded GetYdkAppoint data with a presenter type that adds no methods
 * of its own.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.model.GetYdkAppoint;

class YdkAppointContract {

    interface View2 extends MvpView {

        void getYdkAppointSuccess(GetYdkAppoint.DataBean dataBean);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{
    }

}
