/*
 * Declares the mini coupon screen contract: the presenter adds nothing to Presenter, and the view
 * receives a coupon list or a single coupon from the presenter's requests.
 */
package com.calbero.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.calbero.model.LiveCouponBean;

import java.util.List;

/**
 * 优惠券
 */

class MiniCouponContract {

    interface MiniCouponPresenter extends Presenter {

    }

    interface MiniCouponView extends MvpView {
        void getCouponListSuccess(List<LiveCouponBean> data);

        void beenOnSuccess(LiveCouponBean data);
    }
}
