/*
 * Builds one management home dashboard tab whose content depends on the kCode argument: that code
 * decides which child fragments are added in initViews and which presenter requests fire on
 * refresh. Loading runs through refreshData, which runs on resume or after a PositionHolder event
 * and is gated by the needRefresh flag. It first fetches home permissions and then asks the
 * presenter for the data each permitted module and code allows. The presenter answers through the
 * OverviewView callbacks, each of which shows or hides its card and fills views or child
 * fragments. All callbacks depend on the view fields and child fragment references that initViews
 * sets up, so initViews must run before any of them.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementCapacityLegendAdapter;
import com.gallera.management.adapter.ResblockRankListAdapter;
import com.gallera.management.appbar.ToolBoxPermissions;
import com.gallera.management.event.PositionHolder;
import com.gallera.management.fragment.chart.ManagerHomeKlineChartLineFragment;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.KnIndicatorListModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.PermissionsModel;
import com.gallera.management.model.RankListModel;
import com.norrilio.model.ResblockRankModel;
import com.gallera.management.model.TrafficAnalysisBean;
import com.gallera.management.ui.widget.KLineEarningsView;
import com.gallera.management.ui.widget.KLineOverviewView;
import com.gallera.management.ui.widget.TableTitleBarView;
import com.gallera.management.ui.widget.TableView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Acts as the view side of OverviewContract2: getPresenter supplies the presenter, the refresh,
 * response and Success callbacks receive its results, and the View.OnClickListener part handles
 * the traffic and room analysis cards registered in bindViews.
 */
public class ManagementBossHomeDetailFragment extends GodFragment<OverviewContract2.OverviewPresenter> implements View.OnClickListener, OverviewContract2.OverviewView {

    /**
     * Optional chart view; refreshCapacityView checks it for null before passing chart data.
     */
    private CommonCombinationChartView capacityChartView;
    private LinearLayout headerContainer;
    private ManagementNewToolsFragment toolsFragment;
    private ConstraintLayout trafficLayout;
    /** 房源效率分析 Layout */
    private ConstraintLayout roomLayout;
    /**
     * Shared parent of the traffic and room cards, so either analysis callback can hide or show
     * both.
     */
    private LinearLayout analysisContainer;


    private TextView trafficTitleText;
    private TextView roomTitleText;
    private TextView roomDescText;
    private TextView trafficDescText;
    /**
     * Looked up only by the "kLineOverview" tag in initChildFragments; if no child fragment
     * carries that tag it stays null, and refreshOverview then skips all its work.
     */
    private ManagementKLineOverviewFragment kLineOverviewFragment;
    private FragmentManager childFragmentManager;
    private View rankHeaderView;
    /**
     * Read from the arguments in initViews and passed to applyPosition.
     */
    private int position;


