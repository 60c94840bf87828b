/*
 * Drives a manager home screen whose sections are switched on by a permission list and filled by
 * presenter callbacks. initDatas and each pull-to-refresh call mPresenter.getData().
 * notifyView(List) is the hub: each module key shows one section or child fragment and fires that
 * section's presenter request, whose result comes back through the refresh and response callbacks.
 * The flags toolsIsFirst, contentIsFirst, capacityTrendEnabled and commissionType are shared by
 * those callbacks and the main-thread event handlers, which later show or hide the capacity, rank
 * and commission sections. Picking an organization in the popup writes it to UserPreferences and
 * reloads, and a global layout listener measures content children to set the scroll range over
 * which sauronLayout is translated.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.adapter.ManagementCapacityLegendAdapter;
import com.gallera.management.adapter.ManagementHomeSauronAdapter;
import com.gallera.management.adapter.ManagementHomeToolAdapter;
import com.gallera.management.keepermangerhome.HomeFilterTopTabFragment;
import com.gallera.management.keepermangerhome.HomeScoreFragment;
import com.gallera.management.keepermangerhome.HomeSuperStoreFragment;
import com.gallera.management.keepermangerhome.HomeTopTabFragment;
import com.gallera.management.keepermangerhome.OrganizationPopupWindow;
import com.gallera.management.messages.CheckFlag;
import com.gallera.management.messages.EmptyMarker;
import com.gallera.management.messages.ExpandFlag;
import com.gallera.management.messages.ShowFlag;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.IncentiveModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementBossHomeModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.gallera.management.model.PermissionsModel;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.gallera.management.ui.ManagementCommonHomeTitle;
import com.gallera.management.ui.RefreshHeaderView;
import com.gallera.management.ui.widget.HousingIncentiveCardView;
import com.gallera.management.ui.widget.KLineEarningsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页（老板）
 */
public class ManagementBossHomeFragment extends GodFragment<ManagementHomePresenter> implements BossHomeContract.BossHomeView, HomeFilterTopTabFragment.DataChangeListener {

    private ConstraintLayout sauronLayout;
    private ConstraintLayout contentLayout;
    /**
     * Scroll range set by the global layout listener in notifyView(List); while either value is 0
     * the scroll listener leaves sauronLayout where it is.
     */
    private int scrollStartPosition,scrollEndPosition;

    /**
     * Stays true until the presenter calls setToolsIsFirst(false). While true, the permission
     * callback renders a locally built five-item tool model, and RefreshToolsData does not finish
     * the refresh.
     */
    private boolean toolsIsFirst = true;
    /**
     * Stays true until the presenter calls setContentIsFirst(false). While true, the permission
     * callback passes a list of four null rows to RefreshContentData before requesting the
     * executive data.
     */
    private boolean contentIsFirst = true;
    /**
     * Set when the permission list holds operateHomeProductionCapacityTrend and cleared on every
     * pull-to-refresh. ShowCapacityTrendEvent shows the trend only while this is true.
     */
    private boolean capacityTrendEnabled = false;
    /**
     * Name shown after a popup pick. Below the top level, names longer than six characters become
     * their first six plus "...".
     */
    private String selectedOrgName;
    /**
     * Kept so the next non-empty permission response can remove this listener before adding its
     * own, leaving one active listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener sauronLayoutListener;
    /**
     * Created on the first picker open and reused afterwards.
     */
    private OrganizationPopupWindow organizationPopup;
    /**
     * Organization tree cached by notifyView(). showOrganizationPicker and its confirm listener
     * read names, codes and child lists from it.
     */
    private OrganizationListPopupWindowBean.DataBeanPar orgData;
    private TipsDialog tipsDialog;
    /**
     * 0 until a commission permission is seen, 1 for operateHomePerformanceCommission and 2 for
     * operateHomeRentCommission. If both keys appear, the later one in the list wins.
     * ShowCommissionEvent uses it to pick which request to repeat.
     */
    private int commissionType;

    public static ManagementBossHomeFragment newInstance() {
        return new ManagementBossHomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_boss_home_fragment;
    }

    @Override
    public ManagementHomePresenter getPresenter() {
        // Builds a new presenter with this fragment as its view. All later mPresenter calls go
        // through it.
        return new ManagementHomePresenter(this);
    }

