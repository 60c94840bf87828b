/*
 * Ties the screen's view contract to the shared base presenter without adding any behavior of its
 * own.
 */
package com.gallera.okr.fragment;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;

public class OkrFragmentPresenter extends BasePresenter2<OkrFragmentContract.OkrFragmentViewContract> implements OkrFragmentContract.OkrFragmentPresenterContract {

    /**
     * The view is passed straight to the base presenter's constructor.
     */
    public OkrFragmentPresenter(OkrFragmentContract.OkrFragmentViewContract mvpView) {
        super(mvpView);
    }


}