    /**
     * Stores the arguments under the keys "KCode", "isShowRank" and "position", which initViews
     * reads back, so the two places must use the same keys.
     */
    public static ManagementBossHomeDetailFragment newInstance(String kCode, boolean isShowRank, int position) {
        ManagementBossHomeDetailFragment fragment = new ManagementBossHomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KCode", kCode);
        bundle.putBoolean("isShowRank", isShowRank);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Ignores the event's contents and only marks data as stale; it reloads at once when resumed,
     * otherwise onResume picks up the flag later.
     */
    @Subscribe
    public void refreshWithFilter(PositionHolder event) {
        needRefresh = true;
        if (isResumed) {
            refreshData();
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        bindViews(view);

        // Runs before the arguments are read because the tag lookups in initChildFragments do not
        // depend on kCode.
        initChildFragments();

        // kCode must be set from here, because the switch on kCode further down needs a non-null
        // string.
        if (getArguments() != null) {
            kCode = getArguments().getString("KCode");
            isShowRank = getArguments().getBoolean("isShowRank");
            position = getArguments().getInt("position");
        }

        // Fires the exposure event once each time this view is created for that code, not on each
        // refresh.
        if ("JY1210000".equals(kCode)) {
            TrackManager.trackEvent("deep_business_block_exposure");
        }
        // One dialog is shared by the capacity and rank tip icons; each click sets the title and
        // tips of the card that was clicked.
        tipsDialog = new TipsDialog(mContext);
        capacityTitleText = view.findViewById(R.id.mayov_boss_capacity_title_text);
        capacityTipsIcon = view.findViewById(R.id.mayov_boss_capacity_tips_icon);
        capacityUpdateTimeText = view.findViewById(R.id.mayov_boss_capacity_time_text);
        capacityContainer = view.findViewById(R.id.ll_capacity_container);
        capacityRecyclerView = view.findViewById(R.id.mayov_rv_boss_capacity_recy);
        rankLayout = view.findViewById(R.id.constraint_layout);
        pieContainer = view.findViewById(R.id.fl_boss_pie_container);
        rankHeaderDivider = view.findViewById(R.id.view_boss_rank_header_divider);
        rankTitleText = view.findViewById(R.id.mayov_tv_boss_rank_title_text);
        sortRadioGroup = view.findViewById(R.id.mayov_rg_boss_sort_group);
        firstSortRadioButton = view.findViewById(R.id.mayov_boss_sort_radio_button);
        secondSortRadioButton = view.findViewById(R.id.mayov_boss_sort_radio_buttondown);
        rankRecyclerView = view.findViewById(R.id.mayov_rv_boss_rank);
        rankDivider = view.findViewById(R.id.view_boss_rank_divider);
        rankMoreText = view.findViewById(R.id.mayov_tv_boss_rank_more_text);
        rankTipsIcon = view.findViewById(R.id.mayov_iv_boss_rank_tips_icon);
        overviewMoreText = view.findViewById(R.id.mayov_tv_boss_rank_overview_more_text);
        hireOverviewContainer = view.findViewById(R.id.fl_mky_4_over_view_hire);
        rentOverviewContainer = view.findViewById(R.id.fl_mky_4_over_view_rent);
        saleOverviewContainer = view.findViewById(R.id.fl_mky_4_over_view);
        k1OverviewContainer = view.findViewById(R.id.fl_k1_over_view_new);
        rankListContainer = view.findViewById(R.id.fl_rank_list_new);
        rentOverviewView = view.findViewById(R.id.kLineRent);
        chartContainer = view.findViewById(R.id.fl_container_chart);
        humanResourceContainer = view.findViewById(R.id.fl_mky_k5_human_resource);
        spaceView = view.findViewById(R.id.view_home_home_rank_space);
        homeDecorationView = view.findViewById(R.id.rcav_home_decoration_index);
        incomeView = view.findViewById(R.id.income);
        demotionView = view.findViewById(R.id.demotion);

        applyPosition(position);
        detailRecyclerView = view.findViewById(R.id.mayov_rl_detail_list);


        // The sort value sent to the detail page copies onSortChecked's mapping: "1" when the
        // first button is checked, otherwise "0".
        rankMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                if (firstSortRadioButton.isChecked()) {
                    bundle.putString("sort", "1");
                } else {
                    bundle.putString("sort", "0");
                }
                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rankAdapter = new ResblockRankListAdapter(mContext);
        // Nested scrolling is off so the rank list scrolls with its outer container rather than on
        // its own.
        rankRecyclerView.setNestedScrollingEnabled(false);
        rankRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rankRecyclerView.setLayoutManager(linearLayoutManager);
        rankRecyclerView.setAdapter(rankAdapter);
        legendAdapter = new ManagementCapacityLegendAdapter();
        capacityRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        capacityRecyclerView.setAdapter(legendAdapter);

        // Each sort change goes straight to the presenter through onSortChecked.
        sortRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onSortChecked(group, checkedId));

        // Reuses a city list fragment restored into the pie container after recreation, and adds
        // one only when it is not attached yet, so the container never holds two.
        cityListFragment = restoredOr(R.id.fl_boss_pie_container, new CommonCityListFragment());
        if (!cityListFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_boss_pie_container, cityListFragment).commit();
        }
        // Hidden until refreshResblockRankList decides whether the rank card may show.
        rankLayout.setVisibility(View.GONE);
        // kCode picks the org info fragment, no fragment, or the chart fragment; the fields left
        // unset stay null, which is why refreshData null-checks chartLineFragment and
        // orgInfoFragment.
        switch (kCode) {
            case "JY1250000":
                showOrgInfoFragment();
                break;
            case "JY1230000":
                break;
            default:
                showChartFragment();
                break;
        }

        // The hire and rent overview fragments are added for every code; refreshOverview and
        // refreshK2OverviewHire fill them or hide their containers.
        hireOverviewFragment = restoredOr(R.id.fl_mky_4_over_view_hire, new ManagementKLineOverviewFragment());
        setCurrentFragment(hireOverviewFragment, R.id.fl_mky_4_over_view_hire);

        rentOverviewFragment = restoredOr(R.id.fl_mky_4_over_view_rent, new ManagementKLineOverviewFragment());
        setCurrentFragment(rentOverviewFragment, R.id.fl_mky_4_over_view_rent);

        //      排行榜
        rankListFragment = restoredOr(R.id.fl_rank_list_new, ManagementRankListFragment.newInstance());
        setCurrentFragment(rankListFragment, R.id.fl_rank_list_new);

        // The K1 overview exists only for this code, so k1OverviewFragment is null for any other
        // and refreshData checks it before calling initDatas.
        if ("JY1210000".equals(kCode)) {
            //      新版 K1
            k1OverviewFragment = restoredOr(R.id.fl_k1_over_view_new, ManagementK1LineOverviewFragment.newInstance(kCode));
            setCurrentFragment(k1OverviewFragment, R.id.fl_k1_over_view_new);
        }

        // Matches refreshData, which requests the detail table only for JY1240000.
        detailRecyclerView.setVisibility("JY1240000".equals(kCode) ? View.VISIBLE : View.GONE);

    }

