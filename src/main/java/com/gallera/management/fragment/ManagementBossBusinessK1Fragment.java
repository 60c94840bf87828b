/*
 * Drives one business tab of a management home screen for a given K code. newInstance packs the
 * code, a rank flag and a position into arguments, and initViews reads them back and binds the
 * views and child fragments. A resume then runs refreshPageData, which asks for home permissions
 * and calls the presenter's getData, plus the target, focus and income requests when kCode is
 * "JY1210000". Each permission the callback returns may start a further presenter request chosen
 * by kCode, and the presenter answers through the OperateHomeContract.View2 callbacks, which fill
 * or hide cards, charts, lists and child fragments. The needsRefresh flag is set at creation and
 * by each PositionHolder event, so a resume without a new event does not reload.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementCapacityLegendAdapter;
import com.gallera.management.adapter.ResblockRankListAdapter;
import com.gallera.management.appbar.ToolBoxPermissions;
import com.gallera.management.event.PositionHolder;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.KLineTargetModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.PermissionsModel;
import com.gallera.management.model.RankListModel;
import com.norrilio.model.ResblockRankModel;
import com.gallera.management.model.TrafficAnalysisBean;
import com.gallera.management.ui.widget.KLineEarningsView;
import com.gallera.management.ui.widget.KLineTargetView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementBossBusinessK1Fragment extends GodFragment<OperateHomeContract.Presenter> implements View.OnClickListener, OperateHomeContract.View2 {

    /**
     * Holds the legend rows for the capacity chart. initViews attaches it to resblockRankRecycler,
     * and refreshCapacityView fills it.
     */
    private ManagementCapacityLegendAdapter capacityLegendAdapter;
    /**
     * Wraps trafficCard and efficiencyCard. The two analysis callbacks hide it only when neither
     * card is visible.
     */
    private LinearLayout analysisContainer;
    private ConstraintLayout efficiencyCard;
    private TextView efficiencyTitleText;
    private TextView efficiencyDescText;
    private TextView trafficTitleText;
    private TextView trafficDescText;
    private ConstraintLayout trafficCard;
    private KLineEarningsView incomeChart;
    private KLineEarningsView focusChart;
    private KLineTargetView targetChart;
    private TextView capacityTitleText;
    private TextView resblockTitleText;
    private TextView capacityUpdateText;
    private ImageView resblockTipsIcon;
    private ImageView capacityTipsIcon;
    private TextView rankSubtitleText;
    private LinearLayout capacityLegendContainer;
    private ReMeasureRecyclerView resblockRankRecycler;
    /**
     * 排序组
     */
    private RadioGroup rankSortGroup;
    /**
     * 降序
     */
    private RadioButton rankSortDescButton;
    /**
     * 升序
     */
    private RadioButton rankSortAscButton;
    /**
     * 楼盘排行
     */
    private RecyclerView rankRecyclerView;
    /**
     * 排行榜底部分割视图
     */
    private View rankDivider;
    /**
     * 浏览更多
     */
    private TextView rankMoreButton;
    private FrameLayout rankContainer;
    /**
     * 承接力图表视图
     */
    private CommonCombinationChartView capacityChart;

    /**
     * 当前K值
     */
    private String kCode;
    /**
     * 是否显示排行
     */
    private boolean showRank;
    /**
     * Read from the arguments in initViews and passed to applyPosition.
     */
    private int position;

    private ManagementNewToolsFragment toolsFragment;
    private ManagementRankListFragment rankListFragment;
    private CommonCityListFragment cityListFragment;
    private LinearLayout toolsContainer;
    /**
     * Cached in initFragments; the rest of the class calls getChildFragmentManager directly.
     */
    private FragmentManager childFragmentManager;
    /**
     * Target for clicks on the efficiency card. It is set only when the efficiency response
     * carries a non-empty routing and keeps its last value otherwise; while it is empty, onClick
     * opens the default overview page.
     */
    private String routeUrl;
    /**
     * True between onResume and onPause. It decides whether a PositionHolder event reloads at once
     * or waits for the next resume.
     */
    private boolean resumed = false;
    /**
     * Starts true so the first resume loads data. refreshPageData clears it, and only a
     * PositionHolder event sets it again.
     */
    private Boolean needsRefresh = true;
    private ResblockRankListAdapter resblockRankAdapter;
    /**
     * Created in initViews and shared by the capacity and resblock tips icons; each click sets its
     * title and data again.
     */
    private TipsDialog tipsDialog;
    private ConstraintLayout resblockRankCard;
    private FrameLayout pieContainer;
    /**
     * Inflated at most once and added to resblockRankAdapter as a header; later responses only
     * rewrite its three labels.
     */
    private View resblockHeaderView;
    private View rankBottomView;
    private View resblockBottomView;

    /**
     * The keys "KCode", "isShowRank" and "position" must match those read in initViews. Example:
     * newInstance("JY1210000", true, 0) makes refreshPageData also request target, focus and
     * income.
     */
    public static ManagementBossBusinessK1Fragment newInstance(String kCode, boolean showRank, int position) {
        ManagementBossBusinessK1Fragment fragment = new ManagementBossBusinessK1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("KCode", kCode);
        bundle.putBoolean("isShowRank", showRank);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void applyPosition(int position) {

    }

    /**
     * Marks the data stale on any PositionHolder event, whatever it carries. While resumed it
     * reloads at once; while paused the flag stays set and the next onResume reloads.
     */
    @Subscribe
    public void refreshWithFilter(PositionHolder pos) {
        needsRefresh = true;
        if (resumed) {
            refreshPageData();
        }
    }

    @Override
    public void onResume() {
        // Calls refreshPageData on every resume, but that call does nothing unless creation or an
        // event has set needsRefresh.
        super.onResume();
        resumed = true;
        refreshPageData();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Clears the flag before sending requests, so a second call before another event returns at
     * once. Trace: the first resume with kCode "JY1220000" sends a permission request and getData
     * only, because the three K-line requests run only for "JY1210000".
     */
    private void refreshPageData() {
        if (!needsRefresh) {
            return;
        }
        needsRefresh = false;
        // Permission results arrive in dispatchPermissions, which starts the module requests. A
        // failure only shows a toast, and needsRefresh is already false, so nothing retries until
        // the next event.
        ToolBoxPermissions.getHomePermissions(mContext, ManagementBossBusinessK1Fragment.this::dispatchPermissions, ManagementBossBusinessK1Fragment::showPermissionError);
        mPresenter.getData();
        if ("JY1210000".equals(kCode)) {
            mPresenter.requestTarget();
            mPresenter.requestFocus();
            mPresenter.requestIncome();
        }
    }

    /**
     * Walks every returned module and sends the presenter request tied to it when kCode matches.
     * Traffic and room-efficiency analysis run for "JY1220000"; pie data and resblock rank run for
     * "JY1210000"; the other listed keys and unknown keys start nothing. A null module key throws
     * NullPointerException, as switching on a null String does.
     */
    private void dispatchPermissions(List<PermissionsModel> permissionsModels) {
        Iterator<PermissionsModel> iterator = permissionsModels.iterator();
        while (iterator.hasNext()) {
            PermissionsModel next =  iterator.next();
            switch (next.getModuleKey()) {
                case "organizationList":
                    break;
                case "operateHomeTrafficAnalysis":
                    if ("JY1220000".equals(kCode)) {
                        mPresenter.getTrafficAnalysis();
                    }
                    break;
                case "operateHomeOverviewData":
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
                    //权限判断，有权限才能请求接口
                    if ("JY1220000".equals(kCode)) {
                        mPresenter.getRoomEfficiencyAnalysis();
                    }
                    break;
                case "operateHomeProductionCapacityTrend":
                    break;
                case "operateHomeKn":
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a fixed toast and resets no state.
     */
    private static void showPermissionError() {
        ToastUtils2.showToast("权限获取失败");
    }

    @Override
    public Bundle getIntentBundle() {
        // Hands the base class the same Bundle that newInstance built.
        return getArguments();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boss_business_fragment1_new;
    }

    @Override
    public void initDatas() {

    }



    /**
     * 获取客流分析成功
     * 接口返回数据为空，模块不显示
     */
    @Override
    public void getTrafficAnalysisSuccess(TrafficAnalysisBean data) {
        // analysisContainer is shared with the efficiency card. A null result here hides the whole
        // container only when the efficiency card is not showing.
        if (data == null) {
            trafficCard.setVisibility(View.GONE);
            if (efficiencyCard.getVisibility() != View.VISIBLE) {
                analysisContainer.setVisibility(View.GONE);
            }
        } else {
            analysisContainer.setVisibility(View.VISIBLE);
            trafficCard.setVisibility(View.VISIBLE);
            trafficTitleText.setText(data.getTitle());
            trafficDescText.setText(data.getDesc());
        }
    }

    @Override
    public void getRoomEfficiencyAnalysisSuccess(DiagnosisEntranceBean data) {
        // Mirrors getTrafficAnalysisSuccess: null hides this card, and hides analysisContainer
        // only if trafficCard is not visible.
        if (data == null) {
            efficiencyCard.setVisibility(View.GONE);
            if (trafficCard.getVisibility() != View.VISIBLE) {
                analysisContainer.setVisibility(View.GONE);
            }
        } else {
            analysisContainer.setVisibility(View.VISIBLE);
            efficiencyCard.setVisibility(View.VISIBLE);
            efficiencyTitleText.setText(data.getTitle());
            efficiencyDescText.setText(data.getDesc());

            // routeUrl changes only for a non-empty routing, so a later response without a route
            // keeps the earlier target.
            if (data.getRoute() != null && !HousekeeperUtils.isEmpty(data.getRoute().getRouting())) {
                routeUrl = data.getRoute().getRouting();
            }
        }
    }

    /**
     * Fills the capacity title, legend list, update time and chart from one ChartBean. chartBean
     * must be non-null, because its getters are called before any check.
     */
    @Override
    public void refreshCapacityView(ChartBean chartBean) {
        capacityTitleText.setText(chartBean.getTitle());
        capacityLegendAdapter.setList(chartBean.getChartData());
        this.capacityTipsIcon.setVisibility(View.VISIBLE);
        if (this.capacityTipsIcon != null) {
            // Each call replaces the listener, so the dialog shows the tips of the latest
            // ChartBean. The title is set and the dialog shown before setData fills it.
            this.capacityTipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(chartBean.getTips());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        capacityUpdateText.setText(chartBean.getUpdateTime());
        // The null check skips the chart step if bindViews found no view with that id.
        if (this.capacityChart != null) {
            this.capacityChart.setChartData(chartBean);
        }
    }


    /**
     * 楼盘排行
     */
    @Override
    public void refreshResblockRankList(ResblockRankModel data) {
        // Missing data or a missing table hides the whole card and returns, leaving the header,
        // list and sort labels as they were.
        if (data == null || data.getTableData()== null) {
            resblockRankCard.setVisibility(View.GONE);
            return;
        }

        // The icon shows only when tips exist, but the listener is set either way and captures
        // this response's data for the dialog.
        if (data.getTips() == null) {
            resblockTipsIcon.setVisibility(View.GONE);
        } else {
            resblockTipsIcon.setVisibility(View.VISIBLE);
        }
        resblockTipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                tipsDialog.setTitle("数据说明");
                tipsDialog.show();
                tipsDialog.setData(data.getTips());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Visibility here depends only on kCode: for "JY1210000" the card stays hidden even with
        // data, and any other code shows it.
        if ("JY1210000".equals(kCode)){
            resblockRankCard.setVisibility(View.GONE);
        }else {
            resblockRankCard.setVisibility(View.VISIBLE);
        }
        resblockTitleText.setText(data.getTitle());

        // The header is inflated and attached the first time headData has at least three entries,
        // so a later response can still add it after earlier ones had two or fewer. On every such
        // call its labels take headData entries 0 to 2 and extra entries are dropped; for example,
        // [a, b, c, d] fills three labels and ignores d.
        if (resblockHeaderView == null && data.getTableData() != null
                && data.getTableData().getHeadData() != null && data.getTableData().getHeadData().size() > 2) {
            resblockHeaderView = View.inflate(mContext, R.layout.item_humen_rank_header, null);
            resblockHeaderView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.face_color));
            resblockRankAdapter.addHeaderView(resblockHeaderView);
        }
        //headerview不为空才去初始化数据
        if (resblockHeaderView != null && data.getTableData() != null
                && data.getTableData().getHeadData() != null && data.getTableData().getHeadData().size() > 2) {

            ((TextView) resblockHeaderView.findViewById(R.id.tv_yoy_ring)).setText(data.getTableData().getHeadData().get(0));
            ((TextView) resblockHeaderView.findViewById(R.id.tv_target)).setText(data.getTableData().getHeadData().get(1));
            ((TextView) resblockHeaderView.findViewById(R.id.tv_top_con_rank)).setText(data.getTableData().getHeadData().get(2));
        }

        // bodyData goes to the adapter as given, including when it is null.
        resblockRankAdapter.setList(data.getTableData().getBodyData());
        // Sort labels change only when scList has at least two items. Item 0 names the descending
        // button and item 1 the ascending one, and an empty name keeps the current label.
        if (data.getScList() != null && data.getScList().size() > 1) {
            if (!HousekeeperUtils.isEmpty(data.getScList().get(0).getName())) {
                rankSortDescButton.setText(data.getScList().get(0).getName());
            }
            if (!HousekeeperUtils.isEmpty(data.getScList().get(1).getName())) {
                rankSortAscButton.setText(data.getScList().get(1).getName());
            }
        }
    }

    @Override
    public void refreshResblockPieData(ManagementCityModel data) {
        // Returns without touching visibility when the base data or pie chart is missing, so the
        // container keeps whatever state it had.
        if (data == null || data.getBaseData() == null){
            return;
        }
        if (data.getPieChart() == null){
            return;
        }
        // As with the rank card, "JY1210000" keeps the pie container hidden and any other code
        // shows it.
        if ("JY1210000".equals(kCode)){
            pieContainer.setVisibility(View.GONE);
        }else {
            pieContainer.setVisibility(View.VISIBLE);
        }
        // cityListFragment is created or restored in initViews, so this callback relies on
        // initViews having run. The calls pass the data, turn off load-more, keep the body shown
        // and hide the fragment's own pie.
        cityListFragment.setTopData(data.getBaseData());
        cityListFragment.setPieData(data.getPieChart());
        cityListFragment.setVisiable(true);
        cityListFragment.setData(data);
        cityListFragment.setCanLoadMore(false);
        cityListFragment.hideBody(false);
        cityListFragment.hidePie(true);
        cityListFragment.setmOnItemClick(new CommonCityListFragment.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Only items 0 and 1 open the detail page. Item 0 opens it with an empty bundle,
                // item 1 adds performanceCode "0" and its name, and items 2 and above do nothing.
                if (position >= 2) {
                    return;
                }
                Bundle bundle = new Bundle();
                if (position == 1) {
                    bundle.putString("performanceCode", "0");
                    bundle.putString("performanceName", "负");
                }
                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
            }
        }, true);
    }

    /**
     * Each of the three K-line callbacks hides its chart on null and otherwise shows it with the
     * new data; refreshPageData requests them only for "JY1210000".
     */
    @Override
    public void responseTarget(KLineTargetModel responseData) {
        if (responseData == null) {
            targetChart.setVisibility(View.GONE);
        } else {
            targetChart.setVisibility(View.VISIBLE);
            targetChart.setData(responseData);
        }
    }

    @Override
    public void responseFocus(InventoryVacantModel responseData) {
        if (responseData == null) {
            focusChart.setVisibility(View.GONE);
        } else {
            focusChart.setVisibility(View.VISIBLE);
            focusChart.setData(responseData);
        }
    }

    @Override
    public void responseIncome(InventoryVacantModel responseData) {
        if (responseData == null) {
            incomeChart.setVisibility(View.GONE);
        } else {
            incomeChart.setVisibility(View.VISIBLE);
            incomeChart.setData(responseData);
        }
    }

    /**
     * refreshWithFilter only receives events while this fragment is registered on the event bus;
     * onDestroyView unregisters it from the default EventBus.
     */
    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public OperateHomeContract.Presenter getPresenter() {
        // Each call builds a new presenter bound to this view.
        return new OperateHomePresenter(this);
    }

    /**
     * refreshPageData and the presenter callbacks read what this method sets up: the views, kCode
     * from the arguments, and the pie and rank child fragments.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        bindViews(view);

        initFragments();

        // Without arguments kCode stays null, so no code-specific request or exposure event
        // happens.
        if (getArguments() != null) {
            kCode = getArguments().getString("KCode");
            showRank = getArguments().getBoolean("isShowRank");
            position = getArguments().getInt("position");
        }

        // Sends the exposure event once per initViews, only for this code.
        if ("JY1210000".equals(kCode)){
            TrackManager.trackEvent("deep_business_block_exposure");
        }

        tipsDialog = new TipsDialog(mContext);

        capacityTitleText = view.findViewById(R.id.tv_capacity_title);
        capacityTipsIcon = view.findViewById(R.id.iv_tips);
        capacityUpdateText = view.findViewById(R.id.tv_update_time);
        capacityLegendContainer = view.findViewById(R.id.ll_legend);
        resblockRankRecycler = view.findViewById(R.id.rv_resblock_rank);
        resblockRankCard = view.findViewById(R.id.cs_resblock_rank);
        //饼图容器
        pieContainer = view.findViewById(R.id.fl_container_pie);
        resblockBottomView = view.findViewById(R.id.v_resblock_line);
        //楼盘排行
        resblockTitleText = view.findViewById(R.id.tv_resblock_title);
        rankSortGroup = view.findViewById(R.id.rb_sort_group);
        rankSortDescButton = view.findViewById(R.id.rb_sort_desc);//降序
        rankSortAscButton = view.findViewById(R.id.rb_sort_asce);//升序
        rankRecyclerView = view.findViewById(R.id.rv_rank);
        rankDivider = view.findViewById(R.id.v_divider);
        rankMoreButton = view.findViewById(R.id.tv_more);
        rankSubtitleText = view.findViewById(R.id.tv_rank_title);
        resblockTipsIcon = view.findViewById(R.id.iv_resblock_tips);


        rankContainer = view.findViewById(R.id.fl_rank_container);
        rankBottomView = view.findViewById(R.id.cs_rank);

        incomeChart = view.findViewById(R.id.chart_income);
        focusChart = view.findViewById(R.id.chart_focus);
        targetChart = view.findViewById(R.id.chart_target);

        applyPosition(position);
        // Uses the same mapping as the radio group: "1" when the descending button is checked,
        // otherwise "0", including when neither button is checked.
        rankMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //浏览更多
                Bundle bundle = new Bundle();
                /**
                 * 降序
                 */
                if (rankSortDescButton.isChecked()) {
                    bundle.putString("sort", "1");
                }
                /**
                 * 升序
                 */
                else {
                    bundle.putString("sort", "0");
                }
                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        resblockRankAdapter = new ResblockRankListAdapter(mContext);
        // With nested scrolling off, the list moves with the surrounding page instead of scrolling
        // on its own.
        rankRecyclerView.setNestedScrollingEnabled(false);
        rankRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rankRecyclerView.setLayoutManager(layoutManager);
        rankRecyclerView.setAdapter(resblockRankAdapter);

        // The legend adapter goes on resblockRankRecycler; the resblock rank adapter above is on
        // rankRecyclerView.
        capacityLegendAdapter = new ManagementCapacityLegendAdapter();
        resblockRankRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        resblockRankRecycler.setAdapter(capacityLegendAdapter);

        // Checking a button pushes its sort value to the presenter. Any other id changes nothing
        // but is still tracked.
        rankSortGroup.setOnCheckedChangeListener((group, checkedId) -> {
            /**
             * 降序
             */
            if (checkedId == R.id.rb_sort_desc) {
                mPresenter.setRankSort("1");
            }
            /**
             * 升序
             */
            else if (checkedId == R.id.rb_sort_asce) {
                mPresenter.setRankSort("0");
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // After recreation the child manager may already hold a fragment in fl_container_pie.
        // Reusing it avoids adding a second instance on top.
        Fragment restoredPie = getChildFragmentManager().findFragmentById(R.id.fl_container_pie);
        if (restoredPie instanceof CommonCityListFragment) {
            cityListFragment = (CommonCityListFragment) restoredPie;
        } else {
            cityListFragment = new CommonCityListFragment();
            getChildFragmentManager().beginTransaction().add(R.id.fl_container_pie, cityListFragment).commit();
        }
        // The rank card starts hidden until refreshResblockRankList shows it.
        resblockRankCard.setVisibility(View.GONE);

        initChildViews();

        // The rank list follows the same reuse rule, and setCurrentFragment adds it only if it is
        // not already added.
        Fragment restoredRank = getChildFragmentManager().findFragmentById(R.id.fl_rank_container);
        rankListFragment = restoredRank instanceof ManagementRankListFragment
                ? (ManagementRankListFragment) restoredRank : ManagementRankListFragment.newInstance();
        setCurrentFragment(rankListFragment, R.id.fl_rank_container);

    }

    /**
     * Adds the fragment to the container id only once; null or an already added fragment does
     * nothing. commitAllowingStateLoss lets the add run even after the fragment state has been
     * saved.
     */
    public void setCurrentFragment(Fragment currentFragment, int id) {
        if (currentFragment == null)
            return;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (!currentFragment.isAdded()) {
            fragmentTransaction.add(id, currentFragment).commitAllowingStateLoss();
        }

    }


    private void initFragments() {
        childFragmentManager = getChildFragmentManager();
        // The fragment is only looked up by the tag "toolsView" and never added here. If no
        // fragment carries that tag, toolsFragment stays null and refreshToolsView drops its data.
        toolsFragment = (ManagementNewToolsFragment) childFragmentManager.findFragmentByTag("toolsView");

    }

    /**
     * Binds the capacity chart and the two analysis cards, and routes clicks on the traffic
     * description and the efficiency card to onClick.
     */
    private void bindViews(View view) {

        capacityChart = view.findViewById(R.id.chart_capacity);

        toolsContainer = view.findViewById(R.id.ll_tools_container);

        analysisContainer = view.findViewById(R.id.ll_analysis_container);

        trafficCard = view.findViewById(R.id.cs_traffic_analysis);
        efficiencyCard = view.findViewById(R.id.cs_efficiency_analysis);

        efficiencyTitleText = view.findViewById(R.id.tv_efficiency_title);
        efficiencyDescText = view.findViewById(R.id.tv_efficiency_desc);


        trafficTitleText = view.findViewById(R.id.tv_traffic_title);
        trafficDescText = view.findViewById(R.id.tv_traffic_desc);

        trafficDescText.setOnClickListener(this);
        efficiencyCard.setOnClickListener(this);
    }

    /**
     * 刷新排行榜view
     */
    @Override
    public void refreshRankListView(RankListModel rankListModel) {
        // A null model, a missing ranking list or an empty one hides the container. Otherwise the
        // list, header, title, update time and the more flag go to rankListFragment, if it exists.
        if (rankListModel == null || rankListModel.getRankingList() == null || rankListModel.getRankingList().size() == 0) {
            rankContainer.setVisibility(View.GONE);
            return;
        }
        rankContainer.setVisibility(View.VISIBLE);
        if (rankListFragment != null) {
            rankListFragment.setData(rankListModel.getRankingList());
            rankListFragment.setHeaderView(rankListModel.getRankingHeader());
            rankListFragment.setTitle(rankListModel.getTitle());
            rankListFragment.setUpdateTime(rankListModel.getUpdateTime());
            rankListFragment.setMoreVisable(rankListModel.isMore());
        }
    }


    /**
     * 工具箱汇总数据
     */
    @Override
    public void refreshToolsView(List<ManagementMoreToolsModel> moreToolsModelList) {
        if (toolsFragment != null) {
            toolsFragment.setData(moreToolsModelList);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this fragment from the default EventBus so refreshWithFilter stops receiving
        // events after the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the two views registered in bindViews. The efficiency card opens routeUrl, or the
     * default overview page when routeUrl is empty, and the traffic description opens the traffic
     * analysis page. Both send a card click event with module "K2" and a position naming the
     * detail. Every click, handled or not, is passed to the auto-track helper.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cs_efficiency_analysis) {
            if (HousekeeperUtils.isEmpty(routeUrl)) {
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/RoomEfficiencyOverviewActivity");
            } else {
                ActivityRouter.open(mContext, routeUrl);
            }
            TrackManager.trackEvent("efficiency_entrance_directormore_ck");
            try {
                JSONObject json = new JSONObject();
                json.put("module", "K2");
                json.put("cardType", "dataAnalysis");
                json.put("position", "rentEfficiencyDetail");
                TrackManager.trackEvent("operatePageCardClick", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_traffic_desc) {
            ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TrafficAnalysisActivity");
            try {
                JSONObject json = new JSONObject();
                json.put("module", "K2");
                json.put("cardType", "dataAnalysis");
                json.put("position", "flowAnalysisDetail");
                TrackManager.trackEvent("operatePageCardClick", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setFlK1OverviewNewVisibility(boolean isShowK1Overview) {
    }

    public void setFlContainerChartVisibility(boolean isShowK1Overview) {
    }

    private void initChildViews() {
    }


}
