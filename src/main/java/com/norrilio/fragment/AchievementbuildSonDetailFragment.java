/*
 * Hosts a detail page for one community and one build type, stacking child fragments. An overview
 * and a composite chart are always added; type 0 adds a last-build list, and any type other than 0
 * and 1 adds a radar chart. Data is fetched only when getData, setSortParam or clearFilter calls
 * switchUrl with the build type. The presenter then calls the refresh and load-more methods, each
 * of which passes its model to the matching child and wires that child's listeners back to
 * presenter calls.
 */
package com.norrilio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.track.TrackManager;
import com.norrilio.manger.housing.HouseNewAchDetailActivity;
import com.norrilio.model.AchievementBuildSubOverviewModel;
import com.norrilio.model.LastBuildModel;
import com.norrilio.model.SupplyDemandBuildingTrafficModel;
import com.norrilio.model.TrendAndFilterModel;

import org.greenrobot.eventbus.EventBus;

public class AchievementbuildSonDetailFragment extends GodFragment<DeepDiveContract.Presenter> implements DeepDiveContract.View {
    /**
     * Chooses the extra child fragment, the impression event sent in onResume and the value passed
     * to switchUrl.
     */
    private int buildType;
    private String loupanId;
    private String loupanName;

    // Sub-fragment containers
    private FrameLayout overviewContainer;
    private FrameLayout compositeChartContainer;
    private FrameLayout extraContainer;
    private FrameLayout listContainer;

    private FragmentManager childFragmentManager;

    // Sub-fragments
    private AchievementSubBuildOverviewFragment overviewFragment;
    private AchievementCompositeChartFragment compositeChartFragment;
    private AchievementLastBuildListFragment lastBuildListFragment;
    private AchievementRadarChartFragment radarChartFragment;

