/*
 * Declares the customer-requirement form contract: a view that refreshes, closes and supplies a
 * Context, and an empty presenter role implemented by RequireFormPresenter.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * 用户需求
 * */

public class RequireSubmitContract2 {
    interface RequireSubmitView extends MvpView{
        void notifyView();
        void finishView();
        Context getViewContext();
    }

    interface RequireSubmitPresenter extends Presenter {
    }
}
