/*
 * Shows one tab of a hire-gain analysis screen, building a different set of child fragments for
 * each tab type and filling them as the presenter reports data through the view callbacks.
 * initViews reads the group code and tab type from the arguments, chooses which containers are
 * visible and attaches child fragments to them. initDatas then hands both values to the presenter
 * and requests the progress filter, the product filter and the main data. Filter selections and
 * pull-to-refresh flow back into the presenter, and each callback fits only the tabs whose child
 * fragments it touches.
 */
package com.norrilio.gain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.ui.HorizontalTouchNestedScrollView;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.gain.activity.GainHireSearchBuildingActivity;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHireProductModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class GainHireDetailFragment extends GodFragment<GainHireContract.GainHirePresenter> implements GainHireContract.GainHireView {
    private CommonTableFilterFragment filterFragment;

    private FrameLayout chartContainer;
    private SmartRefreshLayout refreshLayout;
    /**
     * Group code from the "code" argument; it is sent to the presenter and used as a fallback view
     * group when opening the building search.
     */
    private String viewGroupCode;
    private HorizontalTouchNestedScrollView scrollView;
    private FrameLayout bottomContainer;
    private FrameLayout tableContainer;
    private FrameLayout filterContainer;
    private FrameLayout overViewContainer;
    private FragmentManager childFragmentManager;

    /**
     * Layout selector from the "tabType" argument: 1 and 2 build their own module sets, and any
     * other value builds the overview layout, including the -1 used when the argument is absent;
     * several callbacks also test for 3.
     */
    private int tabType;
    private ArcSeekBarFragment chartFragment;
    private CommonTableExFragment rankFragment;
    private CommonTableExFragment productRankFragment;
    private FrameLayout rankContainer;
    private FrameLayout productContainer;
    private CommonTableFragment tableFragment;
    private GainBottomAndTopFragment bottomFragment;
    private GainBuildOverViewFragment overViewFragment;

    /**
     * Packs both values into the arguments bundle so they survive fragment recreation; initViews
     * reads them back under the same keys.
     */
    public static GainHireDetailFragment newInstance(String viewGroupCode, int tabType) {
        GainHireDetailFragment fragment = new GainHireDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", viewGroupCode);
        bundle.putInt("tabType", tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Uses the tabType and viewGroupCode read from the arguments in initViews; the setters
        // come before the three requests so that each request is built for this tab and group.
        mPresenter.setTabType(tabType);
        mPresenter.setViewGroupCode(viewGroupCode);
        mPresenter.getProgressFilter();
        mPresenter.getProductFilter();
        mPresenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds the child to the given container with commitAllowingStateLoss, so the commit does not
     * throw if the host state is already saved, though the addition can then be lost on restore.
     */
    public void setFragment(Fragment manager, int containerId) {
        getChildFragmentManager().beginTransaction().add(containerId, manager).commitAllowingStateLoss();
    }

    @Override
    public GainHireContract.GainHirePresenter getPresenter() {
        return new HireAnalysisPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gain_fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        childFragmentManager = getChildFragmentManager();
        if (getArguments() != null) {
            viewGroupCode = getArguments().getString("code");
            // Defaults to -1 when absent, which selects the final else branch below.
            tabType = getArguments().getInt("tabType", -1);
        }

        refreshLayout = view.findViewById(R.id.smart);
        scrollView = view.findViewById(R.id.ns);
        chartContainer = view.findViewById(R.id.module1);
        overViewContainer = view.findViewById(R.id.module0);
        rankContainer = view.findViewById(R.id.module3);
        productContainer = view.findViewById(R.id.module4);
        filterContainer = view.findViewById(R.id.module2);
        bottomContainer = view.findViewById(R.id.module5);
        tableContainer = view.findViewById(R.id.module6);


        // Created for every tab but attached to module6 only when tabType is 1.
        tableFragment = new CommonTableFragment();
        // Tab 1 shows the arc chart, the filter table, the bottom-and-top block and the rate
        // table, puts the rank table into module4, and hides module0 and module3.
        if (tabType == 1) {

            bottomFragment = GainBottomAndTopFragment.newInstance();
            filterFragment = CommonTableFilterFragment.newInstance();
            rankFragment = CommonTableExFragment.newInstance();
            chartFragment = ArcSeekBarFragment.newInstance();

            overViewContainer.setVisibility(View.GONE);
            rankContainer.setVisibility(View.GONE);
            setFragment(chartFragment, R.id.module1);
            setFragment(rankFragment, R.id.module4);
            setFragment(filterFragment, R.id.module2);

            setFragment(bottomFragment, R.id.module5);
            setFragment(tableFragment, R.id.module6);

        } else if (tabType == 2) {

            // Tab 2 shows the chart, the filter table, the product rank in module3 and the rank in
            // module4; overview, bottom and table containers are hidden, and bottomFragment stays
            // null.
            filterFragment = CommonTableFilterFragment.newInstance();
            chartFragment = ArcSeekBarFragment.newInstance();
            rankFragment = CommonTableExFragment.newInstance();
            productRankFragment = CommonTableExFragment.newInstance();

            setFragment(chartFragment, R.id.module1);
            setFragment(productRankFragment, R.id.module3);
            setFragment(rankFragment, R.id.module4);
            setFragment(filterFragment, R.id.module2);

            overViewContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
            tableContainer.setVisibility(View.GONE);

        } else {
            // Any other tab shows only the building overview in module0 and the bottom-and-top
            // block in module5; every other container is hidden, and the chart, filter and rank
            // fragments stay null.
            bottomFragment = GainBottomAndTopFragment.newInstance();
            overViewFragment = GainBuildOverViewFragment.newInstance();
            chartContainer.setVisibility(View.GONE);
            rankContainer.setVisibility(View.GONE);
            productContainer.setVisibility(View.GONE);
            filterContainer.setVisibility(View.GONE);
            tableContainer.setVisibility(View.GONE);
            overViewContainer.setVisibility(View.VISIBLE);
            setFragment(overViewFragment, R.id.module0);
            setFragment(bottomFragment, R.id.module5);
        }


        ZoRefreshHeaderView refreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(refreshHeaderView);
        // Pull-to-refresh re-requests only the main data; the filters loaded in initDatas are
        // kept.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    mPresenter.getData();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshTopChart(GainHomeChartModel model) {
        // Only tabs 1 and 2 create chartFragment, so this callback fits those tabs.
        chartFragment.setTipsData(model.getTipsModel());
        chartFragment.setModuleName(model.getTitle());
        chartFragment.setChartModuleList(model.getChartVO());
        chartFragment.setProgressModel(model.getProcessBar());
    }

    @Override
    public void refreshAnalysis(CommonTableModel model) {
        // Tab 2 hides the filter table's title, and other tabs hide its horizontal part instead.
        if (tabType == 2) {
            filterFragment.hideTitle();
        } else {

            filterFragment.hideHorizontal();

        }
        filterFragment.setModuleName(model.getTitle());
        filterFragment.setChartModuleList(model);
        filterFragment.setTipsData(model.getTips());
        // Drilling into a row opens the hire detail route with the row's name and code, passing
        // this tab's type as currentKey.
        filterFragment.setDeepListener((name, code) -> {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("code", code);
            bundle.putInt("currentKey", tabType);
            ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);
        });

    }

    @Override
    public void refreshVariance(GainVarianceOverviewModel model) {
        // A null model clears the top data only on tab 1; on other tabs the block is left as it
        // was.
        if (model == null) {
            if (tabType == 1) {
                bottomFragment.setTopData(null);
            }
            return;
        }
        bottomFragment.setModuleName(model.getTitle());
        bottomFragment.setTopData(model.getData());
        bottomFragment.setTipsData(null);
    }

    @Override
    public void refreshVarianceRank(GainVarianceRankModel model) {
        // On tab 3 the top data is cleared before the rank table is filled.
        if (tabType == 3) {
            bottomFragment.setTopData(null);
        }
        bottomFragment.setModuleName(model.getTitle());
        bottomFragment.setChartModuleList(model.getTableData());
        bottomFragment.setTipsData(null);
        bottomFragment.setScList(model.getScList());
        // Toggling the check button re-requests the rank for the overview's selected group; with
        // no overview fragment (tabs 1 and 2) the toggle does nothing.
        bottomFragment.setOnCheckButtonListener(new GainBottomAndTopFragment.CheckButtonListener() {
            @Override
            public void onCheckButton(String checkButton) {
                if (mPresenter == null || overViewFragment == null) return;
                mPresenter.getHireVarianceRank(checkButton,overViewFragment.getViewGroup());
            }
        });
        // Only tab 3 gets the load-more action and its label text.
        if (tabType == 3) {
            bottomFragment.setLoadMoreListener(new CommonTableFragment.LoadMoreListener() {
                @Override
                public void loadMore() {
                    Intent intent = new Intent();

                    intent.putExtra("desc", mPresenter.getFilter());
                    // Falls back to this fragment's own group code when the overview has no
                    // selection; for example, an empty selection with viewGroupCode "A1" sends
                    // "A1".
                    intent.putExtra("viewGroupCode", TextUtils.isEmpty(overViewFragment.getViewGroup()) ? viewGroupCode : overViewFragment.getViewGroup());
                    // The filter name extra is added only when the overview has a selected name.
                    if (!TextUtils.isEmpty(overViewFragment.getViewGroupName())) {
                        intent.putExtra("filterName", overViewFragment.getViewGroupName());
                    }
                    intent.setClass(getContext(), GainHireSearchBuildingActivity.class);
                    startActivity(intent);
                }
            });
            bottomFragment.setLoadMoreText("查看更多楼盘");
        }

    }

    @Override
    public void refreshVarianceRateRank(CommonTableModel model) {
        // Fills the rate table, which is attached only on tab 1.
        tableFragment.setData(model);
        tableFragment.hideHorizontal();
        tableFragment.setModuleName(model.getTitle());
        tableFragment.setContainerParentBg(ContextCompat.getDrawable(mContext, R.drawable.bg_table_style_solid));
    }

    @Override
    public void refreshHireDoneRank(CommonTableExModel model) {
        // rankFragment exists on tabs 1 and 2, where it sits in module4.
        rankFragment.setModuleName(model.getTitle());
        rankFragment.setContainerParentBg(ContextCompat.getDrawable(mContext, R.drawable.bg_table_style_solid));
        rankFragment.setTipsData(null);
        rankFragment.setData(model, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String name, String code) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("code", code);
                bundle.putInt("currentKey", tabType);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);

            }
        });
    }

    @Override
    public void refreshProductDoneRank(CommonTableExModel model) {
        // productRankFragment is created only on tab 2.
        productRankFragment.setModuleName(model.getTitle());
        productRankFragment.setContainerParentBg(ContextCompat.getDrawable(mContext, R.drawable.bg_table_style_solid));
        productRankFragment.setData(model, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String name, String code) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("code", code);
                bundle.putInt("currentKey", tabType);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);

            }
        });
    }

    @Override
    public void refreshHireBuildOverView(GainVarianceOverviewModel model) {
        // overViewFragment exists only on the default tabs, outside 1 and 2.
        overViewFragment.setModuleName(model.getTitle());
        overViewFragment.setTipsData(null);
        overViewFragment.setTopData(model.getData());
    }

    @Override
    public void refreshProgressFilter(List<GainHireFilterGroupSelfModel> filter) {
        // Tab 1's chart uses the progress filter as its selector, and each selection updates the
        // presenter's progress filter.
        if (tabType == 1) {
            if (chartFragment != null) {
                chartFragment.setFilterModuleList(filter);
                chartFragment.setOnOrganSelectListener(new ArcSeekBarFragment.OnSelectListener() {
                    @Override
                    public void onSelect(String selectCode) {
                        mPresenter.setProgressFilter(selectCode);
                    }
                });
            }
        }

        // On the overview tabs, a selection sets the overview filter and immediately re-requests
        // the rank with the bottom block's current check-button state, so the list follows the
        // chosen group.
        if (overViewFragment != null) {
            overViewFragment.setFilterModuleList(filter);
            overViewFragment.setOnOrganSelectListener(new GainBuildOverViewFragment.SelectListener() {
                @Override
                public void onSelect(String groupCode) {
                    mPresenter.setOverViewFilter(groupCode);
                    mPresenter.getHireVarianceRank(bottomFragment.getCheckButtonStatus(),groupCode);
                }
            });
        }


        // Other tabs put the filter on the filter table when it exists, which is only tab 2; tab 1
        // instead hides the filter table's own filter, since its selector is on the chart.
        if (tabType != 1) {
            if (filterFragment != null) {
                filterFragment.setFilterModuleList(filter);
                filterFragment.setOnOrganSelectListener(new CommonTableFilterFragment.OrganSelectListener() {
                    @Override
                    public void onSelect(String organ) {
                        mPresenter.setAnalysisFilter(organ);
                    }
                });
            }
        } else {
            filterFragment.hideFilter();
        }

    }

    @Override
    public void refreshProductFilter(GainHireProductModel model) {
        // Only tab 2 uses the product types as the chart's selector; selections update the
        // presenter's product filter.
        if (tabType == 2) {
            if (chartFragment != null) {
                chartFragment.setFilterModuleList(model.getProductTypeList());
                chartFragment.setOnOrganSelectListener(new ArcSeekBarFragment.OnSelectListener() {
                    @Override
                    public void onSelect(String selectCode) {
                        mPresenter.setProductFilter(selectCode);
                    }
                });
            }

        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }
}
