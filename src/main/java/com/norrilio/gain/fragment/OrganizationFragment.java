/*
 * Shows an organisation analysis page built from child fragments inside a pull-to-refresh layout.
 * These are an arc progress chart with a group filter, a hire table, an analysis table, a top and
 * bottom variance panel and a rate rank table. The view group code and tab type arrive as
 * arguments, and initDatas hands them to the presenter before asking for the progress filter and
 * page data. Each presenter result comes in through one response method that fills the matching
 * child. Several of these attach click listeners that open detail screens, passing the tab type as
 * currentKey.
 */
package com.norrilio.gain.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.adapter.AchievementGainTopAdapter;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class OrganizationFragment extends GodFragment<OrgAnalysisContract.OrgAnalysisPresenterApi> implements OrgAnalysisContract.OrgAnalysisView {

    private SmartRefreshLayout refreshLayout;

    private CommonTableFilterFragment filterFragment;
    private CommonTableFragment tableFragment;
    private CommonTableExFragment hireFragment;
    private CommonTableExFragment productFragment;
    private GainBottomAndTopFragment bottomAndTopFragment;
    private ArcSeekBarFragment arcSeekBarFragment;
    private String viewGroupCode;
    private int tabType;
    private FrameLayout topContainer;
    private FrameLayout bottomContainer;

    /**
     * Puts code and tabType in the arguments bundle, which a fragment keeps when it is re-created;
     * initViews reads them back.
     */
    public static OrganizationFragment newInstance(String code, int currentKey) {
        OrganizationFragment fragment = new OrganizationFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putInt("tabType", currentKey);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public OrgAnalysisContract.OrgAnalysisPresenterApi getPresenter() {
        return new OrgAnalysisPresenter(this);
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        // With no arguments, viewGroupCode stays null and tabType stays 0. If arguments exist but
        // hold no tabType, it becomes -1.
        if (getArguments() != null) {
            viewGroupCode = getArguments().getString("code");
            tabType = getArguments().getInt("tabType", -1);
        }
        refreshLayout = parentView.findViewById(R.id.refresh_layout);
        topContainer = parentView.findViewById(R.id.container_top);
        bottomContainer = parentView.findViewById(R.id.container_bottom);

        // Each lookup is cast to the child type that belongs in that container id, so an id must
        // hold only its matching fragment type.
        tableFragment = (CommonTableFragment) getChildFragmentManager().findFragmentById(R.id.container_table);
        bottomAndTopFragment = (GainBottomAndTopFragment) getChildFragmentManager().findFragmentById(R.id.container_top4);
        filterFragment = (CommonTableFilterFragment) getChildFragmentManager().findFragmentById(R.id.container_top3);
        hireFragment = (CommonTableExFragment) getChildFragmentManager().findFragmentById(R.id.container_top2);
        arcSeekBarFragment = (ArcSeekBarFragment) getChildFragmentManager().findFragmentById(R.id.container_progress);

        // Both outer containers start hidden, and nothing in this class shows them again.
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        // Each child fragment goes into its own container id. Fragments the manager already holds
        // are reused; only missing ones are created and added.
        if (arcSeekBarFragment == null) {
            arcSeekBarFragment = ArcSeekBarFragment.newInstance();
            setFragment(arcSeekBarFragment, R.id.container_progress);
        }
        if (hireFragment == null) {
            hireFragment = CommonTableExFragment.newInstance();
            setFragment(hireFragment, R.id.container_top2);
        }
        if (filterFragment == null) {
            filterFragment = CommonTableFilterFragment.newInstance();
            setFragment(filterFragment, R.id.container_top3);
        }
        if (bottomAndTopFragment == null) {
            bottomAndTopFragment = GainBottomAndTopFragment.newInstance();
            setFragment(bottomAndTopFragment, R.id.container_top4);
        }
        if (tableFragment == null) {
            tableFragment = new CommonTableFragment();
            setFragment(tableFragment, R.id.container_table);
        }
        // The refresh header is built from the white animation asset, given by file name.
        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(zoRefreshHeaderView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads only the page data; the progress filter is not requested again.
                if (mPresenter != null) {
                    mPresenter.requestHttpData();
                }
            }
        });
    }

    /**
     * Adds rather than replaces, so each container should get only one call. Because of
     * commitAllowingStateLoss, the add also runs after the state has been saved.
     */
    public void setFragment(Fragment fragment, int containerId) {
        getChildFragmentManager()
                .beginTransaction()
                .add(containerId, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The presenter gets the tab type and group code before either request is made.
        mPresenter.setTabType(tabType);
        mPresenter.setViewGroupCode(viewGroupCode);
        mPresenter.requestProgressFilter();
        mPresenter.requestHttpData();
    }

    @Override
    public void responseProgressFilter(List<GainHireFilterGroupSelfModel> filterModuleList) {
        // The select listener is attached again on every filter response. A chosen organisation
        // code goes back to the presenter as the new progress filter.
        if (arcSeekBarFragment != null) {
            arcSeekBarFragment.setFilterModuleList(filterModuleList);
            arcSeekBarFragment.setOnOrganSelectListener(new ArcSeekBarFragment.OnSelectListener() {
                @Override
                public void onSelect(String orgCode) {
                    mPresenter.setProgressFilter(orgCode);
                }
            });
        }
        // Hides the analysis table's filter controls once the progress filter has arrived.
        filterFragment.hideFilter();
    }

    @Override
    public void responseTopChart(GainHomeChartModel chartModel) {
        // Fills the arc chart from the model's tips, title, chart list and progress bar, in that
        // order.
        arcSeekBarFragment.setTipsData(chartModel.getTipsModel());
        arcSeekBarFragment.setModuleName(chartModel.getTitle());
        arcSeekBarFragment.setChartModuleList(chartModel.getChartVO());
        arcSeekBarFragment.setProgressModel(chartModel.getProcessBar());
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void refreshHireBuildOverView(GainVarianceOverviewModel model) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void responseAnalysis(CommonTableModel model) {
        // Hides the horizontal part and fills the title, table and tips. A row tap opens the hire
        // detail screen with the row's name and code and the tab type as currentKey.
        filterFragment.hideHorizontal();
        filterFragment.setModuleName(model.getTitle());
        filterFragment.setChartModuleList(model);
        filterFragment.setTipsData(model.getTips());
        filterFragment.setDeepListener(new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String userName, String userCode) {
                Bundle bundle = new Bundle();
                bundle.putString("name", userName);
                bundle.putString("code", userCode);
                bundle.putInt("currentKey", tabType);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);
            }
        });
    }

    @Override
    public void responseVariance(GainVarianceOverviewModel model) {
        // A null model only clears the top data, and only on tab 1; other tabs keep what was
        // shown.
        if (model == null) {
            if (tabType == 1) {
                bottomAndTopFragment.setTopData(null);
            }
            return;
        }
        bottomAndTopFragment.setModuleName(model.getTitle());
        bottomAndTopFragment.setTopData(model.getData());
        bottomAndTopFragment.setTipsData(null);
        bottomAndTopFragment.setItemOnClickListener(new AchievementGainTopAdapter.OnItemClickListener2() {
            @Override
            public void click(GainVarianceOverviewModel.DataDTO dataDTO) {
                String tableType;
                // The tapped item's name is matched against two fixed labels, giving table type
                // "2" or "1". Any other name gives "0" and opens nothing.
                switch (dataDTO.getName()) {
                    case "未破蛋组织":
                        tableType = "2";
                        break;
                    case "低于均值组织":
                        tableType = "1";
                        break;
                    default:
                        tableType = "0";
                }
                if (!tableType.equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tableType", tableType);
                    // The value of the first data entry goes in as averageNum, whichever item was
                    // tapped.
                    bundle.putString("averageNum", model.getData().get(0).getValue());
                    bundle.putString("viewGroupCode", viewGroupCode);
                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/OrganizationDetailsActivity", bundle);
                }
            }
        });
        bottomAndTopFragment.setNoDataPromptText("本月目标量暂未录入");
    }

    @Override
    public void responseVarianceRank(GainVarianceRankModel model) {
        bottomAndTopFragment.setModuleName(model.getTitle());
        bottomAndTopFragment.setChartModuleList(model.getTableData());
        bottomAndTopFragment.setTipsData(null);
        bottomAndTopFragment.setScList(model.getScList());
        // A check button tap asks the presenter for the variance rank with that button's value and
        // an empty situation.
        bottomAndTopFragment.setOnCheckButtonListener(new GainBottomAndTopFragment.CheckButtonListener() {
            @Override
            public void onCheckButton(String value) {
                mPresenter.resquestHireVarianceRank(value, "");
            }
        });
        bottomAndTopFragment.setNoDataPromptText("本月目标量暂未录入");
    }


    @Override
    public void responseVarianceRateRank(CommonTableModel model) {
        // Fills the rate rank table, hides its horizontal part and gives it the shared content
        // background.
        tableFragment.setData(model);
        tableFragment.hideHorizontal();
        tableFragment.setModuleName(model.getTitle());
        tableFragment.setContainerParentBg(ContextCompat.getDrawable(mContext, R.drawable.bg_home_content));
    }

    @Override
    public void responsehHireDoneRank(CommonTableExModel model) {
        // The hire table shows no tips. A row tap opens the same hire detail screen as the
        // analysis table, with the same bundle keys.
        hireFragment.setModuleName(model.getTitle());
        hireFragment.setContainerParentBg(ContextCompat.getDrawable(mContext, R.drawable.bg_home_content));
        hireFragment.setTipsData(null);
        hireFragment.setData(model, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String name, String itemCode) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("code", itemCode);
                bundle.putInt("currentKey", tabType);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);
            }
        });
    }

    @Override
    public void refreshProductDoneRank(CommonTableExModel model) {
        // A row tap builds the same bundle as the hire table: name, code and the tab type as
        // currentKey.
        productFragment.setModuleName(model.getTitle());
        productFragment.setContainerParentBg(ContextCompat.getDrawable(mContext, R.drawable.bg_home_content));
        productFragment.setData(model, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String name, String itemCode) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("code", itemCode);
                bundle.putInt("currentKey", tabType);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);
            }
        });
    }

    @Override
    public void finishRefresh() {
        // Ends the pull-to-refresh animation started by onRefresh.
        refreshLayout.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.achieve_fragment_organization;
    }
}