    /**
     * The base class reads its bundle from the fragment arguments set in newInstance.
     */
    @Override
    public Bundle getIntentBundle() {
        return getArguments();
    }

    /**
     * Returning true opts into event delivery for refreshWithFilter; onDestroyView unregisters
     * from the default EventBus.
     */
    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Left empty because loading happens in refreshData, which onResume triggers.
     */
    @Override
    public void initDatas() {

    }

    /**
     * Builds a new presenter bound to this view on each call.
     */
    @Override
    public OverviewContract2.OverviewPresenter getPresenter() {
        return new OverviewPresenterImpl(this);
    }

    /**
     * Set only when a room efficiency response carries a non-empty route. A later response without
     * a route keeps the old value, and onClick opens a default page while it is empty.
     */
    private String routingUrl;


    /**
     * A null response hides both the traffic card and the shared analysis container, so it also
     * hides an already filled room card. A later non-null response from either callback shows the
     * container again.
     */
    @Override
    public void getTrafficAnalysisSuccess(TrafficAnalysisBean data) {
        if (data == null) {
            trafficLayout.setVisibility(View.GONE);
            analysisContainer.setVisibility(View.GONE);
            return;
        }
        analysisContainer.setVisibility(View.VISIBLE);
        trafficLayout.setVisibility(View.VISIBLE);
        trafficTitleText.setText(data.getTitle());
        trafficDescText.setText((data.getDesc()));
    }

    @Override
    public void getRoomEfficiencyAnalysisSuccess(DiagnosisEntranceBean data) {
        if (data == null) {
            roomLayout.setVisibility(View.GONE);
            analysisContainer.setVisibility(View.GONE);
            return;
        }
        analysisContainer.setVisibility(View.VISIBLE);
        roomLayout.setVisibility(View.VISIBLE);
        roomTitleText.setText(data.getTitle());
        roomDescText.setText(data.getDesc());
        // Both the route object and its routing string are checked so routingUrl never receives an
        // empty value.
        if (data.getRoute() != null && !HousekeeperUtils.isEmpty(data.getRoute().getRouting())) {
            routingUrl = data.getRoute().getRouting();
        }
    }

