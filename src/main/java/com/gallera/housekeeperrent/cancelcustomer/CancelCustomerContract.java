/*
 * Pairs a view interface, giving the presenter a Context and a refresh hook for loaded reasons,
 * with an empty presenter interface.
 */
package com.gallera.housekeeperrent.cancelcustomer;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

class CancelCustomerContract {
    interface ViewContract extends MvpView {
        Context getViewContext();

        void initTitleView();

        void notifyView();
    }


    interface PresenterContract extends Presenter {

    }
}
