/*
 * Shows a summary of a customer's portrait in the detail screen and lets an experiment assignment
 * switch that summary off. initDatas asks the presenter for the assignment and renders any
 * portrait stored earlier. The answer arrives in setAssignment, which sets showPortrait, and
 * setCustomerPortrait checks that flag each time it renders. The two may arrive in either order: a
 * "no" variant arriving last hides the container at once, and arriving first makes
 * setCustomerPortrait hide it.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.AssignmentBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DetailPortraitFragment extends GodFragment<AssignmentPresenter> implements AssignmentContract.View2 {
    ConstraintLayout portraitContainer;
    private TextView ageText;
    private TextView genderText;
    private TextView bizCircleText;
    private TextView districtText;
    private TextView resblockText;
    private TextView budgetText;
    private TextView heartPriceText;
    private TextView moveInText;
    private TextView detailLink;
    private TextView productTypeText;
    private String userId;
    /**
     * Last portrait passed to setCustomerPortrait, kept so initDatas can render it once the views
     * exist.
     */
    EhrUserDetailBean.CustomerPortrait customerPortrait;
    /**
     * Starts true, so the portrait shows until an assignment turns it off.
     */
    private boolean showPortrait = true;

    public static DetailPortraitFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        DetailPortraitFragment fragment = new DetailPortraitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.rt_user_details_userportrait_fragment;
    }

    @Override
    public void initViews(View rootView) {
        // userId comes from the newInstance arguments and is passed to the portrait detail screen
        // on tap.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        portraitContainer = (ConstraintLayout) rootView.findViewById(R.id.user_portrait_container);
        ageText = (TextView) rootView.findViewById(R.id.user_age);
        genderText = (TextView) rootView.findViewById(R.id.user_gender);
        bizCircleText = (TextView) rootView.findViewById(R.id.prefer_bizcircle);
        districtText = (TextView) rootView.findViewById(R.id.active_bizcircle);
        resblockText = (TextView) rootView.findViewById(R.id.prefer_resblock);
        budgetText = (TextView) rootView.findViewById(R.id.budget_range);
        heartPriceText = (TextView) rootView.findViewById(R.id.heart_price);
        moveInText = (TextView) rootView.findViewById(R.id.move_in_time);
        productTypeText = (TextView) rootView.findViewById(R.id.pro_type);
        detailLink = (TextView) rootView.findViewById(R.id.look_detail_text);
        detailLink.setOnClickListener(view ->openPortraitDetail(view));
    }

    private void openPortraitDetail(View view) {
        VdsAgent.lambdaOnClick(view);
        ActivityNavigator.startCustomerPortraitActivity(getActivity(),userId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public AssignmentPresenter getPresenter() {
        // Returns a new presenter bound to this fragment as its view.
        return new AssignmentPresenter(this);
    }

    @Override
    public void initDatas() {
        mPresenter.getAssignments();
        if(customerPortrait!=null){
            setCustomerPortrait(customerPortrait);
        }
    }

    //设置用户画像
    public void setCustomerPortrait(EhrUserDetailBean.CustomerPortrait customerPortrait) {
        this.customerPortrait = customerPortrait;
        // A null container means initViews has not run yet; the stored portrait is rendered later
        // from initDatas.
        if(portraitContainer==null){
            return;
        }
        if(showPortrait&&customerPortrait!=null){
            portraitContainer.setVisibility(View.VISIBLE);
            // Each of the four fields falls back to 未知 when HousekeeperUtils.isEmpty reports its
            // value empty.
            bizCircleText.setText(HousekeeperUtils.isEmpty(customerPortrait.getPreferBizCircle())?"未知":customerPortrait.getPreferBizCircle());
            heartPriceText.setText(HousekeeperUtils.isEmpty(customerPortrait.getHeartPrice())?"未知":customerPortrait.getHeartPrice());
            resblockText.setText(HousekeeperUtils.isEmpty(customerPortrait.getPreferResblock())?"未知":customerPortrait.getPreferResblock());
            productTypeText.setText(HousekeeperUtils.isEmpty(customerPortrait.getProductType() ) ?"未知" : customerPortrait.getProductType());
        }else{
            portraitContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAssignment(AssignmentBean assignmentBean) {
        // A null bean or missing feature leaves showPortrait unchanged.
        if(assignmentBean == null||assignmentBean.getZouesrfeature()==null){
            return;
        }
        // The variant name is tracked before it is compared, so a variant matching neither
        // constant is still reported.
        RentTrackManger.trackEvent("customerdetails",assignmentBean.getZouesrfeature().getVariantName());//埋点
        if(AssignmentBean.BUCKETINDEX_HAVE.equals(assignmentBean.getZouesrfeature().getVariantName())){
            showPortrait = true;
        }else   if(AssignmentBean.BUCKETINDEX_NO.equals(assignmentBean.getZouesrfeature().getVariantName())){
            showPortrait = false;
            portraitContainer.setVisibility(View.GONE);
        }else{
            showPortrait = true;
        }
    }
}
