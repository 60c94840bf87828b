/*
 * Shows the remaining-building analysis in one of two modes, chosen by the isDetail argument.
 * Summary mode has a filter, tips, an update time and a button to the detail page. Detail mode
 * drops those and supports sorting and loading more. Rows are rendered by a child
 * ManagementCityListFragment found by tag. initDatas requests the tabs, initTabType then picks the
 * summary or detail request, and the matching success callback fills the child list and updates
 * tabType. tabType, sortField and sortAsc are shared by tab loads, sort taps and load-more
 * requests, so a larger page keeps the current tab and order.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.trafficanalysis.activity.TrafficAnalysisActivity;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class RemainBuildAnalysisFragment extends GodFragment<RemainBuildAnalysisPresenter> implements View.OnClickListener , RemainBuildAnalysisContract.RemainBuildAnalysisView {
    /**
     * True for detail-list mode. It is set only from the arguments.
     */
    private boolean isDetail;
    /**
     * Current tab code. It starts from the arguments and is then replaced by initTabType and by
     * each success callback.
     */
    private String tabType;
    /**
     * Sort column of the detail list. An empty string means no column has been chosen.
     */
    private String sortField = "";
    /**
     * Boxed so that null can mean no direction. It is reset to null together with sortField
     * whenever a detail tab load starts fresh.
     */
    private Boolean sortAsc;

    private ImageView imageView;
    private TextView titleView;
    private ManagementCityListFragment cityListFragment;
    private RecyclerView tabRecycler;
    private View filterView;
    private TextView detailButton;
    private ImageView tipsButton;
    private TextView updateTimeView;
    private List<TipsModel> tipsList;
    private TipsDialog tipsDialog;

    public static RemainBuildAnalysisFragment newInstance(boolean isDetail, String tabType) {
        Bundle args = new Bundle();
        args.putBoolean("isDetail", isDetail);
        args.putString("tabType", tabType);
        RemainBuildAnalysisFragment fragment = new RemainBuildAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        // isDetail falls back to false when the key is absent.
        isDetail = bundle.getBoolean("isDetail", false);
        tabType = bundle.getString("tabType");
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        imageView = view.findViewById(R.id.iv_more);
        titleView = view.findViewById(R.id.tv_topbar_title);
        tabRecycler = view.findViewById(R.id.rv_tab);
        filterView = view.findViewById(R.id.v_filter);
        detailButton = view.findViewById(R.id.tv_right);
        tipsButton = view.findViewById(R.id.iv_camera);
        updateTimeView = view.findViewById(R.id.tv_tips);

        // Summary-only controls are hidden in detail mode, and the title switches between the two
        // fixed strings.
        filterView.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        detailButton.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        tipsButton.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        updateTimeView.setVisibility(isDetail ? View.GONE : View.VISIBLE);

        titleView.setText(isDetail ? "尾盘列表" : "尾盘分析");

        tipsButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);

        initCityList();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Requests the tab list for the argument tab. The tab to load is then handed to
        // initTabType.
        mPresenter.getRemainBuildAnalysisTab(tabType);
    }

    private void initCityList() {
        // The child list must already be attached under this tag when views are set up, because
        // its setters are called straight away.
        cityListFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("remainBuildAnalysisTag");
        cityListFragment.setTitleVisible(false);
        cityListFragment.setLoadMoreText("加载更多");
        cityListFragment.setEmptyHint("此项无尾盘~");
        cityListFragment.ShowUpdateTime(View.GONE);
        cityListFragment.hideHorizontal();
        cityListFragment.setmDeepListener(new ManagementCityListFragment.DeepListener() {
            @Override
            public void deep(String roomInfoName, String roomInfoCode) {
                // Open the house list of the selected building
                Bundle bundle = new Bundle();
                // The current tab travels with the building's name and code, so the house list
                // stays on the same tab.
                bundle.putString("modelType", "RemainBuildAnalysisHouseFragment");
                bundle.putString("tabType", tabType);
                bundle.putString("roomInfoName", roomInfoName);
                bundle.putString("roomInfoCode", roomInfoCode);

                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TrafficAnalysisDetailActivity", bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remain_build_analysis;
    }

    @Override
    public RemainBuildAnalysisPresenter getPresenter() {
        return new RemainBuildAnalysisPresenter(this);
    }

    @Override
    public void setTabAdapter(int spanCount, TabCodeAdapter tabCodeAdapter) {
        tabRecycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        tabRecycler.setAdapter(tabCodeAdapter);
    }

    @Override
    public void initTabType(String tabType) {
        LogUtil2.error("OkHttp_Log", "mIsDetail------2----> " + isDetail);

        this.tabType = tabType;
        // Detail mode starts each tab unsorted and with the load-more flag off, while summary mode
        // loads the summary table.
        if (isDetail) {
            sortField = "";
            sortAsc = null;
            mPresenter.getRemainBuildAnalysisMore(tabType, "", null,false);
        } else {
            mPresenter.getRemainBuildAnalysis(tabType);
        }
    }

    @Override
    public void getRemainBuildAnalysisSuccess(ManagementCityModel managementCityModel, final String tabCode) {
        if (managementCityModel == null || managementCityModel.getTableData() == null) {
            ((TrafficAnalysisActivity)getActivity()).setRemainBuildAnalysisVisible(false);
            return;
        }

        // Without the child list nothing is shown, and tabType keeps its old value.
        if (cityListFragment == null) {
            return;
        }

        titleView.setText(managementCityModel.getTitle());
        updateTimeView.setText(managementCityModel.getUpdateTime());

        tipsList = managementCityModel.getTips();
        // The tips button is hidden when the new tips list is null or empty.
        tipsButton.setVisibility(tipsList == null || tipsList.size() == 0 ? View.GONE : View.VISIBLE);

        // Adopts the tab code that came back with the data, so later detail and load-more requests
        // use it.
        tabType = tabCode;
        cityListFragment.setIsHide(true);
        cityListFragment.setData(managementCityModel);

        // Both success callbacks pass the same settings. Only the cycle type read from preferences
        // and the tab code vary between calls.
        cityListFragment.setFragmentData(UserPreferences.getTrafficAnalysisCycleTypeCode(),
                null,
                tabCode,
                "arya/api/zo/traffic/latterBuildingRoomInfo",
                "流量分析",
                false,
                true, true,
                "输入房源",
                false,
                true);

        cityListFragment.hideHorizontal();

    }

    @Override
    public void getRemainBuildAnalysisSuccessMore(ManagementCityModel managementCityModel, String tabCode) {
        if (managementCityModel == null || cityListFragment == null) {
            return;
        }
        titleView.setText(managementCityModel.getTitle());
        tabType = tabCode;

        // The response's more flag decides whether the list offers loading more.
        bindLoadListeners(managementCityModel.getMore());
        // The detail list gets a card background that the summary path does not set.
        cityListFragment.setContainerParentBg(R.drawable.bfff_r16_shadow);
        cityListFragment.setIsHide(true);
        cityListFragment.setData(managementCityModel);
        cityListFragment.setEmptyHint("此项无尾盘~");

        cityListFragment.setFragmentData(UserPreferences.getTrafficAnalysisCycleTypeCode(),
                null,
                tabCode,
                "arya/api/zo/traffic/latterBuildingRoomInfo",
                "流量分析",
                false,
                true, true,
                "输入房源",
                false,
                true);
        cityListFragment.hideHorizontal();
    }

    /**
     * Called on every detail result, so the listeners bound here capture that result's
     * canLoadMore.
     */
    private void bindLoadListeners(final boolean canLoadMore) {
        cityListFragment.setCanLoadMore(canLoadMore);
        cityListFragment.setLoadMoreListener(new ManagementCityListFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // The tab is read from the field when the request fires. canLoadMore is the value
                // captured when the listener was bound. The current sort is kept, so the larger
                // page comes back in the chosen order.
                mPresenter.getRemainBuildAnalysisMore(RemainBuildAnalysisFragment.this.tabType, sortField, sortAsc, canLoadMore);
            }
        });

        cityListFragment.setmSortListListener(new ManagementCityListFragment.SortListListener() {
            @Override
            public void sortList(String field, boolean ascOrDesc) {
                // The chosen order is stored so that later load-more requests reuse it. The sort
                // request itself passes false, like a fresh tab load.
                sortField = field;
                sortAsc = ascOrDesc;
                mPresenter.getRemainBuildAnalysisMore(RemainBuildAnalysisFragment.this.tabType, field, ascOrDesc, false);
            }
        });
    }

    /**
     * Refreshes the current tab. Detail mode drops any sort first, matching initTabType.
     */
    public void notifyData() {
        if(mPresenter != null) {
            LogUtil2.error("OkHttp_Log", "mIsDetail-----1-----> " + false);
            if (isDetail) {
                sortField = "";
                sortAsc = null;
                mPresenter.getRemainBuildAnalysisMore(tabType, "", null, false);
            } else {
                mPresenter.getRemainBuildAnalysis(tabType);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler, and the analytics call runs for every click.
        int id = v.getId();
        if (id == R.id.tv_right) {
            openDetailPage();
        } else if (id == R.id.iv_camera) {
            showTipsDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showTipsDialog() {
        // The list is checked because the tips button stays visible in summary mode until a result
        // sets its visibility.
        if (tipsList == null || tipsList.size() == 0) {
            return;
        }

        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }

        tipsDialog.show();
        tipsDialog.setData(tipsList);
    }

    /**
     * The current tab is passed along so the detail page opens on that same tab.
     */
    private void openDetailPage() {
        Bundle bundle = new Bundle();
        bundle.putString("tabType", tabType);
        bundle.putString("modelType", "RemainBuildAnalysisFragment");

        ActivityRouter.open(getContext(), "zaldevexCustomer://housekeepermanagement/TrafficAnalysisDetailActivity", bundle);
    }

    /**
     * Returns the latest tab, which the success callbacks may have changed from the argument
     * value.
     */
    public String getTabType() {
        return tabType;
    }
}