    private View organizationClickArea;
    private TextView organizationNameText;
    private TextView headerText;
    private ImageView headerIconLeft;
    private ImageView headerIconRight;
    private RecyclerView toolRecycler;
    private RecyclerView sauronRecycler;
    private SmartRefreshLayout refreshLayout;
    private ManagementHomeToolAdapter toolAdapter;
    private ManagementHomeSauronAdapter sauronAdapter;
    private ManagementCommonHomeTitle titleView;
    private TextView toolTitle;
    private FrameLayout filterContainer;
    private NestedScrollView scrollView;
    private List<ManagementBossHomeModel> contentData;// 主页(老板)数据集合
    private FrameLayout superStoreContainer;
    private HomeFilterTopTabFragment filterFragment;

    //产能漏斗模块相关控件
    private CommonCombinationChartView combinationChart;
    private ImageView helpIcon, capacityHelpIcon;
    private TextView capacityTitle;//产能漏斗图标题
    private TextView capacityUpdateTime;//更新时间
    private LinearLayout capacityTrendLayout;
    private ReMeasureRecyclerView legendRecycler;//图例
    private ManagementCapacityLegendAdapter capacityLegendAdapter;

    //佣金模块相关控件
    private ManagementCityListFragment commissionFragment;

    //排行相关控件
    private RelativeLayout rankLayout;
    private TextView rankTitle;

    //空置收益监控
    private KLineEarningsView earningsView;

    //空置补贴奖励模块
    private HousingIncentiveCardView incentiveCard;
    private RelativeLayout diagnosisLayout;
    private TextView diagnosisTitle;
    private TextView diagnosisDesc;
    /**
     * Set only by getRoomEfficiencyAnalysisSuccess when a response carries a non-empty route.
     * While empty, the diagnosis click opens the fixed overview route instead.
     */
    private String efficiencyRoute;
    private FrameLayout dataViewContainer;
    private FrameLayout keeperScoreContainer;
    private FrameLayout managerScoreContainer;
    private FrameLayout componentContainer;

