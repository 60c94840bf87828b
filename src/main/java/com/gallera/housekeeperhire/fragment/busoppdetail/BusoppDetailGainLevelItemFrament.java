/*
 * Shows the grade information for a business opportunity and opens the grade-detail or
 * negotiation-tool pages on tap. newInstance packs the portrait id, the opportunity number and a
 * HireBusOppGrade into the arguments, and fetchIntents unpacks them. initViews binds the layout
 * through data binding rather than ButterKnife. Each grade section is a label and a value that are
 * shown or hidden together, depending on whether the value text is empty. onClick reads gradeType
 * to choose between two detail screens and passes each tap to two analytics hooks.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetail.GainLevelDetailActivity;
import com.gallera.housekeeperhire.databinding.HireBusoppDetailItemGainLevelBinding;
import com.gallera.housekeeperhire.model.HireBusOppGrade;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 商机详情等级信息 item
 */
public class BusoppDetailGainLevelItemFrament extends GodFragment implements View.OnClickListener {

    /**
     * Created in initViews only when gradeInfo is non-null.
     */
    private HireBusoppDetailItemGainLevelBinding binding;
    private    String                                portraitId;
    private    String                                busOppNum;
    /**
     * Stays null if the caller passed null. In that case initViews exits before attaching any
     * click listener, so onClick never runs with a null gradeInfo.
     */
    private    HireBusOppGrade                       gradeInfo;


    public static BusoppDetailGainLevelItemFrament newInstance(String portraitId, String busOppNum, HireBusOppGrade gradeInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("ownerPortraitId", portraitId);
        bundle.putString("busOppNum", busOppNum);
        bundle.putSerializable("busOppGradeInfo", gradeInfo);
        BusoppDetailGainLevelItemFrament fragment = new BusoppDetailGainLevelItemFrament();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_busopp_detail_item_gain_level;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        portraitId = bundle.getString("ownerPortraitId");
        busOppNum = bundle.getString("busOppNum");
        gradeInfo = (HireBusOppGrade) bundle.getSerializable("busOppGradeInfo");

    }

    @Override
    public void initViews(View mRoot) {
        super.initViews(mRoot);
        // Returning before the bind also skips setting the listeners, so the layout keeps its
        // inflated content.
        if (gradeInfo == null) {
            return;
        }
        binding = DataBindingUtil.bind(mRoot);
        if (HousekeeperUtils.isEmpty(gradeInfo.getBusGradeInfo())) {
            binding.tvBusGradeLabel.setVisibility(View.GONE);
            binding.tvBusGradeInfo.setVisibility(View.GONE);
        } else {
            binding.tvBusGradeLabel.setVisibility(View.VISIBLE);
            binding.tvBusGradeInfo.setVisibility(View.VISIBLE);
            binding.tvBusGradeInfo.setText(gradeInfo.getBusGradeInfo());
        }
        // The keeper section also hides tvKeeperLevelDetail, so its detail link disappears
        // together with the section.
        if (HousekeeperUtils.isEmpty(gradeInfo.getKeeperGradeInfo())) {
            binding.tvKeeperGradeLabel.setVisibility(View.GONE);
            binding.tvKeeperGradeInfo.setVisibility(View.GONE);
            binding.tvKeeperLevelDetail.setVisibility(View.GONE);
        } else {
            binding.tvKeeperGradeLabel.setVisibility(View.VISIBLE);
            binding.tvKeeperGradeInfo.setVisibility(View.VISIBLE);
            binding.tvKeeperLevelDetail.setVisibility(View.VISIBLE);
            binding.tvKeeperGradeInfo.setText(gradeInfo.getKeeperGradeInfo());
        }
        if (HousekeeperUtils.isEmpty(gradeInfo.getVillageGradeInfo())) {
            binding.tvVillageGradeLabel.setVisibility(View.GONE);
            binding.tvVillageGradeInfo.setVisibility(View.GONE);
        } else {
            binding.tvVillageGradeLabel.setVisibility(View.VISIBLE);
            binding.tvVillageGradeInfo.setVisibility(View.VISIBLE);
            binding.tvVillageGradeInfo.setText(gradeInfo.getVillageGradeInfo());
        }
        if (HousekeeperUtils.isEmpty(gradeInfo.getOwnerType())) {
            binding.tvOwnerTypeLabel.setVisibility(View.GONE);
            binding.tvOwnerType.setVisibility(View.GONE);
        } else {
            binding.tvOwnerTypeLabel.setVisibility(View.VISIBLE);
            binding.tvOwnerType.setVisibility(View.VISIBLE);
            binding.tvOwnerType.setText(gradeInfo.getOwnerType());
        }
        if (HousekeeperUtils.isEmpty(gradeInfo.getStrategyContent())) {
            binding.tvStrategyLabel.setVisibility(View.GONE);
            binding.tvStrategyContent.setVisibility(View.GONE);
        } else {
            binding.tvStrategyLabel.setVisibility(View.VISIBLE);
            binding.tvStrategyContent.setVisibility(View.VISIBLE);
            binding.tvStrategyContent.setText(gradeInfo.getStrategyContent());
        }
        // Only the content text is hidden here; layoutNegotiationTool stays clickable, and onClick
        // checks the URL instead.
        if (HousekeeperUtils.isEmpty(gradeInfo.getNegotiationToolContent())) {
            binding.tvNegotiationToolContent.setVisibility(View.GONE);
        } else {
            binding.tvNegotiationToolContent.setVisibility(View.VISIBLE);
            binding.tvNegotiationToolContent.setText(gradeInfo.getNegotiationToolContent());
        }
        // Listeners are attached after all visibility changes, and this is the only place they are
        // set.
        binding.tvLookDetail.setOnClickListener(this);
        binding.tvKeeperLevelDetail.setOnClickListener(this);
        binding.layoutNegotiationTool.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The two analytics calls surround the branch logic, so every tap is recorded whether or
        // not a page opens.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        Bundle bundle;
        if (id == R.id.tv_look_detail) {
            bundle = new Bundle();
            bundle.putString("ownerPortraitId", portraitId);
            bundle.putString("busOppNum", busOppNum);
            bundle.putString("currentTab", GainLevelDetailActivity.systemLevelTab);
            // "1".equals is null-safe, so a null or any other gradeType falls through to the older
            // detail activity; gradeType "2", for example, opens HireGainLevelDetailActivity.
            if ("1".equals(gradeInfo.getGradeType())){
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailNewActivity", bundle);
            }else {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailActivity", bundle);
            }
        } else if (id == R.id.tv_keeper_level_detail) { //收房管家
            bundle = new Bundle();
            bundle.putString("ownerPortraitId", portraitId);
            bundle.putString("busOppNum", busOppNum);
            // This branch matches the system-level branch except for currentTab, which selects the
            // tab the detail screen opens on.
            bundle.putString("currentTab", GainLevelDetailActivity.keeperLevelTab);
            if ("1".equals(gradeInfo.getGradeType())){
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailNewActivity", bundle);
            }else {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailActivity", bundle);
            }
        } else if (id == R.id.layout_negotiation_tool) {
            // An empty URL makes the tap do nothing apart from the analytics calls.
            if (!HousekeeperUtils.isEmpty(gradeInfo.getNegotiationToolUrl())) {
                bundle = new Bundle();
                bundle.putString("url", gradeInfo.getNegotiationToolUrl());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
