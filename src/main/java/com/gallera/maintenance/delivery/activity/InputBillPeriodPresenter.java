/*
 * Empty presenter for the bill period input screen; it only binds the view through BasePresenter2.
 */
package com.gallera.maintenance.delivery.activity;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;

public class InputBillPeriodPresenter extends BasePresenter2<ActivityContract.ActivityView>
        implements ActivityContract.ActivityPresenter {

    public InputBillPeriodPresenter(ActivityContract.ActivityView mvpView) {
        super(mvpView);
    }
}
