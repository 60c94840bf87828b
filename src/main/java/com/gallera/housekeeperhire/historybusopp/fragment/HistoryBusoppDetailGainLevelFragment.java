/*
 * Shows the grade section of a historical business-opportunity detail page. newInstance packs the
 * owner portrait id, the opportunity number and a HireBusOppGrade into the arguments, fetchIntents
 * reads them back, and initViews binds the layout and fills each grade row. Each row is hidden
 * when its text is empty and shown with that text otherwise. Click listeners are attached only
 * after binding and gradeInfo are set, so onClick can use both. Taps open a read-only grade detail
 * screen on the system or keeper tab, or open a page for the negotiation tool link.
 */
package com.gallera.housekeeperhire.historybusopp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetail.GainLevelDetailActivity;
import com.gallera.housekeeperhire.databinding.HireFragmentHistoryBusoppDetailGainLevelBinding;
import com.gallera.housekeeperhire.model.HireBusOppGrade;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 历史商机详情页，获得等级片段
 */
public class HistoryBusoppDetailGainLevelFragment extends GodFragment implements View.OnClickListener {

    /**
     * Stays null when no grade data was passed, because initViews returns before binding the
     * layout.
     */
    private HireFragmentHistoryBusoppDetailGainLevelBinding binding;

    //接收传递过来的参数
    private String ownerPortraitId;
    private String busOppNum;
    private HireBusOppGrade gradeInfo;

    /**
     * The keys written here must match the ones read in fetchIntents. gradeInfo travels through
     * putSerializable, so HireBusOppGrade has to remain Serializable for this to compile.
     */
    public static HistoryBusoppDetailGainLevelFragment newInstance(String ownerPortraitId, String busOppNum, HireBusOppGrade gradeInfo) {
        Bundle args = new Bundle();
        args.putString("ownerPortraitId", ownerPortraitId);
        args.putString("busOppNum", busOppNum);
        args.putSerializable("busOppGradeInfo", gradeInfo);

        HistoryBusoppDetailGainLevelFragment fragment = new HistoryBusoppDetailGainLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);

        ownerPortraitId = bundle.getString("ownerPortraitId");
        busOppNum = bundle.getString("busOppNum");
        // getSerializable returns null when the key is absent, and initViews treats that as
        // nothing to show.
        gradeInfo = (HireBusOppGrade) bundle.getSerializable("busOppGradeInfo");
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Without grade data the views keep their layout defaults and no click listeners are
        // attached here, so onClick does not have to handle a null gradeInfo.
        if (gradeInfo == null) return;

        binding = DataBindingUtil.bind(rootView);

        //商机等级
        if (HousekeeperUtils.isEmpty(gradeInfo.getBusGradeInfo())) {
            binding.tvBusGradeTitle.setVisibility(View.GONE);
            binding.tvBusGrade.setVisibility(View.GONE);
        } else {
            binding.tvBusGradeTitle.setVisibility(View.VISIBLE);
            binding.tvBusGrade.setVisibility(View.VISIBLE);

            binding.tvBusGrade.setText(gradeInfo.getBusGradeInfo());
        }

        //管家等级
        if (HousekeeperUtils.isEmpty(gradeInfo.getKeeperGradeInfo())) {
            binding.tvKeeperGradeTitle.setVisibility(View.GONE);
            binding.tvKeeperGrade.setVisibility(View.GONE);
            binding.tvKeeperGradeDesc.setVisibility(View.GONE);
        } else {
            binding.tvKeeperGradeTitle.setVisibility(View.VISIBLE);
            binding.tvKeeperGrade.setVisibility(View.VISIBLE);
            binding.tvKeeperGradeDesc.setVisibility(View.VISIBLE);

            binding.tvKeeperGrade.setText(gradeInfo.getKeeperGradeInfo());
        }

        //小区等级
        if (HousekeeperUtils.isEmpty(gradeInfo.getVillageGradeInfo())) {
            binding.tvVillageGradeTitle.setVisibility(View.GONE);
            binding.tvVillageGrade.setVisibility(View.GONE);
        } else {
            binding.tvVillageGradeTitle.setVisibility(View.VISIBLE);
            binding.tvVillageGrade.setVisibility(View.VISIBLE);

            binding.tvVillageGrade.setText(gradeInfo.getVillageGradeInfo());
        }

        //业主类型
        if (HousekeeperUtils.isEmpty(gradeInfo.getOwnerType())) {
            binding.tvOwnerTypeTitle.setVisibility(View.GONE);
            binding.tvOwnerType.setVisibility(View.GONE);
        } else {
            binding.tvOwnerTypeTitle.setVisibility(View.VISIBLE);
            binding.tvOwnerType.setVisibility(View.VISIBLE);

            binding.tvOwnerType.setText(gradeInfo.getOwnerType());
        }

        //策略说明
        if (HousekeeperUtils.isEmpty(gradeInfo.getStrategyContent())) {
            binding.tvStrategyTitle.setVisibility(View.GONE);
            binding.tvStrategy.setVisibility(View.GONE);
        } else {
            binding.tvStrategyTitle.setVisibility(View.VISIBLE);
            binding.tvStrategy.setVisibility(View.VISIBLE);

            binding.tvStrategy.setText(gradeInfo.getStrategyContent());
        }

        //谈房利器，不为空时需要显示
        if (HousekeeperUtils.isEmpty(gradeInfo.getNegotiationToolContent())) {
            binding.tvNegotiationTool.setVisibility(View.GONE);
        } else {
            binding.tvNegotiationTool.setVisibility(View.VISIBLE);
            binding.tvNegotiationTool.setText(gradeInfo.getNegotiationToolContent());
        }

        //商机等级说明
        binding.tvBusGradeDesc.setOnClickListener(this);
        //管家等级说明
        binding.tvKeeperGradeDesc.setOnClickListener(this);
        //谈房利器，点击跳转至对应链接
        binding.clNegotiationTool.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Click-tracking hook. The matching track call at the end runs for every tap, including
        // taps that open nothing.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == binding.tvBusGradeDesc.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("ownerPortraitId", ownerPortraitId);
            bundle.putString("busOppNum", busOppNum);
            // currentTab picks the tab the detail screen opens on, and isEditable false keeps that
            // screen read-only.
            bundle.putString("currentTab", GainLevelDetailActivity.systemLevelTab);
            bundle.putBoolean("isEditable", false);//非编辑态

            // A gradeType of "1" opens the newer detail route. Any other value, including null,
            // opens the older route, and calling equals on the literal avoids a null dereference.
            if ("1".equals(gradeInfo.getGradeType())) {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailNewActivity", bundle);
            } else {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailActivity", bundle);
            }
        } else if (id == binding.tvKeeperGradeDesc.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("ownerPortraitId", ownerPortraitId);
            bundle.putString("busOppNum", busOppNum);
            // Same extras as the opportunity-grade branch, except that the screen opens on the
            // keeper tab.
            bundle.putString("currentTab", GainLevelDetailActivity.keeperLevelTab);
            bundle.putBoolean("isEditable", false);//非编辑态

            if ("1".equals(gradeInfo.getGradeType())) {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailNewActivity", bundle);
            } else {
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireGainLevelDetailActivity", bundle);
            }
        } else if (id == binding.clNegotiationTool.getId() && !HousekeeperUtils.isEmpty(gradeInfo.getNegotiationToolUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", gradeInfo.getNegotiationToolUrl());
            // The link is passed as the "url" extra to the routed page.
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The layout returned here must contain every view reached through binding, because initViews
     * binds the inflated root.
     */
    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_history_busopp_detail_gain_level;
    }
}