    /**
     * Expects non-null data. The click listener is replaced on every call, so the dialog always
     * shows the tips from the latest chart data.
     */
    @Override
    public void refreshCapacityView(ChartBean data) {
        capacityTitleText.setText(data.getTitle());
        legendAdapter.setList(data.getChartData());
        capacityTipsIcon.setVisibility(View.VISIBLE);
        if (capacityTipsIcon != null) {
            capacityTipsIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(data.getTips());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        capacityUpdateTimeText.setText(data.getUpdateTime());
        // The chart view is optional in the layout; the title, legend and time still update when
        // it is absent.
        if (capacityChartView != null) {
            capacityChartView.setChartData(data);
        }
    }

    /**
     * Maps the first radio button to sort "1" and the second to "0"; any other id sends nothing to
     * the presenter but is still tracked.
     */
    private void onSortChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.mayov_boss_sort_radio_button) {
            mPresenter.setRankSort("1");
        } else if (checkedId == R.id.mayov_boss_sort_radio_buttondown) {
            mPresenter.setRankSort("0");
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * A missing response or table hides the whole rank card and leaves the adapter holding its
     * previous rows.
     */
    @Override
    public void refreshResblockRankList(ResblockRankModel data) {
        if (data == null || data.getTableData() == null) {
            rankLayout.setVisibility(View.GONE);
            return;
        }
        // The tips icon shows only when tips exist, but the listener is still set so it is ready
        // if a later response brings tips.
        if (data.getTips() == null) {
            rankTipsIcon.setVisibility(View.GONE);
        } else {
            rankTipsIcon.setVisibility(View.VISIBLE);
        }
        rankTipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                tipsDialog.setTitle("数据说明");
                tipsDialog.show();
                tipsDialog.setData(data.getTips());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // For JY1210000 the card stays hidden even though the adapter and header below are still
        // filled.
        if ("JY1210000".equals(kCode)) {
            rankLayout.setVisibility(View.GONE);
        } else {
            rankLayout.setVisibility(View.VISIBLE);
        }

        rankTitleText.setText(data.getTitle());
        // Builds the header only once and only when there are at least three headings. Example:
        // headData ["A","B","C"] (size 3 > 2) creates it, while size 2 skips it. The header lives
        // until onDestroyView clears rankHeaderView.
        if (rankHeaderView == null && data.getTableData() != null && data.getTableData().getHeadData() != null && data.getTableData().getHeadData().size() > 2) {
            rankHeaderView = View.inflate(mContext, R.layout.view_boss_rank_header, null);
            rankHeaderView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.C13));

            rankAdapter.addHeaderView(rankHeaderView);
        }
        // Refills the three header texts on every response with at least three headings; a shorter
        // heading list leaves the old texts in place.
        if (rankHeaderView != null && data.getTableData() != null && data.getTableData().getHeadData() != null && data.getTableData().getHeadData().size() > 2) {
            ((TextView) rankHeaderView.findViewById(R.id.mayov_tv_boss_rank_header_item_1)).setText(data.getTableData().getHeadData().get(0));
            ((TextView) rankHeaderView.findViewById(R.id.mayov_tv_boss_rank_header_item_2)).setText(data.getTableData().getHeadData().get(1));
            ((TextView) rankHeaderView.findViewById(R.id.mayov_tv_boss_rank_header_item_3)).setText(data.getTableData().getHeadData().get(2));
        }
        // The table body replaces the whole adapter list; the header added above stays attached.
        rankAdapter.setList(data.getTableData().getBodyData());
        // Needs at least two sort entries. An entry with an empty name keeps the button's current
        // label, so a missing name falls back to the layout text.
        if (data.getScList() != null && data.getScList().size() > 1) {
            if (!HousekeeperUtils.isEmpty(data.getScList().get(0).getName())) {
                firstSortRadioButton.setText(data.getScList().get(0).getName());
            }
            if (!HousekeeperUtils.isEmpty(data.getScList().get(1).getName())) {
                secondSortRadioButton.setText(data.getScList().get(1).getName());
            }
        }
    }

    /**
     * Missing base data or pie data returns without touching visibility, so the card keeps
     * whatever state an earlier response left.
     */
    @Override
    public void refreshResblockPieData(ManagementCityModel data) {
        if (data == null || data.getBaseData() == null) {
            return;
        }
        if (data.getPieChart() == null) {
            return;
        }

        // For JY1210000 the pie container is hidden, yet the city list fragment below is still
        // filled.
        if ("JY1210000".equals(kCode)) {
            pieContainer.setVisibility(View.GONE);
        } else {
            pieContainer.setVisibility(View.VISIBLE);
        }
        cityListFragment.setTopData(data.getBaseData());
        cityListFragment.setPieData(data.getPieChart());
        cityListFragment.setVisiable(true);
        cityListFragment.setData(data);
        cityListFragment.setCanLoadMore(false);
        // Configures the list so the body shows, the pie chart is hidden and paging is off.
        cityListFragment.hideBody(false);
        cityListFragment.hidePie(true);
        cityListFragment.setmOnItemClick(new CommonCityListFragment.OnItemClickListener2() {
            @Override
            public void onItemClick(int itemPosition) {
                // Only the first two rows open the detail page. Example: position 0 sends an empty
                // bundle, position 1 sends performanceCode "0" with its name, and position 2 or
                // above does nothing.
                if (itemPosition >= 2) {
                    return;
                }
                Bundle bundle = new Bundle();
                if (itemPosition == 1) {
                    bundle.putString("performanceCode", "0");
                    bundle.putString("performanceName", "负");
                }
                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
            }
        }, true);
    }

    /**
     * A null response hides the decoration card; otherwise it shows and is filled.
     */
    @Override
    public void responseHomeDecorationData(KnIndicatorListModel data) {
        if (data == null) {
            homeDecorationView.setVisibility(View.GONE);
        } else {
            homeDecorationView.setVisibility(View.VISIBLE);
            homeDecorationView.setData(data);
        }
    }

    @Override
    public void responseIncome(InventoryVacantModel data) {
        if (data == null) {
            incomeView.setVisibility(View.GONE);
        } else {
            incomeView.setVisibility(View.VISIBLE);
            incomeView.setData(data);
        }
    }

    /**
     * Unlike responseIncome, a non-null response with an empty title also hides the card.
     */
    @Override
    public void responseDemotion(InventoryVacantModel data) {
        if (data == null || HousekeeperUtils.isEmpty(data.getTitle())) {
            demotionView.setVisibility(View.GONE);
        } else {
            demotionView.setVisibility(View.VISIBLE);
            demotionView.setData(data);
        }
    }

    /**
     * A null or empty result returns early and keeps the rows already shown.
     */
    @Override
    public void responseDetailTable(List<ManagementCityModel> dataList) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        // cityList is the same list object given to the adapter, so it is cleared and refilled in
        // place; assigning a new list would leave the adapter on the old one.
        cityList.clear();
        cityList.addAll(dataList);
        // The adapter is built on the first response and afterwards only notified. onDestroyView
        // nulls it so a recreated view gets a new adapter on its new RecyclerView.
        if (detailAdapter == null) {
            detailRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            detailAdapter = new CommonAdapter<ManagementCityModel>(mContext, R.layout.item_mag_k4_detail_header, cityList) {
                @Override
                protected void convert(ViewHolder holder, ManagementCityModel item, int position) {
                    bindItem(holder, item, position);
                }

                // Reused rows keep the TableTitleBarView they already have and only receive new
                // title, time and tips.
                protected void bindItem(ViewHolder holder, ManagementCityModel model, int position) {
                    // Logs each row's full model as JSON every time a row binds.
                    LogUtil2.e("闪", JSON.toJSONString(model));
                    TableView tableView = (TableView) holder.getView(R.id.tv_detail_tableview);
                    TableTitleBarView tableTitleBarView = tableView.getTableTitleBarView();
                    if (tableTitleBarView == null) {
                        tableTitleBarView = new TableTitleBarView(holder.itemView.getContext());
                        tableView.setTableTitleBarView(tableTitleBarView);
                    }
                    tableTitleBarView.setTitle(model.getTitle());
                    tableTitleBarView.setUpdateTime(model.getUpdateTime());
                    tableTitleBarView.setTips(model.getTips());
                    // These params give the TableView the request path, title and tableCode it
                    // needs for this row's table.
                    JSONObject params = new JSONObject();
                    params.put("url", "arya/api/zo/quality/data/detail/table");
                    params.put("title", model.getTitle());
                    params.put("tableCode", model.getTableCode());
                    tableView.setParams(params);
                    tableView.setData(model);
                }
            };
            detailRecyclerView.setAdapter(detailAdapter);
        } else {
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * needRefresh makes several triggers, such as a resume and an event, load only once until the
     * flag is set again.
     */
    private void refreshData() {
        if (!needRefresh) {
            return;
        }
        needRefresh = false;
        // Permissions arrive through a callback; handlePermissions then starts the per-module
        // requests, and a failure only shows a toast.
        ToolBoxPermissions.getHomePermissions(mContext, permissionList -> handlePermissions(permissionList), () -> showPermissionError());
        if (chartLineFragment != null) {
            chartLineFragment.refreshView();
        }
        if (orgInfoFragment != null) {
            orgInfoFragment.refreshView();
        }
        // The general overview request runs for every code, separately from the per-module
        // requests that wait for permissions.
        mPresenter.getData();

        if (k1OverviewFragment != null) {
            k1OverviewFragment.initDatas();
        }
        // At most one code-specific request runs. Example: JY1250000 requests demotion, and a code
        // not listed here adds none.
        if ("JY1240000".equals(kCode)) {
            mPresenter.requestDetailTable();
        } else if ("JY1210000".equals(kCode)) {
            mPresenter.requestIncome();
        } else if ("JY1250000".equals(kCode)) {
            mPresenter.requestDemotion();
        }
    }

    private static void showPermissionError() {
        ToastUtils2.showToast("权限获取失败");
    }

    /**
     * Each module key starts a request only when kCode also matches. Example:
     * "operateHomeTrafficAnalysis" with JY1220000 calls getTrafficAnalysis, and with any other
     * code does nothing. A key listed twice fires its request twice.
     */
    private void handlePermissions(List<PermissionsModel> list) {
        for (PermissionsModel permissionsModel : list) {
            switch (permissionsModel.getModuleKey()) {
                case "operateHomeTrafficAnalysis":
                    if ("JY1220000".equals(kCode)) {
                        mPresenter.getTrafficAnalysis();
                    }
                    break;
                case "operateHomeProductionCapacityTrend":
                    // The capacity card is the only module whose visibility is set here: shown and
                    // loaded for JY1230000, hidden for other codes.
                    if ("JY1230000".equals(kCode)) {
                        capacityContainer.setVisibility(View.VISIBLE);
                        mPresenter.getCapacityChartData();
                    } else {
                        capacityContainer.setVisibility(View.GONE);
                    }
                    break;
                case "operateHomePerformanceResblockOverview":
                    if ("JY1210000".equals(kCode)) {
                        mPresenter.getPieData();
                    }
                    break;
                case "operateHomePerformanceResblockRank":
                    if ("JY1210000".equals(kCode)) {
                        mPresenter.getResblockRankList();
                    }

                    break;
                case "operateHomeRoomDiagnosis":
                    if ("JY1220000".equals(kCode)) {
                        mPresenter.getRoomEfficiencyAnalysis();
                    }
                    break;
                // These keys are recognised but start no request from this screen.
                case "organizationList":
                    break;
                case "operateHomeKn":
                    break;
                case "operateHomeOverviewData":
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null or empty ranking list hides the container; otherwise the rank fragment gets list,
     * header, title, time and the more link state.
     */
    @Override
    public void refreshRankListView(RankListModel data) {
        if (data == null || data.getRankingList() == null || data.getRankingList().size() == 0) {
            rankListContainer.setVisibility(View.GONE);
            return;
        }
        rankListContainer.setVisibility(View.VISIBLE);
        if (rankListFragment != null) {
            rankListFragment.setData(data.getRankingList());
            rankListFragment.setHeaderView(data.getRankingHeader());
            rankListFragment.setTitle(data.getTitle());
            rankListFragment.setUpdateTime(data.getUpdateTime());
            rankListFragment.setMoreVisable(data.isMore());
        }
    }

    /**
     * toolsFragment comes only from the "toolsView" tag lookup, so the list is dropped when no
     * such child exists.
     */
    @Override
    public void refreshToolsView(List<ManagementMoreToolsModel> list) {
        if (toolsFragment != null) {
            toolsFragment.setData(list);
        }
    }

    /**
     * Buttons are normalised by fixButtonRouting before the rent view uses them.
     */
    @Override
    public void refreshK2OverviewRent(InventoryVacantModel data) {
        if (data == null) {
            rentOverviewView.setVisibility(View.GONE);
            return;
        }
        data = fixButtonRouting(data);
        rentOverviewView.setVisibility(View.VISIBLE);
        rentOverviewView.setDataK2Rent(data);


    }

    /**
     * The hire container is hidden for a null response or an empty base list. refreshOverview also
     * drives this container, so whichever callback runs last decides its state.
     */
    @Override
    public void refreshK2OverviewHire(InventoryVacantModel data) {
        if (data == null) {
            if (hireOverviewFragment != null) {
                hireOverviewContainer.setVisibility(View.GONE);
            }
            return;
        }
        data = fixButtonRouting(data);
        if (hireOverviewFragment != null) {
            if (data.getBaseDataList() == null || data.getBaseDataList().size() == 0) {
                hireOverviewContainer.setVisibility(View.GONE);
            } else {
                hireOverviewContainer.setVisibility(View.VISIBLE);
                hireOverviewFragment.setModuleList(data.getBaseDataList());
                hireOverviewFragment.setModuleName(data.getTitle());
                hireOverviewFragment.setModuleUpdateTime(data.getUpdateTime());
                hireOverviewFragment.setTipsData(data.getTips());
                hireOverviewFragment.setButtonList(data.getButtons());
            }
        }
    }

    /**
     * Everything below runs only when the tagged kLineOverview fragment exists, including the hire
     * and rent parts.
     */
    @Override
    public void refreshOverview(InventoryVacantModel data) {
        if (data == null) {
            return;
        }
        data = fixButtonRouting(data);
        if (kLineOverviewFragment != null) {
            if (data.getBaseDataList() == null || data.getBaseDataList().size() == 0) {
                saleOverviewContainer.setVisibility(View.GONE);
            } else {
                saleOverviewContainer.setVisibility(View.VISIBLE);

                kLineOverviewFragment.setModuleList(data.getBaseDataList());
                kLineOverviewFragment.setModuleName(data.getTitle());
                kLineOverviewFragment.setModuleUpdateTime(data.getUpdateTime());
                kLineOverviewFragment.setTipsData(data.getTips());
                kLineOverviewFragment.setButtonList(data.getButtons());
            }

            // dataIndex1 feeds the hire fragment and dataIndex2 the rent fragment; when either is
            // missing its container is hidden.
            if (data.getDataIndex1() != null) {

                data.setDataIndex1(fixButtonRouting(data.getDataIndex1()));

                hireOverviewContainer.setVisibility(View.VISIBLE);
                hireOverviewFragment.setModuleList(data.getDataIndex1().getBaseDataList());
                hireOverviewFragment.setModuleName(data.getDataIndex1().getTitle());
                hireOverviewFragment.setModuleUpdateTime(data.getDataIndex1().getUpdateTime());
                hireOverviewFragment.setTipsData(data.getDataIndex1().getTips());
                hireOverviewFragment.setButtonList(data.getDataIndex1().getButtons());
            } else {
                hireOverviewContainer.setVisibility(View.GONE);
            }
            if (data.getDataIndex2() != null) {
                rentOverviewContainer.setVisibility(View.VISIBLE);
                rentOverviewFragment.setModuleList(data.getDataIndex2().getBaseDataList());
                rentOverviewFragment.setModuleName(data.getDataIndex2().getTitle());
                rentOverviewFragment.setModuleUpdateTime(data.getDataIndex2().getUpdateTime());
                rentOverviewFragment.setTipsData(data.getDataIndex2().getTips());
                rentOverviewFragment.setButtonList(data.getDataIndex2().getButtons());
            } else {
                rentOverviewContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 有可能有的地方是路由的，先统一处理下数据
     */
    private InventoryVacantModel fixButtonRouting(InventoryVacantModel data) {
        //新版按钮数据赋值给旧版
        if (data.getButtonsNew() != null && data.getButtonsNew().size() > 0) {
            // Non-empty new-style buttons replace the old list on the same model object, and the
            // same object is returned.
            data.setButtons(data.getButtonsNew());
        }
        // Buttons are a list of rows. Each button with a routingNewVO gets it copied into
        // routingVO, and the rest keep their own. Example: rows [[a,b],[c]] where only b has one
        // gives b a new routingVO.
        if (data.getButtons() != null && data.getButtons().size() > 0) {
            for (int i = 0; i < data.getButtons().size(); i++) {
                for (int j = 0; j < data.getButtons().get(i).size(); j++) {
                    if (data.getButtons().get(i).get(j).getRoutingNewVO() != null) {
                        data.getButtons().get(i).get(j).setRoutingVO(data.getButtons().get(i).get(j).getRoutingNewVO());
                    }

                }
            }
        }
        return data;
    }

    /**
     * Reuses a restored org info fragment if the container already holds one, then adds it only
     * when it is not attached.
     */
    private void showOrgInfoFragment() {
        orgInfoFragment = restoredOr(R.id.fl_mky_k5_human_resource, new ManagementOrgInfoFragment());
        setCurrentFragment(orgInfoFragment, R.id.fl_mky_k5_human_resource);
    }

    private void showChartFragment() {
        // The chart fragment is built with an empty first argument and the current kCode;
        // restoredOr keeps an existing one instead.
        chartLineFragment = restoredOr(R.id.fl_container_chart, ManagerHomeKlineChartLineFragment.newInstance("", kCode));
        setCurrentFragment(chartLineFragment, R.id.fl_container_chart);
    }

    /**
     * Adds the fragment only when it is not attached yet, so repeat calls do nothing.
     * commitAllowingStateLoss does not throw after the state is saved, but such a commit can be
     * lost on restore.
     */
    public void setCurrentFragment(Fragment fragment, int resId) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            fragmentTransaction.add(resId, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Returns the child fragment already held in resId when it has the class of created, else created.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoredOr(int resId, T created) {
        // isInstance is false for null, so an empty container yields created. Example: a restored
        // ManagementOrgInfoFragment in that id is returned, and a fragment of an unrelated class
        // is ignored.
        Fragment restored = getChildFragmentManager().findFragmentById(resId);
        return created.getClass().isInstance(restored) ? (T) restored : created;
    }

    /**
     * Only looks fragments up by tag and never adds them, so both fields stay null unless
     * something else added children with those tags.
     */
    private void initChildFragments() {
        childFragmentManager = getChildFragmentManager();
        kLineOverviewFragment = (ManagementKLineOverviewFragment) childFragmentManager.findFragmentByTag("kLineOverview");

        toolsFragment = (ManagementNewToolsFragment) childFragmentManager.findFragmentByTag("toolsView");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_management_boos_home_detail;
    }

    /**
     * Public switches for the parent screen; they need the containers bound in initViews, so call
     * them only after the view exists.
     */
    public void setFlK5HumanResourceVisibility(boolean isRegistered) {
        humanResourceContainer.setVisibility(isRegistered ? View.VISIBLE : View.GONE);
    }

    public void setFlContainerChartVisibility(boolean isRegistered) {
        chartContainer.setVisibility(isRegistered ? View.VISIBLE : View.GONE);
    }

    public void setFlK1OverviewNewVisibility(boolean isVisible) {
        k1OverviewContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Listeners go on the traffic description text and the whole room layout; onClick tells them
     * apart by id.
     */
    private void bindViews(View view) {
        capacityChartView = view.findViewById(R.id.mayov_common_combination_chart);

        headerContainer = view.findViewById(R.id.mkv_ll_header);

        trafficLayout = view.findViewById(R.id.open_capacity);

        roomLayout = view.findViewById(R.id.open_k1);

        analysisContainer = view.findViewById(R.id.ll_analysis_container);

        roomTitleText = view.findViewById(R.id.tv_room_title);

        roomDescText = view.findViewById(R.id.tv_room_desc);

        trafficTitleText = view.findViewById(R.id.tv_traffic_title);

        trafficDescText = view.findViewById(R.id.tv_traffic_desc);

        trafficDescText.setOnClickListener(this);

        roomLayout.setOnClickListener(this);
    }

    /**
     * Clearing rankHeaderView and detailAdapter makes the next view build a new header and adapter
     * instead of reusing ones tied to the destroyed RecyclerViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        rankHeaderView = null;
        detailAdapter = null;
    }

    /**
     * Each branch opens a page and then sends a card click event; both payloads differ only in
     * their position value.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_traffic_desc) {
            ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TrafficAnalysisActivity");
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                jsonObject.put("module", "K2");
                jsonObject.put("cardType", "dataAnalysis");
                jsonObject.put("position", "flowAnalysisDetail");
                TrackManager.trackEvent("operatePageCardClick", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (i == R.id.open_k1) {
            // Falls back to the default efficiency page when no route has arrived from
            // getRoomEfficiencyAnalysisSuccess.
            if (HousekeeperUtils.isEmpty(routingUrl)) {
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/RoomEfficiencyOverviewActivity");
            } else {
                ActivityRouter.open(mContext, routingUrl);
            }
            TrackManager.trackEvent("efficiency_entrance_directormore_ck");
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                jsonObject.put("module", "K2");
                jsonObject.put("cardType", "dataAnalysis");
                jsonObject.put("position", "rentEfficiencyDetail");
                TrackManager.trackEvent("operatePageCardClick", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private TipsDialog tipsDialog;
    /**
     * Null until initViews reads the arguments, and every code-based branch in this class compares
     * against it.
     */
    private String kCode;
    private TextView capacityTitleText;
    private ImageView capacityTipsIcon;
    private TextView capacityUpdateTimeText;
    private ConstraintLayout rankLayout;
    private FrameLayout pieContainer;
    private View rankHeaderDivider;
    private TextView rankTitleText;
    private RadioGroup sortRadioGroup;
    private RadioButton firstSortRadioButton;
    private RadioButton secondSortRadioButton;
    private RecyclerView rankRecyclerView;
    private ManagementCapacityLegendAdapter legendAdapter;
    private View rankDivider;
    private TextView rankMoreText;
    private ImageView rankTipsIcon;
    private TextView overviewMoreText;
    private boolean isShowRank;
    private FrameLayout hireOverviewContainer;
    private FrameLayout rentOverviewContainer;
    private FrameLayout saleOverviewContainer;
    private FrameLayout k1OverviewContainer;
    private FrameLayout rankListContainer;
    private CommonCityListFragment cityListFragment;
    private KLineOverviewView homeDecorationView;
    private ResblockRankListAdapter rankAdapter;
    private KLineEarningsView incomeView;
    private KLineEarningsView demotionView;
    private RecyclerView detailRecyclerView;
    private CommonAdapter<ManagementCityModel> detailAdapter;
    private FrameLayout chartContainer;
    private FrameLayout humanResourceContainer;
    private LinearLayout capacityContainer;
    private ReMeasureRecyclerView capacityRecyclerView;
    private KLineEarningsView rentOverviewView;
    private View spaceView;

    /**
     * Backing list shared with detailAdapter; responseDetailTable changes it in place.
     */
    List<ManagementCityModel> cityList = new ArrayList<>();

    private void applyPosition(int position) {

    }

    /**
     * Tells refreshWithFilter whether it may reload at once or must wait for onResume.
     */
    private boolean isResumed = false;

    /**
     * A return to the screen reloads only when needRefresh was set, since refreshData clears it
     * after each load.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        refreshData();
    }


    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Set in initViews through restoredOr, so after a recreation they can point to the restored
     * child fragments.
     */
    private ManagementKLineOverviewFragment hireOverviewFragment;
    private ManagementKLineOverviewFragment rentOverviewFragment;
    private ManagementK1LineOverviewFragment k1OverviewFragment;
    private ManagementRankListFragment rankListFragment;
    private ManagementOrgInfoFragment orgInfoFragment;
    /**
     * Starts true so the first onResume loads everything; only refreshWithFilter sets it again
     * later.
     */
    private Boolean needRefresh = true;
    private ManagerHomeKlineChartLineFragment chartLineFragment;

}
