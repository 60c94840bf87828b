/*
 * Declares an empty view and presenter pair, used by the bill period input screen, which needs no
 * screen-specific calls.
 */
package com.gallera.maintenance.delivery.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;

public class ActivityContract {

    interface ActivityView extends MvpView {
    }

    interface ActivityPresenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
