/*
 * Shows the customer detail tab: a portrait fragment and a recommended-buildings fragment as
 * children, plus a coupon count that links to the coupon list. initViews reads userId from the
 * arguments; initDatas attaches both children before requesting the portrait and coupon count, so
 * the children exist by the time notifyView can forward data. Tapping the coupon text opens the
 * coupon list for the same userId.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.bean.UserPortraitBean;
import com.gallera.housekeeperrent.findhouse.customerportrait.PortraitInformationFragment;
import com.gallera.housekeeperrent.findhouse.customerportrait.RecommendedBuildFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class PoolCustomerDetailFragment extends GodFragment<CluePoolDetailPresenterImpl> implements View.OnClickListener, PoolCustomerDetailContract.View2 {
    private TextView titleText;
    private TextView couponText;
    private ConstraintLayout couponLayout;
    private FrameLayout portraitContainer;
    private FrameLayout buildingContainer;

    private PortraitInformationFragment portraitFragment;
    private RecommendedBuildFragment recommendedFragment;
    private String userId;

    public static PoolCustomerDetailFragment newInstance(String userId) {
    	Bundle bundle = new Bundle();
    	bundle.putString("userId", userId);
    	PoolCustomerDetailFragment fragment = new PoolCustomerDetailFragment();
    	fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public CluePoolDetailPresenterImpl getPresenter() {
        return new CluePoolDetailPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pool_customer_detail_fragment;
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        titleText = view.findViewById(R.id.title_text_3);
        couponText = view.findViewById(R.id.coupon_text);
        couponLayout = view.findViewById(R.id.coupon_layout);
        portraitContainer = view.findViewById(R.id.portrait_container);
        buildingContainer = view.findViewById(R.id.building_container);
        couponText.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        setFragment();
        mPresenter.getUserPortrait(userId);
        mPresenter.getClueCouponNum(userId);
    }


    public void setFragment() {
        portraitFragment = PortraitInformationFragment.newInstance();
        // Children go into their own containers through the child fragment manager; notifyView
        // relies on these two fields and skips a child that is still null.
        getChildFragmentManager().beginTransaction().replace(R.id.portrait_container, portraitFragment).commitAllowingStateLoss();
        recommendedFragment=RecommendedBuildFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.building_container,recommendedFragment).commitAllowingStateLoss();
    }

    @Override
    public void notifyView(UserPortraitBean portraitBean) {
        // A null bean is ignored; otherwise the portrait child gets the rent information and the
        // building child the recommended buildings.
        if (portraitBean==null) {
            return;
        }
        if (portraitFragment!=null) {
            portraitFragment.setDta(portraitBean.getInformationOnRent());
        }
        if (recommendedFragment!=null) {
            recommendedFragment.setDataList(portraitBean.getRecommendedBuildings());
        }
    }

    @Override
    public void setClueCouponNum(String couponNum) {
        // A null or empty count leaves the coupon layout unchanged; only the exact text "0" hides
        // it, and any other value shows it, e.g. "3" becomes "3张可用".
        if (!TextUtils.isEmpty(couponNum)) {
            if ("0".equals(couponNum)) {
                couponLayout.setVisibility(View.GONE);
            } else {
                couponLayout.setVisibility(View.VISIBLE);
                couponText.setText(couponNum + "张可用");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the coupon list through the router with the same userId this tab loaded.
        if (v.getId() == R.id.coupon_text) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            ActivityRouter.open(mContext, "zaldevexCustomer://housekeeperRent/CustomerCouponListActivity", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