    /**
     * Binds the views and wires the diagnosis, refresh, organization and rank listeners. It sets
     * the rank section's first visibility from the steward type. No data is requested here;
     * initDatas does that.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        headerText = (TextView) view.findViewById(R.id.title_text_9);
        headerIconLeft = (ImageView) view.findViewById(R.id.top_image);
        headerIconRight = (ImageView) view.findViewById(R.id.side_image);
        toolRecycler = (RecyclerView) view.findViewById(R.id.tool_recycler);
        sauronRecycler = (RecyclerView) view.findViewById(R.id.content_recycler);
        refreshLayout = view.findViewById(R.id.refresh_layout_11);
        titleView = view.findViewById(R.id.title_view_5);
        toolTitle = view.findViewById(R.id.tool_title);
        helpIcon = view.findViewById(R.id.help_icon);
        filterContainer = view.findViewById(R.id.filter_container);
        scrollView = view.findViewById(R.id.scroll_view_5);
        sauronLayout = view.findViewById(R.id.sauron_layout);
        combinationChart = view.findViewById(R.id.combination_chart);
        contentLayout = view.findViewById(R.id.content_layout_5);
        capacityTitle = view.findViewById(R.id.capacity_title);
        capacityHelpIcon = (ImageView) view.findViewById(R.id.capacity_help_icon);
        capacityUpdateTime = view.findViewById(R.id.capacity_update_time);
        capacityTrendLayout = view.findViewById(R.id.capacity_trend_layout);
        legendRecycler = (ReMeasureRecyclerView) view.findViewById(R.id.legend_recycler);
        capacityLegendAdapter = new ManagementCapacityLegendAdapter();
        // The legend list stacks vertically, one row per chart data item passed in
        // refreshCapacityView.
        legendRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        legendRecycler.setAdapter(capacityLegendAdapter);
        incentiveCard = (HousingIncentiveCardView) view.findViewById(R.id.incentive_card_view);
        organizationClickArea = view.findViewById(R.id.organization_click_area);
        organizationNameText = (TextView) view.findViewById(R.id.organization_name_text);
        earningsView = view.findViewById(R.id.earnings_view);
        diagnosisLayout = view.findViewById(R.id.diagnosis_layout);
        diagnosisTitle = view.findViewById(R.id.diagnosis_title);
        diagnosisDesc = view.findViewById(R.id.diagnosis_desc);
        // A non-empty efficiencyRoute wins over the fixed route. The click is tracked either way.
        diagnosisLayout.setOnClickListener(view1 -> {
            if (HousekeeperUtils.isEmpty(efficiencyRoute)) {
                ActivityRouter.open(mContext,"zaldevexCustomer://housekeepermanagement/RoomEfficiencyOverviewActivity");
            } else {
                ActivityRouter.open(mContext, efficiencyRoute);
            }
            TrackManager.trackEvent("efficiency_entrance_managekeeper_ck");
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        dataViewContainer = view.findViewById(R.id.data_view_container);
        keeperScoreContainer = view.findViewById(R.id.keeper_score_container);
        managerScoreContainer = view.findViewById(R.id.manager_score_container);
        componentContainer = view.findViewById(R.id.component_container);
        superStoreContainer = view.findViewById(R.id.super_store_container);
        // The layout must already hold a child fragment tagged "commissionTable", because it is
        // used on the next line and in several later callbacks without a null check.
        commissionFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("commissionTable");
        commissionFragment.setVisiable(true);
        incentiveCard.setVisibility(View.GONE);
        incentiveCard.setMIsShowRules(false);
        tipsDialog = new TipsDialog(mContext);
        // Hiding the trend and clearing capacityTrendEnabled before the reload means the trend
        // returns only when the new permission list enables it again and a ShowFlag event arrives.
        refreshLayout.setOnRefreshListener(layout -> {
            capacityTrendLayout.setVisibility(View.GONE);
            capacityTrendEnabled = false;
            mPresenter.getData();
        });
        // The custom header replaces the refresh layout's default one, with its own icon,
        // background and time text colour.
        RefreshHeaderView headerView = new RefreshHeaderView(mContext);
        headerView.setIvRefresh(ContextCompat.getDrawable(getContext(), R.drawable.management_boss_home_fragment_drawable_2));
        headerView.setMyBackground(ContextCompat.getDrawable(getContext(), R.drawable.management_boss_home_fragment_drawable), 1.0f);
        headerView.setTimeTextColor(ContextCompat.getColor(getContext(), R.color.paopan_home_activity_color));
        refreshLayout.setRefreshHeader(headerView);
        TrackManager.trackEvent("szo_jingyingnew_homepage_view");//老板视图埋点
        organizationClickArea.setOnClickListener(v -> {
            showOrganizationPicker();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rankLayout = view.findViewById(R.id.rank_layout);
        rankTitle = view.findViewById(R.id.rank_title);
        // Builds the ranking page address and opens it in the web page route with the title hidden
        // and a translucent status bar, then tracks the click.
        rankLayout.setOnClickListener(v -> {
            // Environment codes 2 and 3 each select their own base address; any other value uses
            // the default one.
            int currentEnv = EnvironmentUtils.getsEnvironment();
            String url;
            if (currentEnv == 2) {
                url = "http://rank-t.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5";
            } else if (currentEnv == 3) {
                url = "http://rank-q.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5";
            } else {
                url = "https://rank.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5";
            }
            // All three base addresses already carry a query, so the token is joined with "&". The
            // "?" branch only matters for an address without one.
            if (url.contains("?")) {
                url = url + "&token=" + UserPreferences.getAppToken();
            } else {
                url = url + "?token=" + UserPreferences.getAppToken();
            }
            //如果url里没有携带userCode参数，则加上
            if (!url.contains("userCode")) {
                url = url + "&userCode=" + UserPreferences.getUser_account();
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isHideTitle", true);
            bundle.putBoolean("isTranslucentStatus", true);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            // JSONObject.put can throw JSONException. It is caught and printed so the tracking
            // call cannot undo the navigation that has already happened.
            try {
                JSONObject mJsonObject = new JSONObject();
                mJsonObject.put("frompage", "operate");
                mJsonObject.put("keeperid", UserPreferences.getUser_account());
                TrackManager.trackEvent("TopHouseKeeperRank", mJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The first steward label makes the section visible and sets its title. The second label
        // only changes the title and leaves visibility as the layout set it. Any other type hides
        // the section. The ExpandFlag handler later decides visibility for both labels.
        if (UserPreferences.getStewardType().contains("客户管家")) {
            rankLayout.setVisibility(View.VISIBLE);
            rankTitle.setText("Top30客户管家排行榜");
        } else if (UserPreferences.getStewardType().contains("服务业务经理")) {
            rankTitle.setText("Top30服务经理排行榜");
        } else {
            rankLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initDatas() {
        // First load. Pull-to-refresh, organization picks and filter changes call the same
        // getData().
        mPresenter.getData();
    }

    @Override
    public boolean isRegistEvent() {
        // The @Subscribe handlers below rely on the fragment being registered for events.
        // Returning true is what asks for that.
        return true;
    }

    @Override
    public void notifyView() {
        // orgData is cached before the null check, so a null bean also clears the cache. That
        // makes showOrganizationPicker return early.
        orgData = mPresenter.getOrganizationListPopupWindowBean();
        if (mPresenter.getOrganizationListPopupWindowBean() != null) {
            // The name is written only while the text is empty, so later responses do not
            // overwrite a name the user has picked. Both preference names get the same top-level
            // name.
            if (organizationNameText.getText().length() == 0) {
                organizationNameText.setText(mPresenter.getOrganizationListPopupWindowBean().getName());
                UserPreferences.putOrganizationGroupName(mPresenter.getOrganizationListPopupWindowBean().getName());
                UserPreferences.putOrganizationName(mPresenter.getOrganizationListPopupWindowBean().getName());
            }
        }
    }

    /**
     * Fills the capacity funnel header, legend and chart from one ChartBean. Each call replaces
     * the help icon listener, so the tips dialog always shows the latest bean's tips.
     */
    @Override
    public void refreshCapacityView(final ChartBean chartBean) {
        capacityTitle.setText(chartBean.getTitle());
        capacityHelpIcon.setVisibility(View.VISIBLE);
        if (null != capacityHelpIcon) {
            capacityHelpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipsDialog.setTitle("数据说明");
                    // The dialog is shown before its tips are set, and it is reused across clicks.
                    tipsDialog.show();
                    tipsDialog.setData(chartBean.getTips());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        capacityUpdateTime.setText(chartBean.getUpdateTime());
        capacityLegendAdapter.setList(chartBean.getChartData());
        if (combinationChart != null) {
            combinationChart.setChartData(chartBean);
        }
    }

    /**
     * A null model, or one whose title matches the fixed title, only calls setVisiable(true). Any
     * other model calls setVisiable(false) and fills the commission fragment's table, top data and
     * tips.
     */
    @Override
    public void refreshCommission(ManagementCityModel data) {
        if(data == null){
            commissionFragment.setVisiable(true);
            return;
        }
        if ("收房提佣".equals(data.getTitle())) {
            commissionFragment.setVisiable(true);
        } else {
            commissionFragment.setVisiable(false);
            commissionFragment.setData(data);
            commissionFragment.setTopData(data.getBaseData());
            commissionFragment.setTipsData(data.getTips());
            commissionFragment.hideHorizontal();
        }
    }

    /**
     * Store code and role are saved to preferences whatever the display flag is. Only display "1"
     * shows the container and puts in a fresh store fragment; any other value, null included,
     * hides it.
     */
    @Override
    public void getSuperStoreHomeDataSuccess(StoreHomeBean storeHomeBean) {
        if (storeHomeBean == null) {
            return;
        }
        UserPreferences.putStoreCode(storeHomeBean.getStoreCode());
        UserPreferences.putEmpRole(storeHomeBean.getEmpRole());
        if ("1".equals(storeHomeBean.getDisplay())) {
            superStoreContainer.setVisibility(View.VISIBLE);
            // commitAllowingStateLoss lets the replace go through even if the fragment's state has
            // already been saved.
            getChildFragmentManager().beginTransaction().replace(R.id.super_store_container, HomeSuperStoreFragment.newInstance(storeHomeBean)).commitAllowingStateLoss();
        } else {
            superStoreContainer.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null list shows a toast and ends the refresh without touching any section.
     * Otherwise diagnosis is hidden first (each key below can show its section again) and super
     * store data is requested. Each module key then turns on its section. Unknown keys are
     * ignored, and a repeated key repeats its action.
     */
    @Override
    public void notifyView(List<PermissionsModel> moduleListBeans) {
        if (moduleListBeans == null || moduleListBeans.size() == 0) {
            ToastUtils2.showToast("权限为空，请联系技术支持");
            finishRefresh();
        } else {
            diagnosisLayout.setVisibility(View.GONE);
            mPresenter.getSuperStoreHomeData();
            for (PermissionsModel item : moduleListBeans) {
                // Every module key must be non-null, since a switch on a null String throws
                // NullPointerException.
                switch (item.getModuleKey()) {
                    case "operateHomeTopIcon":
                        titleView.checkVisible();
                        break;
                    case "operateHomeQuick":
                        toolRecycler.setVisibility(View.VISIBLE);
                        toolTitle.setVisibility(View.VISIBLE);
                        // The locally built model has the title set and five items, each with code
                        // 2222. It fills the five-column grid. Because toolsIsFirst is still true,
                        // RefreshToolsData does not finish the refresh for it.
                        if (toolsIsFirst) {
                            ManagementMoreToolsModel fakeData = new ManagementMoreToolsModel();
                            fakeData.setTitle("业务管理");
                            List<ManagementMoreToolsModel.ToolItem> fakeList = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                ManagementMoreToolsModel.ToolItem entity = new ManagementMoreToolsModel.ToolItem();
                                entity.setCode(2222);
                                fakeList.add(entity);
                            }
                            fakeData.setToolList(fakeList);
                            RefreshToolsData(fakeData);
                        }
                        mPresenter.getHomeTopIcon();
                        break;
                    case "operateHomeExecutiveDataView":
                        // Four null entries are passed as rows. RefreshContentData checks only the
                        // list size, so the adapter is created or updated with them before
                        // getExecutiveDataView is requested.
                        if (contentIsFirst) {
                            List<ManagementBossHomeModel> fakeList = new ArrayList<>();
                            for (int i = 0; i < 4; i++) {
                                fakeList.add(null);
                            }
                            RefreshContentData(fakeList);
                        }
                        mPresenter.getExecutiveDataView();
                        break;
                    case "operateHomeProductionCapacityTrend":
                        // Only enables the trend. The chart request and showing it wait for a
                        // ShowFlag event.
                        capacityTrendEnabled = true;
                        break;
                    case "operateHomePerformanceCommission":
                        // Requested right away, and again on each CheckFlag event that is true
                        // while commissionType is 1.
                        commissionType = 1;
                        mPresenter.getCommission();
                        commissionFragment.setVisiable(false);
                        break;
                    case "operateHomeDataView":
                        dataViewContainer.setVisibility(View.VISIBLE);
                        getChildFragmentManager().beginTransaction().replace(R.id.data_view_container, HomeTopTabFragment.newInstance()).commitAllowingStateLoss();
                        break;
                    case "operateHomeRentCommission":
                        // If both commission keys are present, both requests are sent, but only
                        // the later type is repeated by ShowCommissionEvent.
                        commissionType = 2;
                        mPresenter.getRentCommission();
                        commissionFragment.setVisiable(false);
                        break;
                    case "organizationList":
                        mPresenter.getOrganizationNetData();
                        // The filter fragment is created once and kept across refreshes. Later
                        // permission responses skip this block, but each one still asks for the
                        // organization list again.
                        if (filterFragment == null) {
                            filterFragment = HomeFilterTopTabFragment.newInstance();
                            filterFragment.setOnDataChange(this);
                            filterContainer.setVisibility(View.VISIBLE);
                            getChildFragmentManager().beginTransaction().replace(R.id.filter_container, filterFragment).commitAllowingStateLoss();
                        }
                        if (scrollView != null) {
                            //scrollView滑动监听
                            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                @Override
                                public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                    if (scrollStartPosition == 0 || scrollEndPosition == 0){
                                        return;
                                    }
                                    // Example: start 800, end 1200, sauron height 300. scrollY 900
                                    // gives a translation of 100, and scrollY 1150 gives 350,
                                    // capped at 300. At exactly scrollY 1200 this first branch
                                    // wins because it is checked first.
                                    if (scrollY >= scrollStartPosition && scrollY <= scrollEndPosition){
                                        int percentage1 = scrollY - scrollStartPosition;
                                        if (percentage1 > sauronLayout.getMeasuredHeight()){
                                            percentage1 = sauronLayout.getMeasuredHeight();
                                        }
                                        Log.i("mSauronPosition", "percentage1:===" + percentage1);
                                        sauronLayout.setTranslationY(percentage1);
                                    }else if (scrollY >= scrollStartPosition && scrollY >= scrollEndPosition){
                                        int percentage2 = scrollY - scrollEndPosition;
                                        if (percentage2 > sauronLayout.getMeasuredHeight()){
                                            percentage2 = sauronLayout.getMeasuredHeight();
                                        }
                                        int percentage3 = sauronLayout.getMeasuredHeight() - percentage2;
                                        Log.i("mSauronPosition", "percentage2:===" + percentage3);
                                        sauronLayout.setTranslationY(percentage3);
                                    }else {
                                        // Reached when scrolled above the start position.
                                        sauronLayout.setTranslationY(0);
                                    }

                                }
                            });
                        }
                        break;
                    case "operateHomeRoomDiagnosis":
                        diagnosisLayout.setVisibility(View.VISIBLE);
                        mPresenter.getRoomEfficiencyAnalysis();
                        break;
                    case "operateHomeKeeperServicesIndex":
                        keeperScoreContainer.setVisibility(View.VISIBLE);
                        getChildFragmentManager().beginTransaction().replace(R.id.keeper_score_container, HomeScoreFragment.newInstance(1)).commitAllowingStateLoss();
                        break;
                    case "operateHomeManagerServicesIndex":
                        getChildFragmentManager().beginTransaction().replace(R.id.manager_score_container, HomeScoreFragment.newInstance(2)).commitAllowingStateLoss();
                        managerScoreContainer.setVisibility(View.VISIBLE);
                        break;
                    case "operateHomeManagerComponent":
                        componentContainer.setVisibility(View.VISIBLE);
                        getChildFragmentManager().beginTransaction().replace(R.id.component_container, ManagementMoreToolsFragment.newInstance(true)).commitAllowingStateLoss();
                        break;
                }
            }
            // Removes the previous response's listener so measurements are not computed twice.
            if (sauronLayoutListener != null) {
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(sauronLayoutListener);
            }
            sauronLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    // Runs after every layout pass, so both positions are reset before summing;
                    // otherwise each pass would add onto the last. Each non-empty permission
                    // response replaces the previous listener with a new one.
                    scrollStartPosition = 0;
                    scrollEndPosition = 0;
                    // Without a context the dp conversion below cannot run. Both positions stay 0,
                    // which keeps the scroll listener idle.
                    if (getContext() == null){
                        return;
                    }
                    // Child 0 is skipped. Start sums visible children 1 to 6 and end sums visible
                    // children 1 to 7, each as height plus 10dp, so end exceeds start by child 7's
                    // height plus 10dp when child 7 is visible.
                    for (int i = 1; i < contentLayout.getChildCount(); i++){
                        if (i <= 6 && contentLayout.getChildAt(i) != null && contentLayout.getChildAt(i).getVisibility() != View.GONE) {
                            scrollStartPosition += (contentLayout.getChildAt(i).getMeasuredHeight() + DensityUtils.dip2px(getContext(), 10));
                        }
                        if (i <= 7 && contentLayout.getChildAt(i) != null && contentLayout.getChildAt(i).getVisibility() != View.GONE) {
                            scrollEndPosition += (contentLayout.getChildAt(i).getMeasuredHeight() + DensityUtils.dip2px(getContext(), 10));
                        }
                    }
                    //处理边界
                    int mDifferent = DensityUtils.dip2px(getContext(), 5);
                    // Example at 3px per dp with children 1 to 6 each 200px tall, child 7 400px
                    // and sauron 300px: start = 6 × 230 + 15 = 1395. End = 1380 + 430 − 15 − 300 =
                    // 1495.
                    scrollStartPosition += mDifferent;
                    int mDifferent2 = mDifferent + sauronLayout.getMeasuredHeight();
                    scrollEndPosition -= mDifferent2;
                    Log.i("mSauronPosition", "mSauronPosition:===" + scrollStartPosition);
                    Log.i("mSauronPosition", "mSauronEndPosition:===" + scrollEndPosition);
                }
            };
            contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(sauronLayoutListener);
        }
    }

    /**
     * orgData is cached by notifyView() from the same presenter bean. A null bean, cached orgData
     * or organization list returns without showing anything.
     */
    private void showOrganizationPicker() {
        // The activity's content root is the anchor for showing the popup at the top of the
        // screen.
        View focus = getActivity().findViewById(android.R.id.content);
        if (mPresenter.getOrganizationListPopupWindowBean() == null || orgData == null
                || mPresenter.getOrganizationListPopupWindowBean().getOrgList() == null) {
            return;
        }
        // The popup is created once, and each opening resets its list from orgData.
        if(organizationPopup == null){
            organizationPopup = new OrganizationPopupWindow(getActivity());
            organizationPopup.setData(orgData.getOrgList());
        } else {
            organizationPopup.setData(orgData.getOrgList());
        }
        organizationPopup.showAtLocation(focus, Gravity.TOP, 0, 0);
        // Each opening installs a new confirm listener, replacing the one from the last opening.
        organizationPopup.setOnConfirmClickListener(new OrganizationPopupWindow.ConfirmListener() {
            @Override
            public void onConfirmClick(int position1, int position2, int position3) {
                // Position 0 at the first level shows the top organization's own name,
                // untruncated. The stored group code, name and type come from the first list
                // entry, which then differs from the shown name.
                if (position1 == 0) {
                    selectedOrgName = orgData.getName();
                    UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(0).getCode());
                    UserPreferences.putOrganizationGroupName(orgData.getOrgList().get(0).getName());
                    UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(0).getTianYiType());
                    dataRefresh(selectedOrgName);
                } else {
                    // A second-level position of 0 means the first-level item itself was chosen.
                    // For example, an eight-character name is shown as its first six characters
                    // plus "...", while a six-character name stays whole.
                    if (position2 == 0) {
                        if (orgData.getOrgList().get(position1).getName().length() > 6) {
                            selectedOrgName = orgData.getOrgList().get(position1).getName().substring(0, 6) + "...";
                        } else {
                            selectedOrgName = orgData.getOrgList().get(position1).getName();
                        }
                        UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(position1).getCode());
                        UserPreferences.putOrganizationGroupName(selectedOrgName);
                        UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(position1).getTianYiType());
                        dataRefresh(selectedOrgName);
                    } else if (position3 == 0) {
                        if (orgData.getOrgList().get(position1).getSonList().get(position2).getName().length() > 6) {
                            selectedOrgName = orgData.getOrgList().get(position1).getSonList().get(position2).getName().substring(0, 6) + "...";
                        } else {
                            selectedOrgName = orgData.getOrgList().get(position1).getSonList().get(position2).getName();
                        }
                        UserPreferences.putOrganizationGroupName(selectedOrgName);
                        UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(position1).getSonList().get(position2).getCode());
                        UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(position1).getSonList().get(position2).getTianYiType());
                        dataRefresh(selectedOrgName);
                    } else if (position2 == -1) {
                        if (orgData.getOrgList().get(position1).getName().length() > 6) {
                            selectedOrgName = orgData.getOrgList().get(position1).getName().substring(0, 6) + "...";
                        } else {
                            selectedOrgName = orgData.getOrgList().get(position1).getName();
                        }
                        UserPreferences.putOrganizationGroupName(selectedOrgName);
                        UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(position1).getCode());
                        UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(position1).getTianYiType());
                        dataRefresh(selectedOrgName);
                    } else if (position3 != -1) {
                        if (orgData.getOrgList().get(position1).getSonList().get(position2).getSonList().get(position3).getName().length() > 6) {
                            selectedOrgName = orgData.getOrgList().get(position1).getSonList().get(position2).getSonList().get(position3).getName().substring(0, 6) + "...";
                        } else {
                            selectedOrgName = orgData.getOrgList().get(position1).getSonList().get(position2).getSonList().get(position3).getName();
                        }
                        UserPreferences.putOrganizationGroupName(selectedOrgName);
                        UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(position1).getSonList().get(position2).getSonList().get(position3).getCode());
                        UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(position1).getSonList().get(position2).getSonList().get(position3).getTianYiType());
                        dataRefresh(selectedOrgName);
                    } else {
                        if (orgData.getOrgList().get(position1).getSonList().get(position2).getName().length() > 6) {
                            selectedOrgName = orgData.getOrgList().get(position1).getSonList().get(position2).getName().substring(0, 6) + "...";
                        } else {
                            selectedOrgName = orgData.getOrgList().get(position1).getSonList().get(position2).getName();
                        }
                        UserPreferences.putOrganizationGroupName(selectedOrgName);
                        UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(position1).getSonList().get(position2).getCode());
                        UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(position1).getSonList().get(position2).getTianYiType());
                        dataRefresh(selectedOrgName);
                    }
                }
            }
        });
    }

    /**
     * Reloads all data and shows and stores selectedOrgName, not the parameter. The parameter only
     * reaches the filter fragment. filterFragment is created only for the organizationList
     * permission, the same key whose request fills orgData for the picker.
     */
    public void dataRefresh(String name) {
        mPresenter.getData();
        organizationNameText.setText(selectedOrgName);
        UserPreferences.putOrganizationName(selectedOrgName);
        filterFragment.notifyData(name);
    }

    @Override
    public void responseDemotion(InventoryVacantModel inventoryVacantModel) {
        if (inventoryVacantModel == null || HousekeeperUtils.isEmpty(inventoryVacantModel.getTitle())) {
            earningsView.setVisibility(View.GONE);
        } else {
            earningsView.setVisibility(View.VISIBLE);
            earningsView.setData(inventoryVacantModel);
        }
    }

    @Override
    public void responseIncentive(IncentiveModel model) {
        if (model == null || HousekeeperUtils.isEmpty(model.title)) {
            incentiveCard.setVisibility(View.GONE);
        } else {
            incentiveCard.setVisibility(View.VISIBLE);
            incentiveCard.setData(model);
        }
    }

    /**
     * A null model or an empty tool list is ignored and does not finish the refresh. The adapter
     * and five-column grid are built once, and later calls pass the new list to upData.
     */
    @Override
    public void RefreshToolsData(ManagementMoreToolsModel homeBean) {
        if (homeBean != null && homeBean.getToolList() != null && homeBean.getToolList().size() != 0) {
            toolTitle.setText(homeBean.getTitle());
            if (toolAdapter == null) {
                toolAdapter = new ManagementHomeToolAdapter(homeBean.getToolList(), mContext);
                toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
                toolRecycler.setAdapter(toolAdapter);
            } else {
                toolAdapter.upData(homeBean.getToolList());
            }
            // The locally built first model must not end the pull-to-refresh. Only data that
            // arrives after the presenter clears toolsIsFirst does.
            if(!toolsIsFirst) {
                refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * An empty or null list is ignored. Otherwise contentData is replaced and the adapter is
     * created once or updated. This method never finishes the refresh.
     */
    @Override
    public void RefreshContentData(List<ManagementBossHomeModel> homeBean) {
        if (homeBean != null && homeBean.size() != 0) {
            sauronRecycler.setVisibility(View.VISIBLE);
            contentData = homeBean;
            if (sauronAdapter == null) {
                sauronAdapter = new ManagementHomeSauronAdapter(contentData, mContext);
                sauronRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                sauronRecycler.setAdapter(sauronAdapter);
            } else {
                sauronAdapter.upData(contentData);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setToolsIsFirst(boolean isFirst) {
        this.toolsIsFirst = isFirst;
    }

    @Override
    public void setContentIsFirst(boolean isFirst) {
        this.contentIsFirst = isFirst;
    }

    /**
     * An EmptyMarker event on the main thread ends the refresh spinner, alongside the presenter's
     * own finishRefresh() call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishRefresh(EmptyMarker marker) {
        refreshLayout.finishRefresh();
    }

    /**
     * Called by the filter fragment. A null value does nothing. Unlike dataRefresh, this reloads
     * and shows the name without writing any preference.
     */
    @Override
    public void onDataChange(String data) {
        if (data != null) {
            mPresenter.getData();
            organizationNameText.setText(data);
        }
    }

    /**
     * Shows the trend only when the permission enabled it and the event asks for it. Each such
     * event requests the chart again. Any other case hides the trend.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowCapacityTrendEvent(ShowFlag showFlag) {
        if (capacityTrendEnabled && showFlag.isShow()) {
            mPresenter.getCapacityChartData();
            capacityTrendLayout.setVisibility(View.VISIBLE);
        } else {
            capacityTrendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Visible only for the two steward labels checked in initViews, and only when the event flag
     * is true. Any other case hides the section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showChuFangRank(ExpandFlag showFlag) {
        if ((UserPreferences.getStewardType().contains("服务业务经理") || UserPreferences.getStewardType().contains("客户管家")) && showFlag.isShow()) {
            rankLayout.setVisibility(View.VISIBLE);
        } else {
            rankLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With no commission permission, or a false flag, this calls setVisiable(true) and hides the
     * incentive card and earnings view. This handler never shows those two again; only
     * responseIncentive and responseDemotion do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowCommissionEvent(CheckFlag showFlag) {
        if (commissionType == 0 || !showFlag.isShow()) {
            commissionFragment.setVisiable(true);
            incentiveCard.setVisibility(View.GONE);
            earningsView.setVisibility(View.GONE);
    } else {
            // Repeats the request for the last commission type set by the permission callback
            // before calling setVisiable(false).
            if (commissionType == 1){
                mPresenter.getCommission();
            }else if (commissionType == 2){
                mPresenter.getRentCommission();
            }
            commissionFragment.setVisiable(false);
        }
    }

    /**
     * A null result hides the diagnosis entry. Otherwise the title and description are shown.
     */
    @Override
    public void getRoomEfficiencyAnalysisSuccess(DiagnosisEntranceBean data) {
        if (data == null) {
            diagnosisLayout.setVisibility(View.GONE);
        } else {
            diagnosisLayout.setVisibility(View.VISIBLE);
            diagnosisTitle.setText(data.getTitle());
            diagnosisDesc.setText(data.getDesc());
            // The route is replaced only by a non-empty one, so a route from an earlier response
            // stays in effect when a later response has none.
            if (data.getRoute() != null && !HousekeeperUtils.isEmpty(data.getRoute().getRouting())){
                efficiencyRoute = data.getRoute().getRouting();
            }
        }
    }
}
