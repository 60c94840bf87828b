package com.calbero.activity;

import android.widget.TextView;

import com.gallera.commonlib.godbase.GodActivity;
import com.calbero.R;
import com.calbero.model.LiveCouponBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 小程序直播优惠券: the mini-program form of LiveCouponActivity. CreateMiniProgramLiveActivity opens it
 * with the bout code under "id" and the coupon code (no activity code); the screen loads the list,
 * shows how many coupons there are, and puts the coupon on ("上架") through the mini endpoints.
 */
public class MiniLiveCouponActivity extends GodActivity<MiniCouponPresenterImpl> implements MiniCouponContract.MiniCouponView {

    private String boutCode;
    private String activityCode;
    private String couponCode;
    private TextView countText;

    @Override
    public int getLayoutId() {
        return R.layout.live_coupon_activity;
    }

    @Override
    public MiniCouponPresenterImpl getPresenter() {
        return new MiniCouponPresenterImpl(this);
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
