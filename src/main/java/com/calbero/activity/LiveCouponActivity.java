package com.calbero.activity;

import android.widget.TextView;

import com.gallera.commonlib.godbase.GodActivity;
import com.calbero.R;
import com.calbero.model.LiveCouponBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 直播间优惠券: the coupons of a live bout. LiveAddAnchorActivity opens it with the bout code under
 * "id", the activity code and the coupon code; the screen loads the bout's coupon list, shows how
 * many there are, and puts the coupon on the live room ("上架").
 */
public class LiveCouponActivity extends GodActivity<CouponPresenterImpl> implements CouponContract.CouponView {

    private String boutCode;
    private String activityCode;
    private String couponCode;
    private TextView countText;

    @Override
    public int getLayoutId() {
        return R.layout.live_coupon_activity;
    }

    @Override
    public CouponPresenterImpl getPresenter() {
        return new CouponPresenterImpl(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        boutCode = getIntent().getStringExtra("id");
        activityCode = getIntent().getStringExtra("activityCode");
        couponCode = getIntent().getStringExtra("couponCode");
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_coupon_code)).setText(couponCode);
        countText = findViewById(R.id.tv_coupon_count);
        findViewById(R.id.tv_been_on).setOnClickListener(v -> mPresenter.beenOnCoupon(boutCode, couponCode, activityCode));
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getCouponList(boutCode);
    }

    @Override
    public void getCouponListSuccess(List<LiveCouponBean> data) {
        countText.setText("共" + (data == null ? 0 : data.size()) + "张");
    }

    @Override
    public void beenOnSuccess(LiveCouponBean data) {
        ToastHelper.showToast("上架成功");
    }
}
