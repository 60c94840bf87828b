/*
 * Shows a one-line summary of a customer's rental requirement with its completion text, and opens
 * the requirement management screen when either is tapped. The keeper id and user id come from the
 * arguments set by newInstance and are read in initViews. setUserRequirement fills the views from
 * a requirement bean. It has an effect only after initViews, since the bean is not stored.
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
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserRequirementFragment extends GodFragment implements View.OnClickListener {
    private ConstraintLayout requirementContainer;
    private TextView requirementText;
    private TextView completeText;
    private String keeperId;
    private String userId;

    public static UserRequirementFragment newInstance(String keeperId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("keeperId", keeperId);
        bundle.putString("userId", userId);
        UserRequirementFragment fragment = new UserRequirementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rt_fragment_user_requirement;
    }

    @Override
    public void initViews(View rootView) {
        if (getArguments() != null) {
            keeperId = getArguments().getString("keeperId");
            userId = getArguments().getString("userId");
        }
        requirementContainer = (ConstraintLayout) rootView.findViewById(R.id.user_requirement);
        // The container and the completion text share this fragment's onClick, which checks the
        // view id.
        requirementContainer.setOnClickListener(this);
        requirementText = (TextView) rootView.findViewById(R.id.requirement_text);
        completeText = (TextView) rootView.findViewById(R.id.complete_percent_text);
        completeText.setOnClickListener(this);
    }

    public void setUserRequirement(EhrUserDetailBean.requirement ehrUserDetailBean) {
        // Calls with no bean, or before the views exist, are dropped without keeping the bean.
        if (ehrUserDetailBean == null||requirementContainer==null) {
            return;
        }
        StringBuilder requirementWord = new StringBuilder();
        if (!HousekeeperUtils.isEmpty(ehrUserDetailBean.leaseTypeDesc)) {
            requirementWord.append(ehrUserDetailBean.leaseTypeDesc);
        }
        if (!HousekeeperUtils.isEmpty(ehrUserDetailBean.labelProp1Desc)) {
            requirementWord.append("·" +  ehrUserDetailBean.labelProp1Desc);
        }
        if (!HousekeeperUtils.isEmpty(ehrUserDetailBean.labelProp2Desc)) {
            requirementWord.append("·"+ehrUserDetailBean.labelProp2Desc);
        }
        // Collects the summary line: check-in text, price and circle, each added only when
        // non-empty and separated by a full-width comma.
        String signPrice = "";
        if (!HousekeeperUtils.isEmpty(ehrUserDetailBean.checkInDateStr)) {
            signPrice += ehrUserDetailBean.checkInDateStr+"入住";
        }
        // Example: checkInDateStr A, psychoPriceDesc B and intentCircle C give A入住，B，C; with only
        // C set, the text is just C with no leading comma.
        if(!HousekeeperUtils.isEmpty(signPrice)&&!HousekeeperUtils.isEmpty(ehrUserDetailBean.psychoPriceDesc)){
            signPrice += "，"+ehrUserDetailBean.psychoPriceDesc;
        }else  if(!HousekeeperUtils.isEmpty( ehrUserDetailBean.psychoPriceDesc)){
            signPrice += ehrUserDetailBean.psychoPriceDesc;
        }

        if(!HousekeeperUtils.isEmpty(signPrice)&&!HousekeeperUtils.isEmpty(ehrUserDetailBean.intentCircle)){
            signPrice += "，"+ehrUserDetailBean.intentCircle;
        }else  if(!HousekeeperUtils.isEmpty( ehrUserDetailBean.intentCircle)){
            signPrice +=  ehrUserDetailBean.intentCircle;
        }
        // The container shows whenever a bean arrives; only the summary text hides when all three
        // parts are empty, and the completion text stays visible.
        requirementContainer.setVisibility(View.VISIBLE);
        if(HousekeeperUtils.isEmpty(signPrice)){
            requirementText.setVisibility(View.GONE);
        }else{
            requirementText.setVisibility(View.VISIBLE);
            requirementText.setText(signPrice);
        }

        requirementText.setText(signPrice);
        completeText.setText(ehrUserDetailBean.complete);

    }

    @Override
    public void onClick(View view) {
        // The two tracking calls wrap the handler; a view with any other id is only tracked.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.user_requirement || id == R.id.complete_percent_text) {
            //跳转需求管理页面
            ActivityNavigator.startExRequirenManagerAcitvity(getActivity(), userId, keeperId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
