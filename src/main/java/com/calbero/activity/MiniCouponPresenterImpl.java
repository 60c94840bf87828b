/*
 * Sends mini coupon requests through LiveService and hands each parsed result to the view.
 * getCouponList fetches coupons for an id, and beenOnCoupon posts a product and activity pair for
 * that id and gets one coupon back. Both build a JSON body keyed by id, run it through the base
 * class's getResponse with true as the last argument, and forward only onNext data to the view.
 */
package com.calbero.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.calbero.api.LiveService;
import com.calbero.model.LiveCouponBean;

import java.util.List;

/**
 * MiniCouponPresenterImpl
 */

class MiniCouponPresenterImpl extends BasePresenter2<MiniCouponContract.MiniCouponView> implements MiniCouponContract.MiniCouponPresenter {

    /**
     * Instantiates a new mini coupon presenter.
     *
     * @param mView the m view
     */
    public MiniCouponPresenterImpl(MiniCouponContract.MiniCouponView mView) {
        super(mView);
    }

    /**
     * 获取优惠券接口
     */
    public void getCouponList(String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        getResponse(getService(LiveService.class).getMiniCouponList(jsonObject), new ApiResultCallback<List<LiveCouponBean>>() {
            @Override
            public void onNext(List<LiveCouponBean> data) {
                mView.getCouponListSuccess(data);
            }
        }, true);
    }

    /**
     * activityCode and productCode are sent under their own keys next to id.
     */
    public void beenOnCoupon(String id, String productCode, String activityCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("activityCode", activityCode);
        jsonObject.put("productCode", productCode);
        getResponse(getService(LiveService.class).beenMiniONCoupon(jsonObject), new ApiResultCallback<LiveCouponBean>() {
            @Override
            public void onNext(LiveCouponBean data) {
                mView.beenOnSuccess(data);
            }
        }, true);
    }


}
