/*
 * Presenter for the detail screen. It only hands the view to the base presenter and adds no
 * requests of its own.
 */
package com.gallera.management.rentcommission;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;

public class RentCommissionPresenterImpl extends BasePresenter2<RentCommissionContract.RentCommissionView>
        implements RentCommissionContract.RentCommissionPresenter {

    public RentCommissionPresenterImpl(RentCommissionContract.RentCommissionView view) {
        super(view);
    }
}
