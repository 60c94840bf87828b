/*
 * Declares the view and presenter interfaces for the requirement-management screen, whose view
 * supplies a Context and receives refresh notices.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class RequireManageContract {
    /**
     * notifyView is called once new data is ready to read from the presenter.
     */
    interface ManageView extends MvpView {
        Context getViewContext();

        void notifyView();
    }

    interface ManagePresenterApi extends Presenter {

    }
}