    /**
     * Create a new instance of AchievementbuildSonDetailFragment
     *
     * @param type Build type
     * @param loupanId Residential community ID
     * @param loupanName Residential community name
     * @return New instance
     */
    public static AchievementbuildSonDetailFragment newInstance(int type, String loupanId, String loupanName) {
        AchievementbuildSonDetailFragment fragment = new AchievementbuildSonDetailFragment();
        Bundle args = new Bundle();
        args.putInt("mType", type);
        args.putString("loupanId", loupanId);
        args.putString("loupanName", loupanName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // Without arguments, buildType stays 0 and the ids stay null, so the page is built as type
        // 0.
        if (getArguments() != null) {
            buildType = getArguments().getInt("mType");
            loupanId = getArguments().getString("loupanId");
            loupanName = getArguments().getString("loupanName");
        }

        // Create sub-fragments
        overviewFragment = AchievementSubBuildOverviewFragment.newInstance();
        compositeChartFragment = AchievementCompositeChartFragment.newInstance(buildType);
        // Each child goes into its own container through setFragment.
        setFragment(overviewFragment, R.id.fl_overview);
        setFragment(compositeChartFragment, R.id.fl_composite_chart);

        // Load detail fragment based on build type
        loadDetailFragment(buildType);
    }

    public void getData() {
        mPresenter.switchUrl(buildType);
    }

    /**
     * Load detail fragment based on build type
     */
    private void loadDetailFragment(int type) {
        // Uses listContainer, so initViews must already have bound the containers when initDatas
        // runs.
        if (type == 0) {
            lastBuildListFragment = AchievementLastBuildListFragment.newInstance();
            listContainer.setVisibility(View.VISIBLE);
            setFragment(lastBuildListFragment, R.id.fl_list);
        } else if (type != 1) {
            radarChartFragment = AchievementRadarChartFragment.newInstance();
            listContainer.setVisibility(View.VISIBLE);
            setFragment(radarChartFragment, R.id.fl_list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (buildType == 0) {
            // Types 0 and 1 each have their own impression event; every other type sends the
            // demand event.
            TrackManager.trackEvent("deep_blockdetail_achieve_imp");
        } else if (buildType == 1) {
            TrackManager.trackEvent("deep_blockdetail_profit_imp");
        } else {
            TrackManager.trackEvent("deep_blockdetail_demand_imp");
        }
    }

    public void setFragment(Fragment fragment, int resId) {
        // add rather than replace, so a second call for the same container stacks another
        // fragment; commitAllowingStateLoss lets this run after state is saved, at the cost that
        // the transaction can be lost when state is restored.
        getChildFragmentManager().beginTransaction().add(resId, fragment).commitAllowingStateLoss();
    }

    @Override
    public DeepDiveContract.Presenter getPresenter() {
        return new DeepDivePresenter(this);
    }

    @Override
    public void initViews(View examplateview) {
        super.initViews(examplateview);
        childFragmentManager = getChildFragmentManager();

        // Find sub-fragment containers
        overviewContainer = examplateview.findViewById(R.id.fl_overview);
        compositeChartContainer = examplateview.findViewById(R.id.fl_composite_chart);
        extraContainer = examplateview.findViewById(R.id.fl_extra);
        listContainer = examplateview.findViewById(R.id.fl_list);
    }

    @Override
    public void refreshOverView(AchievementBuildSubOverviewModel.RoomOverviewBean model) {
        // A null model, or a missing overview child, leaves the overview unchanged.
        if (overviewFragment != null && model != null) {
            overviewFragment.setModuleList(model.getBaseDataList());
            overviewFragment.setModuleName(model.getTitle());
            overviewFragment.setModuleUpdateTime(model.getUpdateTime());
            overviewFragment.setTipsData(model.getTips());
            overviewFragment.setContentList(model.getSubList());
        }
    }

    @Override
    public void mViewRefreshLastBuildView(LastBuildModel model) {
        if (lastBuildListFragment != null && model != null && model.getTable() != null) {
            // On the first page, more than 5 rows shows the image load-more, which fetches through
            // getMoreBuild; 5 or fewer shows the text link that opens HouseNewAchDetailActivity.
            // For example, 6 rows shows the image and 5 shows the link.
            if (model.getTable().getDataList().size() > 5) {
                lastBuildListFragment.setImgCanLoadMore(true);
                lastBuildListFragment.setCanLoadMore(false);
            } else {
                lastBuildListFragment.setImgCanLoadMore(false);
                lastBuildListFragment.setCanLoadMore(true);
            }
            lastBuildListFragment.setLoadMoreText("查看全部房源业绩");
            lastBuildListFragment.setData(model);
            lastBuildListFragment.setTopData(model.getModules());
            // Both listeners are set again on each refresh and replace the earlier ones.
            lastBuildListFragment.setImgLoadMoreListener(() -> loadMoreBuild());
            lastBuildListFragment.setLoadMoreListener(() -> openHouseDetail());
        }
    }

    /**
     * Load more build data
     */
    private void loadMoreBuild() {
        mPresenter.getMoreBuild();
    }

    /**
     * Open house detail activity
     */
    private void openHouseDetail() {
        Intent intent = new Intent(mContext, HouseNewAchDetailActivity.class);
        intent.putExtra("resblockId", loupanId);
        intent.putExtra("loupanName", loupanName);
        // The house detail screen always opens with filter code "0".
        intent.putExtra("positiveFilterCode", "0");
        mContext.startActivity(intent);
    }

    @Override
    public String getLoupanId() {
        return loupanId;
    }

    @Override
    public void refreshRadarView(ChartBean chart) {
        if (chart == null) {
            return;
        }
        if (radarChartFragment != null) {
            radarChartFragment.setRadarModuleList(chart);
            // Filter picks and sort toggles go straight to the presenter; the listeners are set
            // again on each refresh.
            radarChartFragment.setOnFilterListener(filterCode -> applyRadarFilter(filterCode));
            radarChartFragment.setSortListener(new AchievementRadarChartFragment.OnSortListener() {
                @Override
                public void onClick(boolean mode) {
                    mPresenter.setSortValue(mode);
                }
            });
        }
    }

    /**
     * Apply radar chart filter
     */
    private void applyRadarFilter(String filterCode) {
        mPresenter.setRadarFilter(filterCode);
    }

    @Override
    public void refreshChartView(TrendAndFilterModel model) {
        // The chart's filter choice is sent back to the presenter through setChartFilter.
        compositeChartFragment.setModuleList(model.getChart());
        compositeChartFragment.setFilterDataList(model);
        compositeChartFragment.setOnFilterListener(new AchievementCompositeChartFragment.OnFilterListener() {
            @Override
            public void onClick(String selectedFilterValie) {
                mPresenter.setChartFilter(selectedFilterValie);
            }
        });
    }

    @Override
    public void refreshRadarContentView(SupplyDemandBuildingTrafficModel model) {
        if (model == null || model.getTableData() == null || model.getTableData().getBodyData() == null) {
            return;
        }
        if (radarChartFragment != null) {
            radarChartFragment.setRvModuleList(model);
            // The product type and time are read from the presenter when this refresh arrives.
            radarChartFragment.setParam(mPresenter.getProductType(), mPresenter.getTimeRecycle());
            // The first radar page allows load more at 5 or more rows, while a load-more page
            // needs 20 or more; for example, a load-more page of 19 rows turns it off.
            if (model.getTableData().getBodyData().size() >= 5) {
                radarChartFragment.setloadMore(true);
            } else {
                radarChartFragment.setloadMore(false);
            }
            radarChartFragment.setLoadMoreListener(filterCode -> loadMoreRadar(filterCode));
        }
    }

    /**
     * Load more radar chart data
     */
    private void loadMoreRadar(String filterCode) {
        mPresenter.getMoreRadarList();
    }

    @Override
    public void mViewLoadMoreLastBuildView(LastBuildModel model) {
        if (lastBuildListFragment != null && model != null && model.getTable() != null) {
            // After a load-more page, 20 or more rows keeps the image load-more; fewer switches to
            // the text link, so 19 rows shows the link.
            if (model.getTable().getDataList().size() >= 20) {
                lastBuildListFragment.setImgCanLoadMore(true);
                lastBuildListFragment.setCanLoadMore(false);
            } else {
                lastBuildListFragment.setImgCanLoadMore(false);
                lastBuildListFragment.setCanLoadMore(true);
            }
            lastBuildListFragment.addData(model);
        }
    }

    @Override
    public void loadMoreRadarContentView(SupplyDemandBuildingTrafficModel model) {
        if (radarChartFragment == null || model == null || model.getTableData() == null || model.getTableData().getBodyData() == null) {
            return;
        }
        if (model.getTableData().getBodyData().size() >= 20) {
            radarChartFragment.setloadMore(true);
        } else {
            radarChartFragment.setloadMore(false);
        }
        // Rows are passed to loadMoreData only after the load-more flag has been updated.
        radarChartFragment.loadMoreData(model);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set sort parameters
     */
    public void setSortParam(String sortType, String sortMode, String type, String sortValue) {
        // Sort parameters are stored first, so the switchUrl reload uses them.
        mPresenter.setSortParam(sortType, sortMode, type, sortValue);
        mPresenter.switchUrl(buildType);
    }

    /**
     * Clear all filters
     */
    public void clearFilter() {
        if (mPresenter != null) {
            // The presenter's filters are cleared, then the data for the current build type is
            // fetched again.
            mPresenter.clearFilter();
            mPresenter.switchUrl(buildType);
        }
    }

    /**
     * Get product type
     */
    public String getProductParam() {
        // These getters return "" when there is no presenter yet, never null from that path.
        if (mPresenter != null) {
            return mPresenter.getProductType();
        }
        return "";
    }

    /**
     * Get tenancy
     */
    public String getTenancy() {
        if (mPresenter != null) {
            return mPresenter.getIsTenancy();
        }
        return "";
    }

    /**
     * Get time recycle
     */
    public String getTimeRecycle() {
        if (mPresenter != null) {
            return mPresenter.getTimeRecycle();
        }
        return "";
    }

    /**
     * Get trusteeship code
     */
    public String getTrusteeshipCode() {
        if (mPresenter != null) {
            return mPresenter.getTrusteeshipCode();
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_buildson_detail;
    }
}
