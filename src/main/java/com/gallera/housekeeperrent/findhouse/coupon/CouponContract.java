/*
 * Declares the view and presenter interfaces that pair the coupon list screen with its presenter
 * in this MVP setup.
 */
package com.gallera.housekeeperrent.findhouse.coupon;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class CouponContract {

    interface CouponView extends MvpView {
        void notifyView();
        void setCanLoadMore(boolean flag);
        Context getViewContext();
    }

    interface CouponPresenterContract extends Presenter {

    }
}
