/*
 * Sends coupon requests for a live bout through LiveService and hands each parsed result to the
 * view. getCouponList fetches the bout's coupons, and beenOnCoupon posts a product and activity
 * pair for the bout and gets one coupon back. Both build a JSON body keyed by boutCode, run it
 * through the base class's getResponse with true as the last argument, and forward only onNext
 * data to the view.
 */
package com.calbero.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.calbero.api.LiveService;
import com.calbero.model.LiveCouponBean;

import java.util.List;

/**
 * CouponPresenterImpl
 */

class CouponPresenterImpl extends BasePresenter2<CouponContract.CouponView> implements CouponContract.CouponPresenter {

    /**
     * Instantiates a new coupon presenter.
     *
     * @param mView the m view
     */
    public CouponPresenterImpl(CouponContract.CouponView mView) {
        super(mView);
    }

    /**
     * 获取优惠券接口
     */
    public void getCouponList(String boutCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boutCode", boutCode);
        getResponse(getService(LiveService.class).getCouponList(jsonObject), new ApiResultCallback<List<LiveCouponBean>>() {
            @Override
            public void onNext(List<LiveCouponBean> data) {
                mView.getCouponListSuccess(data);
            }
        }, true);
    }

    /**
     * activityCode and productCode are sent under their own keys next to boutCode.
     */
    public void beenOnCoupon(String boutCode, String productCode, String activityCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boutCode", boutCode);
        jsonObject.put("activityCode", activityCode);
        jsonObject.put("productCode", productCode);
        getResponse(getService(LiveService.class).beenONCoupon(jsonObject), new ApiResultCallback<LiveCouponBean>() {
            @Override
            public void onNext(LiveCouponBean data) {
                mView.beenOnSuccess(data);
            }
        }, true);
    }


}
