/*
 * Declares the submit screen's view contract, which supplies a Context and receives success and
 * failure callbacks from its presenter.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class RequireSubmitContract {
    interface SubmitView extends MvpView {
        Context getViewContext();

        void notifyView();
        void onFailure();
    }

    interface SubmitPresenterApi extends Presenter {

    }

}
