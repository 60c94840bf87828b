/*
 * Declares the contract for a follow-record screen: a view that reports failure, supplies a
 * Context and refreshes, plus an empty presenter role.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class FollowRecordContract {


    interface FollowRecordView extends MvpView {
        void onFailure();

        Context getViewContext();

        void notifyView();
    }

    interface FollowRecordPresenter extends Presenter {
    }


}
