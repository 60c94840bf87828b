/*
 * Shows a tappable coupon-count entry for a customer and opens the customer coupon list through
 * the router, using the user id from newInstance. The host pushes details in through
 * setTvCouponNum, which shows the entry only when the count is above zero.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class CouponFragment extends GodFragment {
    private ConstraintLayout couponLayout;
    private TextView couponNumText;
    private String userId;

    public static CouponFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        if (getArguments()!=null){
            userId=getArguments().getString("userId");
        }
        couponLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_coupon);
        couponNumText = (TextView) rootView.findViewById(R.id.tv_rent_coupon_num);
        couponLayout.setOnClickListener(this::onCouponClick);
    }

    private void onCouponClick(View view) {
        VdsAgent.lambdaOnClick(view);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        // The user id from the arguments is passed on as a bundle extra; the same click also
        // records a tracking event.
        ActivityRouter.open(mContext, "zaldevexCustomer://housekeeperRent/CustomerCouponListActivity", bundle);
        RentTrackManger.trackEventDetail("KHXQ_youhui_click","KHXQ_youhui_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setTvCouponNum(EhrUserDetailBean.EhrUserDetailData data) {
        // Ignored while data is null or before initViews has bound the layout, so the entry keeps
        // its current visibility.
        if(data!=null&&couponLayout!=null){
            // A null or zero count hides the entry; a count of 3 shows it with the text 3张可用.
            if(data.couponNum!=null&&data.couponNum>0){
                couponLayout.setVisibility(View.VISIBLE);
                couponNumText.setText(data.couponNum+"张可用");
            }else{
                couponLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rt_fragment_client_coupon;
    }
}
