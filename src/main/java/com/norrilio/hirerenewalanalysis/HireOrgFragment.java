/*
 * Builds an organisation-level renewal dashboard from seven sections, each a child fragment hosted
 * in its own FrameLayout. initViews creates the child fragments and attaches them to their
 * containers. initDatas sends one presenter request per section plus the progress filter options.
 * The presenter answers each request either with a set/refresh/show callback, which fills the
 * matching child fragment and makes its container visible, or with a hide callback, which sets
 * that container to GONE. Several sections send user choices (a clicked group, a month, a check
 * button, a filter code) back to the presenter, and the presenter replies through the same
 * callbacks.
 */
package com.norrilio.hirerenewalanalysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.fragment.AchievementGainHireChartFragment;
import com.norrilio.gain.fragment.ArcSeekBarFragment;
import com.norrilio.gain.fragment.CommonTableExFilterFragment;
import com.norrilio.gain.fragment.CommonTableExFragment;
import com.norrilio.gain.fragment.GainBottomAndTopFragment;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.CommonTableExMonthFilterModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;
import com.norrilio.model.OwnerRenewalOrgTopBean;
import com.norrilio.model.TrendAndFilterModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class HireOrgFragment extends GodFragment<OrgRenewalAnalysisPresenter> implements OrgRenewalAnalysisContract.OrgRenewalAnalysisView {
    private AchievementGainHireChartFragment trendFragment;
    private CommonTableExFilterFragment detailFilterFragment;
    private ArcSeekBarFragment progressFragment;
    private CommonTableExFragment rankFragment;
    private GainBottomAndTopFragment varianceFragment;
    private FrameLayout topChartContainer, topTableContainer, rateTrendContainer, rateDetailContainer,
            progressContainer, rankContainer, varianceContainer;
    private OwnerRenewalOrgTopFragment topFragment;
    private OwnerRenewalOrgTopTableFragment topTableFragment;

    /**
     * The argument is read back in initViews without a null check on getArguments, so instances
     * are expected to come from this factory.
     */
    public static HireOrgFragment newInstance(String viewGroupCode1) {
        Bundle args = new Bundle();
        args.putString("viewGroupCode", viewGroupCode1);
        HireOrgFragment fragment = new HireOrgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hire_table_org;
    }

    @Override
    public OrgRenewalAnalysisPresenter getPresenter() {
        return new OrgRenewalAnalysisPresenter(this);
    }

    @Override
    public void initDatas() {
        if (mPresenter == null) {
            return;
        }
        // The empty string is the initial group or month code for these three sections; later
        // selections pass real codes to the same methods.
        mPresenter.getOrgTopData("");
        mPresenter.getRateTrendOrg("");
        mPresenter.getRateDetailOrg("");
        mPresenter.getNumberProgressOrg();
        mPresenter.getNumberRankOrg();
        // "1" is only the initial code; onCheckButton later passes the code of the tapped button.
        mPresenter.getHireVarianceRank("1");
        mPresenter.getRenewVarianceOverview();
        mPresenter.getProgressFilter();
    }

    @Override
    public void initViews(View mRootView) {
        if (!TextUtils.isEmpty(getArguments().getString("viewGroupCode"))) {
            // The group code is stored before the top fragment is created below, so
            // OwnerRenewalOrgTopFragment receives the code from the arguments.
            mPresenter.setViewGroupCode(getArguments().getString("viewGroupCode"));
        }
        topChartContainer = mRootView.findViewById(R.id.fl_top_bar_chart_container);
        topTableContainer = mRootView.findViewById(R.id.fl_top_bar_table_container);
        rateTrendContainer = mRootView.findViewById(R.id.fl_rate_trend_container);
        rateDetailContainer = mRootView.findViewById(R.id.fl_rate_detail_container);
        progressContainer = mRootView.findViewById(R.id.fl_progress_container);
        rankContainer = mRootView.findViewById(R.id.fl_rank_container);
        varianceContainer = mRootView.findViewById(R.id.fl_variance_container);
        topFragment = OwnerRenewalOrgTopFragment.newInstance(mPresenter.getViewGroupCode());
        // Tapping a group in the top chart reloads only the top data and the rate trend; the other
        // sections keep their current group.
        topFragment.setOnClick(new OwnerRenewalOrgTopFragment.OnGroupClickListener() {
            @Override
            public void onclick(String groupCode) {
                mPresenter.getOrgTopData(groupCode);
                mPresenter.getRateTrendOrg(groupCode);
            }
        });
        topTableFragment = OwnerRenewalOrgTopTableFragment.newInstance();
        // The two top sections use replace, as do the sections below through setFragment.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_top_bar_chart_container, topFragment).commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_top_bar_table_container, topTableFragment).commitAllowingStateLoss();
        // These five fragments only become visible through their presenter callbacks, which set
        // their containers to VISIBLE.
        trendFragment = AchievementGainHireChartFragment.newInstance(0);
        detailFilterFragment = CommonTableExFilterFragment.newInstance();
        progressFragment = ArcSeekBarFragment.newInstance();
        rankFragment = CommonTableExFragment.newInstance();
        varianceFragment = GainBottomAndTopFragment.newInstance();
        setFragment(trendFragment, R.id.fl_rate_trend_container);
        setFragment(detailFilterFragment, R.id.fl_rate_detail_container);
        setFragment(progressFragment, R.id.fl_progress_container);
        setFragment(rankFragment, R.id.fl_rank_container);
        setFragment(varianceFragment, R.id.fl_variance_container);
    }

    public void setFragment(Fragment fragment, int id) {
        getChildFragmentManager().beginTransaction().replace(id, fragment).commitAllowingStateLoss();
    }

    @Override
    public void setRateTrendOrg(ChartBean data) {
        rateTrendContainer.setVisibility(View.VISIBLE);
        // The same ChartBean feeds the chart directly and, wrapped with its title in a
        // TrendAndFilterModel, the filter data.
        trendFragment.setModuleList(data);
        trendFragment.setBackgroundRadius12();
        TrendAndFilterModel trendData = new TrendAndFilterModel();
        trendData.setChart(data);
        trendData.setTitle(data.getTitle());
        trendFragment.setFilterDataList(trendData);
    }

    @Override
    public void setRateDetailOrg(CommonTableExMonthFilterModel data) {
        rateDetailContainer.setVisibility(View.VISIBLE);
        // The listeners are set again on every response. A row tap opens
        // HireRenewalAnalysisActivity for the row's code with currentKey "orgFragment".
        detailFilterFragment.setChartModuleList(data, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String id, String code) {
                Bundle bundle = new Bundle();
                bundle.putString("viewGroupCode", code);
                bundle.putString("currentKey", "orgFragment");
                ActivityRouter.open(HireOrgFragment.this.getContext(), "zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity", bundle);
            }
        });
        detailFilterFragment.setFilterModuleList(data.getMonths());
        // Choosing a month here requests the detail again; the answer comes back through this same
        // method.
        detailFilterFragment.setOnOrganSelectListener(new CommonTableExFilterFragment.ItemSelectListener() {
            @Override
            public void onSelect(String code) {
                mPresenter.getRateDetailOrg(code);
            }
        });
        // Only the first filter (months) is used in this section.
        detailFilterFragment.hideFilter2();
        detailFilterFragment.setModuleName(data.getTitle());
    }

    @Override
    public void setNumberProgressOrg(GainHomeChartModel data) {
        progressContainer.setVisibility(View.VISIBLE);
        progressFragment.setTipsData(data.getTipsModel());
        progressFragment.setModuleName(data.getTitle());
        progressFragment.setBackgroundRg();
        progressFragment.setChartModuleList(data.getChartVO());
        progressFragment.setProgressModel(data.getProcessBar());
    }

    @Override
    public void setNumberRankOrg(CommonTableExModel data) {
        rankContainer.setVisibility(View.VISIBLE);
        rankFragment.setData(data, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String id, String code) {
                Bundle bundle = new Bundle();
                bundle.putString("viewGroupCode", code);
                bundle.putString("currentKey", "orgFragment");
                ActivityRouter.open(HireOrgFragment.this.getContext(), "zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity", bundle);
            }
        });
        rankFragment.setModuleName(data.getTitle());
        rankFragment.setContainerParentBg(ContextCompat.getDrawable(mContext, R.drawable.shape_white_b12_bg));
    }

    @Override
    public void refreshVarianceRank(GainVarianceRankModel data) {
        // The rank table and the overview share varianceFragment. This method does not change
        // visibility, so the section stays hidden until refreshVariance runs.
        varianceFragment.setChartModuleList(data.getTableData());
        varianceFragment.setTipsData(null);
        varianceFragment.setScList(data.getScList());
        varianceFragment.setOnCheckButtonListener(new GainBottomAndTopFragment.CheckButtonListener() {
            @Override
            public void onCheckButton(String code) {
                // The tapped button's code requests a new rank list, which is delivered back to
                // this method.
                mPresenter.getHireVarianceRank(code);
            }
        });
    }

    @Override
    public void refreshVariance(GainVarianceOverviewModel data) {
        // Makes the shared variance section visible and fills its top area; the rank part comes
        // from refreshVarianceRank.
        varianceContainer.setVisibility(View.VISIBLE);
        varianceFragment.setModuleName(data.getTitle());
        varianceFragment.setTopData(data.getData());
    }

    @Override
    public void hideRateTrendOrg() {
        rateTrendContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideRateDetailOrg() {
        rateDetailContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideNumberProgressOrg() {
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideNumberRankOrg() {
        rankContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideVariance() {
        varianceContainer.setVisibility(View.GONE);
    }

    @Override
    public void refreshProgressFilter(List<GainHireFilterGroupSelfModel> data) {
        // Filter options go into the progress section. A chosen code is handed to the presenter
        // through setProgressFilter.
        if (progressFragment != null) {
            progressFragment.setFilterModuleList(data);
            progressFragment.setOnOrganSelectListener(new ArcSeekBarFragment.OnSelectListener() {
                @Override
                public void onSelect(String code) {
                    mPresenter.setProgressFilter(code);
                }
            });
        }
    }

    @Override
    public void showTopData(OwnerRenewalOrgTopBean ownerRenewalOrgTopBean) {
        // The chart and the table share one OwnerRenewalOrgTopBean and are shown and hidden
        // together.
        topChartContainer.setVisibility(View.VISIBLE);
        topTableContainer.setVisibility(View.VISIBLE);
        topFragment.setChartData(ownerRenewalOrgTopBean);
        topTableFragment.setData(ownerRenewalOrgTopBean);
    }

    @Override
    public void hideTopData() {
        topChartContainer.setVisibility(View.GONE);
        topTableContainer.setVisibility(View.GONE);
    }

}
