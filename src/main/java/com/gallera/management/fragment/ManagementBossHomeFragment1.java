/*
 * Builds a management home screen from a permission list and fills its sections from presenter
 * callbacks. `notifyView(List)` maps each module key to one of three actions: showing a container,
 * replacing a child fragment, or asking the presenter for more data. The presenter's results then
 * arrive through the `BossHomeView` methods here, such as tools, content, capacity chart,
 * commission, incentive, earnings and diagnosis. Pull-to-refresh, a confirmed choice in the
 * organization popup and a filter-tab change each call `mPresenter.getData()` again, and
 * organization choices are written to `UserPreferences`. Main-thread EventBus subscribers toggle
 * the capacity trend, rank entry and commission table, and stop the refresh spinner. A global
 * layout listener sums child heights into a scroll range in which the scroll listener slides
 * `sauronLayout` with the scroll offset.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementBossHomeFragment1 extends GodFragment<ManagementHomePresenter> implements BossHomeContract.BossHomeView, HomeFilterTopTabFragment.DataChangeListener {
    private TextView headerText;
    private ImageView topImage;
    private ImageView sideImage;
    private RecyclerView toolRecycler;
    private RecyclerView contentRecycler;
    private SmartRefreshLayout refreshLayout;
    private ManagementHomeToolAdapter toolAdapter;
    private ManagementHomeSauronAdapter sauronAdapter;
    private ManagementCommonHomeTitle homeTitle;
    private TextView toolsTitle;
    /**
     * While true, `notifyView(List)` shows placeholder tool items and `RefreshToolsData` leaves
     * the refresh spinner running; the presenter changes it through `setToolsIsFirst`.
     */
    private boolean toolsIsFirst = true;
    /**
     * While true, `notifyView(List)` fills the content list with four null skeleton rows before
     * requesting the executive data.
     */
    private boolean contentIsFirst = true;
    private ImageView helpIcon;
    private TipsDialog tipsDialog;
    private FrameLayout filterContainer;
    private HomeFilterTopTabFragment filterFragment;
    private NestedScrollView scrollView;
    private ReMeasureRecyclerView legendRecycler;
    private ManagementCapacityLegendAdapter capacityLegendAdapter;
    private ConstraintLayout sauronLayout;
    private CommonCombinationChartView combinationChart;
    private ConstraintLayout contentLayout;
    private TextView capacityTitle;
    private ImageView capacityHelpIcon;
    private TextView capacityUpdateTime;
    private LinearLayout capacityTrendLayout;
    /**
     * Set only when the permission list contains `operateHomeProductionCapacityTrend`, and cleared
     * on every pull-to-refresh; a `ShowFlag` event shows the trend only while this is true.
     */
    private boolean capacityTrendEnabled = false;
    /**
     * Scroll offsets measured by the global layout listener; a zero in either one means "not
     * measured" and makes the scroll listener return without moving `sauronLayout`.
     */
    private int sauronStartPosition;
    private int sauronEndPosition;
    private ManagementCityListFragment commissionFragment;
    private List<ManagementBossHomeModel> contentData;
    /**
     * 0 means no commission permission was seen, 1 performance commission, 2 rent commission;
     * `ShowCommissionEvent` uses it to repeat the matching presenter request.
     */
    private int commissionType = 0;
    /**
     * Cached from the presenter in `notifyView()`; the popup's confirm handler indexes into this
     * tree rather than into the value it null-checked.
     */
    private OrganizationListPopupWindowBean.DataBeanPar orgData;
    private FrameLayout keeperServicesContainer, managerServicesContainer, componentContainer, superStoreContainer;
    private RelativeLayout rankLayout;
    private TextView rankTitle;
    private HousingIncentiveCardView incentiveCardView;
    private KLineEarningsView kLineEarningsView;
    private FrameLayout dataViewContainer;
    private View organizationClickArea;
    private TextView organizationNameText;
    private OrganizationPopupWindow organizationPopup;
    /**
     * Display name of the chosen organization, cut to six characters plus "..." when longer, and
     * also stored as the group name in preferences.
     */
    private String selectedOrgName;
    private RelativeLayout diagnosisLayout;
    private TextView diagnosisTitle;
    private TextView diagnosisDesc;
    /**
     * Route from the diagnosis response; while empty, the diagnosis click opens a fixed overview
     * route instead.
     */
    private String efficiencyRoute;
    /**
     * Kept so the listener from the previous permission pass can be removed before a new one is
     * added, preventing listeners from piling up on the view tree.
     */
    private ViewTreeObserver.OnGlobalLayoutListener sauronLayoutListener;

    public static ManagementBossHomeFragment newInstance() {
        return new ManagementBossHomeFragment();
    }

    @Override
    public ManagementHomePresenter getPresenter() {
        return new ManagementHomePresenter(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        headerText = view.findViewById(R.id.title_text_9);
        topImage = view.findViewById(R.id.top_image);
        sideImage = view.findViewById(R.id.side_image);
        toolRecycler = view.findViewById(R.id.tool_recycler);
        contentRecycler = view.findViewById(R.id.content_recycler);
        refreshLayout = view.findViewById(R.id.refresh_layout_11);
        homeTitle = view.findViewById(R.id.title_view_5);
        toolsTitle = view.findViewById(R.id.tool_title);
        helpIcon = view.findViewById(R.id.help_icon);
        filterContainer = view.findViewById(R.id.filter_container);
        scrollView = view.findViewById(R.id.scroll_view_5);


        sauronLayout = view.findViewById(R.id.sauron_layout);
        combinationChart = view.findViewById(R.id.combination_chart);
        contentLayout = view.findViewById(R.id.content_layout_5);
        capacityTitle = view.findViewById(R.id.capacity_title);
        capacityHelpIcon = view.findViewById(R.id.capacity_help_icon);
        capacityUpdateTime = view.findViewById(R.id.capacity_update_time);
        capacityTrendLayout = view.findViewById(R.id.capacity_trend_layout);
        legendRecycler = view.findViewById(R.id.legend_recycler);
        // The legend adapter and its layout manager are created once here, so
        // `refreshCapacityView` only swaps the list.
        capacityLegendAdapter = new ManagementCapacityLegendAdapter();
        legendRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        legendRecycler.setAdapter(capacityLegendAdapter);

        incentiveCardView = view.findViewById(R.id.incentive_card_view);
        organizationClickArea = view.findViewById(R.id.organization_click_area);
        organizationNameText = view.findViewById(R.id.organization_name_text);
        kLineEarningsView = view.findViewById(R.id.earnings_view);
        diagnosisLayout = view.findViewById(R.id.diagnosis_layout);
        diagnosisTitle = view.findViewById(R.id.diagnosis_title);
        diagnosisDesc = view.findViewById(R.id.diagnosis_desc);
        // Opens the route taken from the last diagnosis response when one was received, otherwise
        // the default overview route, then records the click for both tracking libraries.
        diagnosisLayout.setOnClickListener(v -> {
            if (HousekeeperUtils.isEmpty(efficiencyRoute)) {
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/RoomEfficiencyOverviewActivity");
            } else {
                ActivityRouter.open(mContext, efficiencyRoute);
            }
            TrackManager.trackEvent("efficiency_entrance_managekeeper_ck");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataViewContainer = view.findViewById(R.id.data_view_container);
        keeperServicesContainer = view.findViewById(R.id.keeper_score_container);
        managerServicesContainer = view.findViewById(R.id.manager_score_container);
        componentContainer = view.findViewById(R.id.component_container);
        superStoreContainer = view.findViewById(R.id.super_store_container);

        // The commission table is a child fragment looked up by the tag "commissionTable", so the
        // layout must declare it under that tag; the cast and the next call assume it is present.
        commissionFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("commissionTable");
        // True is the value the class passes wherever no commission data is to be displayed; false
        // is passed when commission data is requested or set.
        commissionFragment.setVisiable(true);

        // The incentive card stays hidden until `responseIncentive` receives a model with a
        // non-empty title.
        incentiveCardView.setVisibility(View.GONE);
        incentiveCardView.setMIsShowRules(false);
        tipsDialog = new TipsDialog(mContext);

        // A pull gesture goes to `onRefresh`, which resets the trend state before reloading.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        RefreshHeaderView header = new RefreshHeaderView(mContext);
        header.setIvRefresh(ContextCompat.getDrawable(getContext(), R.drawable.management_boss_home_fragment_drawable_2));
        header.setMyBackground(ContextCompat.getDrawable(getContext(), R.drawable.management_boss_home_fragment_drawable), 1.0f);
        header.setTimeTextColor(ContextCompat.getColor(getContext(), R.color.paopan_home_activity_color));
        refreshLayout.setRefreshHeader(header);
        // The page-view event is sent each time the views are bound.
        TrackManager.trackEvent("szo_jingyingnew_homepage_view");

        organizationClickArea.setOnClickListener(this::onOrganizationClick);
        rankLayout = view.findViewById(R.id.rank_layout);
        rankTitle = view.findViewById(R.id.rank_title);
        rankLayout.setOnClickListener(this::openKeeperRank);
        // The steward type decides the rank entry. A type containing "客户管家" shows it with its
        // title, and "服务业务经理" sets a title but leaves the visibility from the layout. Any other
        // type hides the entry. Later `ExpandFlag` events override this.
        if (UserPreferences.getStewardType().contains("客户管家")) {
            rankLayout.setVisibility(View.VISIBLE);
            rankTitle.setText("Top30客户管家排行榜");
        } else if (UserPreferences.getStewardType().contains("服务业务经理")) {
            rankTitle.setText("Top30服务经理排行榜");
        } else {
            rankLayout.setVisibility(View.GONE);

        }
    }

    private void onRefresh(RefreshLayout mRefreshLayout) {
        // The trend section is hidden and disabled before reloading, so it returns only if the new
        // permission list enables it again and a `ShowFlag` with show=true follows.
        capacityTrendLayout.setVisibility(View.GONE);
        capacityTrendEnabled = false;
        mPresenter.getData();
    }

    /**
     * 处理组织选择点击事件
     */
    private void onOrganizationClick(View view) {
        showOrganizationPopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 打开客户管家排行榜
     */
    private void openKeeperRank(View view) {
        // Environment codes 2 and 3 each select their own host; every other value uses the https
        // host.
        int environment = EnvironmentUtils.getsEnvironment();
        String url;
        if (environment == 2) {
            url = "http://hot.t.housing.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5";
        } else if (environment == 3) {
            url = "http://hot.q.housing.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5";
        } else {
            url = "https://hot.housing.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5";
        }

        // The token is joined with "&" when the URL already has a query and with "?" otherwise;
        // each base URL here contains "?", so "&token=..." is appended.
        String finalUrl = url + (url.contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken();

        // `userCode` is appended only when the URL does not already carry one, which avoids a
        // duplicate parameter; the base URLs here have none, so it is always added.
        String finalUrl1 = finalUrl.contains("userCode") ? finalUrl : finalUrl + "&userCode=" + UserPreferences.getUser_account();

        // The web page is opened through the router with the URL and flags that hide the title bar
        // and make the status bar translucent.
        Bundle bundle = new Bundle();
        bundle.putString("url", finalUrl1);
        bundle.putBoolean("isHideTitle", true);
        bundle.putBoolean("isTranslucentStatus", true);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);

        // Builds the tracking payload; if building it throws `JSONException`, the error is only
        // printed and the event is not sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("frompage", "operate");
            jsonObject.put("keeperid", UserPreferences.getUser_account());
            TrackManager.trackEvent("TopHouseKeeperRank", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 显示组织选择弹窗
     */
    private void showOrganizationPopup() {
        // The activity's root content view serves as the anchor for showing the popup at the top
        // of the window.
        View viewById = getActivity().findViewById(android.R.id.content);
        OrganizationListPopupWindowBean.DataBeanPar data = mPresenter.getOrganizationListPopupWindowBean();
        // Without organization data from the presenter there is nothing to list, so the popup is
        // not shown.
        if(data == null || data.getOrgList() == null){
            return;
        }
        // The popup is created once and reused; its list is reset from the cached `orgData` on
        // every open so it reflects the latest fetch.
        if (organizationPopup == null) {
            organizationPopup = new OrganizationPopupWindow(getActivity());
            organizationPopup.setData(orgData.getOrgList());
        } else {
            organizationPopup.setData(orgData.getOrgList());
        }
        organizationPopup.showAtLocation(viewById, Gravity.TOP, 0, 0);
        // The confirm listener is set on every open and replaces the previous one, so only one
        // handler runs per confirmation.
        organizationPopup.setOnConfirmClickListener(new OrganizationPopupWindow.ConfirmListener() {
            @Override
            public void onConfirmClick(int firstPosition, int secondPosition, int thirdPosition) {
                //判断是点击了第几级选择的哪一个
                if (firstPosition == 0) {
                    // The top choice shows the root name but stores the code, name and type of the
                    // first first-level entry.
                    selectedOrgName = orgData.getName();
                    UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(0).getCode());
                    UserPreferences.putOrganizationGroupName(orgData.getOrgList().get(0).getName());
                    UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(0).getTianYiType());
                    dataRefresh(selectedOrgName);
                    return;
                } else if (secondPosition == 0) {
                    // Names longer than six characters are cut; an eight-character name becomes
                    // its first six characters plus "...", and the shortened text is what gets
                    // stored.
                    if (orgData.getOrgList().get(firstPosition).getName().length() > 6) {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getName().substring(0, 6) + "...";
                    } else {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getName();
                    }
                    UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(firstPosition).getCode());
                    UserPreferences.putOrganizationGroupName(selectedOrgName);
                    UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(firstPosition).getTianYiType());
                    dataRefresh(selectedOrgName);
                    return;
                } else if (thirdPosition == 0) {
                    if (orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getName().length() > 6) {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getName().substring(0, 6) + "...";
                    } else {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getName();
                    }
                    UserPreferences.putOrganizationGroupName(selectedOrgName);
                    UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getTianYiType());
                } else if (secondPosition == -1) {
                    if (orgData.getOrgList().get(firstPosition).getName().length() > 6) {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getName().substring(0, 6) + "...";
                    } else {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getName();
                    }
                    UserPreferences.putOrganizationGroupName(selectedOrgName);
                    UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(firstPosition).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(firstPosition).getTianYiType());
                } else if (thirdPosition == -1) {
                    if (orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getName().length() > 6) {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getName().substring(0, 6) + "...";
                    } else {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getName();
                    }
                    UserPreferences.putOrganizationGroupName(selectedOrgName);
                    UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getTianYiType());
                } else {
                    if (orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getSonList().get(thirdPosition).getName().length() > 6) {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getSonList().get(thirdPosition).getName().substring(0, 6) + "...";
                    } else {
                        selectedOrgName = orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getSonList().get(thirdPosition).getName();
                    }
                    UserPreferences.putOrganizationGroupName(selectedOrgName);
                    UserPreferences.putOrganizationGroupCode(orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getSonList().get(thirdPosition).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(orgData.getOrgList().get(firstPosition).getSonList().get(secondPosition).getSonList().get(thirdPosition).getTianYiType());
                }
                dataRefresh(selectedOrgName);
            }
        });
    }

    /**
     * 数据刷新，更换组织，调用接口
     */
    public void dataRefresh(String selectedOrgName) {
        // Reloads the presenter data, then updates the label and stored name from the field;
        // callers pass that same field, so the filter fragment receives the same name.
        mPresenter.getData();
        organizationNameText.setText(this.selectedOrgName);
        UserPreferences.putOrganizationName(this.selectedOrgName);
        filterFragment.notifyData(selectedOrgName);
    }

    @Override
    public void notifyView() {
        // Runs when organization data arrives and refreshes the cache that the popup reads from.
        orgData = mPresenter.getOrganizationListPopupWindowBean();
        //设置默认的组织名称
        if (mPresenter.getOrganizationListPopupWindowBean() != null && organizationNameText.getText().length() == 0) {
            organizationNameText.setText(mPresenter.getOrganizationListPopupWindowBean().getName());
            UserPreferences.putOrganizationGroupName(mPresenter.getOrganizationListPopupWindowBean().getName());
            UserPreferences.putOrganizationName(mPresenter.getOrganizationListPopupWindowBean().getName());
        }
    }

    @Override
    public void refreshCapacityView(ChartBean chartBean) {
        capacityTitle.setText(chartBean.getTitle());
        capacityHelpIcon.setVisibility(View.VISIBLE);
        if (capacityHelpIcon != null) {
            // The click listener is set again on each call and captures this `chartBean`, so the
            // dialog shows the tips of the most recent chart.
            capacityHelpIcon.setOnClickListener(new View.OnClickListener() {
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

        capacityUpdateTime.setText(chartBean.getUpdateTime());
        // Legend rows and chart are both fed from the same bean, so the legend matches the plotted
        // series.
        capacityLegendAdapter.setList(chartBean.getChartData());
        if (combinationChart != null) {
            combinationChart.setChartData(chartBean);
        }
    }

    @Override
    public void refreshCommission(ManagementCityModel managementCityModel) {
        // A null model resets the commission table to its no-data state instead of keeping stale
        // content.
        if (managementCityModel == null) {
            commissionFragment.setVisiable(true);
            return;
        }
        // A title equal to "收房提佣" is handled like missing data; any other title fills the table
        // with the model's data, top data and tips, and hides the horizontal part.
        if ("收房提佣".equals(managementCityModel.getTitle())) {
            commissionFragment.setVisiable(true);
        } else {
            commissionFragment.setVisiable(false);
            commissionFragment.setData(managementCityModel);
            commissionFragment.setTopData(managementCityModel.getBaseData());
            commissionFragment.setTipsData(managementCityModel.getTips());
            commissionFragment.hideHorizontal();
        }
    }

    @Override
    public void getSuperStoreHomeDataSuccess(StoreHomeBean bean) {
        if (bean == null) {
            return;
        }

        // Store code and role are saved before the display check, so they are stored even when the
        // super-store component stays hidden.
        UserPreferences.putStoreCode(bean.getStoreCode());
        UserPreferences.putEmpRole(bean.getEmpRole());
        //判断超级门店的组件是否展示  display 为1展示   其他不展示
        if ("1".equals(bean.getDisplay())) {
            superStoreContainer.setVisibility(View.VISIBLE);
            // Replace keeps at most one super-store fragment in the container across calls;
            // `commitAllowingStateLoss` lets the commit go through even after the host state was
            // saved.
            getChildFragmentManager().beginTransaction().replace(R.id.super_store_container, HomeSuperStoreFragment.newInstance(bean)).commitAllowingStateLoss();
        } else {
            superStoreContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseDemotion(InventoryVacantModel inventoryVacantModel) {
        // The earnings view is shown only for a model with a non-empty title; a null model or an
        // empty title hides it.
        if (inventoryVacantModel == null || HousekeeperUtils.isEmpty(inventoryVacantModel.getTitle())) {
            kLineEarningsView.setVisibility(View.GONE);
        } else {
            kLineEarningsView.setVisibility(View.VISIBLE);
            kLineEarningsView.setData(inventoryVacantModel);
        }
    }

    @Override
    public void responseIncentive(IncentiveModel incentiveModel) {
        // Same rule as the earnings view: the incentive card needs a non-null model with a
        // non-empty title.
        if (incentiveModel == null || HousekeeperUtils.isEmpty(incentiveModel.title)) {
            incentiveCardView.setVisibility(View.GONE);
        } else {
            incentiveCardView.setVisibility(View.VISIBLE);
            incentiveCardView.setData(incentiveModel);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initDatas() {
        // Initial load; the same call is repeated on pull-to-refresh, organization change and
        // filter change.
        mPresenter.getData();
    }

    @Override
    public void notifyView(List<PermissionsModel> list) {
        // An empty permission list changes no section: it shows a toast and stops the refresh
        // spinner.
        if (list == null || list.size() == 0) {
            ToastUtils2.showToast("权限为空，请联系技术支持");
            finishRefresh();
            return;
        }
        // 默认隐藏掉诊断
        diagnosisLayout.setVisibility(View.GONE);
        // The super-store data is requested for every non-empty permission list, whatever keys it
        // contains.
        mPresenter.getSuperStoreHomeData();
        // Keys are handled in list order and unknown keys are ignored; a repeated key simply
        // repeats its action, and fragment replacement keeps one fragment per container.
        for (PermissionsModel permissionsModel : list) {
            switch (permissionsModel.getModuleKey()) {
                case "operateHomeTopIcon"://顶部图标
                    homeTitle.checkVisible();
                    break;
                case "operateHomeDataView"://数据概览
                    dataViewContainer.setVisibility(View.VISIBLE);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.data_view_container, HomeTopTabFragment.newInstance())
                            .commitAllowingStateLoss();
                    break;
                case "organizationList"://组织结构
                    mPresenter.getOrganizationNetData();
                    // The filter fragment is created and attached only once; on later permission
                    // passes the existing instance keeps receiving organization names.
                    if (filterFragment == null) {
                        filterFragment = HomeFilterTopTabFragment.newInstance();
                        filterFragment.setOnDataChange(this);
                        filterContainer.setVisibility(View.VISIBLE);
                        getChildFragmentManager().beginTransaction().replace(R.id.filter_container, filterFragment).commitAllowingStateLoss();
                    }

                    if (scrollView != null) {
                        // The scroll listener is set again on each pass, replacing the previous
                        // one. It moves `sauronLayout` using the offsets that the layout listener
                        // keeps current.
                        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                            @Override
                            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                if (sauronStartPosition == 0 || sauronEndPosition == 0) {
                                    return;
                                }

                                // 根据scrollY 和 mSauronPosition、mSauronEndPosition 来动态设置 Layout 的 TranslationY
                                if (scrollY >= sauronStartPosition && scrollY <= sauronEndPosition) {
                                    int percentage = scrollY - sauronStartPosition;
                                    if (percentage > sauronLayout.getMeasuredHeight()) {
                                        percentage = sauronLayout.getMeasuredHeight();
                                    }
                                    Log.i("mSauronPosition", "percentage1:===" + percentage);
                                    sauronLayout.setTranslationY(percentage);
                                } else if (scrollY >= sauronStartPosition && scrollY >= sauronEndPosition) {
                                    int percentage = scrollY - sauronEndPosition;
                                    if (percentage > sauronLayout.getMeasuredHeight()) {
                                        percentage = sauronLayout.getMeasuredHeight();
                                    }
                                    percentage = sauronLayout.getMeasuredHeight() - percentage;
                                    Log.i("mSauronPosition", "percentage2:===" + percentage);
                                    sauronLayout.setTranslationY(percentage);
                                } else {
                                    sauronLayout.setTranslationY(0);
                                }

                            }
                        });
                    }
                    break;
                case "operateHomeKeeperServicesIndex"://管家服务指数
                    keeperServicesContainer.setVisibility(View.VISIBLE);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.keeper_score_container, HomeScoreFragment.newInstance(1))
                            .commitAllowingStateLoss();
                    break;
                case "operateHomeManagerServicesIndex"://经理服务指数
                    managerServicesContainer.setVisibility(View.VISIBLE);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.manager_score_container, HomeScoreFragment.newInstance(2))
                            .commitAllowingStateLoss();
                    break;
                case "operateHomePerformanceCommission"://绩效提成
                    // The last commission key in the list decides `commissionType`; if both keys
                    // appear, both requests go out now, but `CheckFlag` events later repeat only
                    // the rent request.
                    commissionType = 1;
                    mPresenter.getCommission();
                    commissionFragment.setVisiable(false);
                    break;
                case "operateHomeRentCommission"://房租提佣
                    commissionType = 2;
                    mPresenter.getRentCommission();
                    commissionFragment.setVisiable(false);
                    break;
                case "operateHomeQuick"://常用工具
                    toolRecycler.setVisibility(View.VISIBLE);
                    toolsTitle.setVisibility(View.VISIBLE);
                    // The five placeholder items with code 2222 fill one row of the five-column
                    // grid until `getHomeTopIcon` returns the real tools.
                    if (toolsIsFirst) {
                        ManagementMoreToolsModel toolsModel = new ManagementMoreToolsModel();
                        toolsModel.setTitle("业务管理");
                        List<ManagementMoreToolsModel.ToolItem> list1 = new ArrayList<>();
                        for (int i = 0; i < 5; i++) {
                            ManagementMoreToolsModel.ToolItem toolItem = new ManagementMoreToolsModel.ToolItem();
                            toolItem.setCode(2222);
                            list1.add(toolItem);
                        }
                        toolsModel.setToolList(list1);
                        RefreshToolsData(toolsModel);
                    }
                    mPresenter.getHomeTopIcon();
                    break;
                case "operateHomeManagerComponent"://管理组件
                    componentContainer.setVisibility(View.VISIBLE);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.component_container, ManagementMoreToolsFragment.newInstance(true))
                            .commitAllowingStateLoss();
                    break;
                case "operateHomeExecutiveDataView":

                    if (contentIsFirst) {
                        //默认加4条数据 骨架显示
                        List<ManagementBossHomeModel> list1 = new ArrayList<>();
                        for (int i = 0; i < 4; i++) {
                            list1.add(null);
                        }
                        RefreshContentData(list1);
                    }
                    mPresenter.getExecutiveDataView();
                    break;
                case "operateHomeProductionCapacityTrend":
                    // Only enables the trend; the section itself is shown when a `ShowFlag` event
                    // with show=true arrives.
                    capacityTrendEnabled = true;
                    break;

                case "operateHomeRoomDiagnosis":
                    // 房屋诊断入口
                    diagnosisLayout.setVisibility(View.VISIBLE);
                    // The diagnosis texts and route are filled in by
                    // `getRoomEfficiencyAnalysisSuccess`, which can hide the entry again on a null
                    // bean.
                    mPresenter.getRoomEfficiencyAnalysis();
                    break;
                default:
                    break;
            }
        }

        // This listener replaces the previous one on each call that has a non-empty permission list and fires
        // on every global layout, so the bounds follow visibility changes in the content.
        if (sauronLayoutListener != null) {
            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(sauronLayoutListener);
        }
        sauronLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Both sums restart at zero on every layout pass so they do not grow across
                // passes.
                sauronStartPosition = 0;
                sauronEndPosition = 0;

                // When the fragment has no context the sums stay zero, which disables the scroll
                // translation.
                if (getContext() == null) {
                    return;
                }
                // Child 0 is skipped. Visible children 1 to 6 add their height plus 10dp to the
                // start, and children 1 to 7 add to the end, so the end exceeds the start by child
                // 7's share when child 7 is visible.
                for (int i = 1; i < contentLayout.getChildCount(); i++) {
                    if (i <= 6) {
                        if (contentLayout.getChildAt(i) != null && contentLayout.getChildAt(i).getVisibility() != View.GONE) {
                            sauronStartPosition += (contentLayout.getChildAt(i).getMeasuredHeight() + DensityUtils.dip2px(getContext(), 10));
                        }
                    }

                    if (i <= 7) {
                        if (contentLayout.getChildAt(i) != null && contentLayout.getChildAt(i).getVisibility() != View.GONE) {
                            sauronEndPosition += (contentLayout.getChildAt(i).getMeasuredHeight() + DensityUtils.dip2px(getContext(), 10));
                        }
                    }
                }

                // Example at 3 px per dp with six visible 200px children, a visible 400px child 7
                // and a 300px `sauronLayout`. Start is 6×230+15=1395, and end is
                // 1380+430-15-300=1495.
                sauronStartPosition += DensityUtils.dip2px(getContext(), 5);
                sauronEndPosition -= DensityUtils.dip2px(getContext(), 5);
                sauronEndPosition -= sauronLayout.getMeasuredHeight();
                Log.i("mSauronPosition", "mSauronPosition:===" + sauronStartPosition);
                Log.i("mSauronPosition", "mSauronEndPosition:===" + sauronEndPosition);
            }
        };
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(sauronLayoutListener);
    }

    @Override
    public void RefreshToolsData(ManagementMoreToolsModel managementMoreToolsModel) {
        // A null or empty tool list is ignored, so the current grid, such as the placeholders,
        // stays on screen.
        if (managementMoreToolsModel == null || managementMoreToolsModel.getToolList() == null || managementMoreToolsModel.getToolList().size() == 0) {
            return;
        }

        toolsTitle.setText(managementMoreToolsModel.getTitle());

        // The adapter and its five-column grid are created on the first non-empty list; later
        // lists only update the adapter.
        if (toolAdapter == null) {
            toolAdapter = new ManagementHomeToolAdapter(managementMoreToolsModel.getToolList(), mContext);
            toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
            toolRecycler.setAdapter(toolAdapter);
        } else {
            toolAdapter.upData(managementMoreToolsModel.getToolList());
        }

        // The spinner is stopped only after real data, not after the placeholder pass that runs
        // while `toolsIsFirst` is true.
        if (!toolsIsFirst) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void RefreshContentData(List<ManagementBossHomeModel> bossHomeModelList) {
        // A null or empty list is ignored, leaving the skeleton or the previous rows visible.
        if (bossHomeModelList == null || bossHomeModelList.size() == 0) {
            return;
        }
        contentRecycler.setVisibility(View.VISIBLE);
        // The list reference is kept as given and handed to the adapter, which is created once and
        // updated afterwards.
        contentData = bossHomeModelList;
        if (sauronAdapter == null) {
            sauronAdapter = new ManagementHomeSauronAdapter(contentData, mContext);
            contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            contentRecycler.setAdapter(sauronAdapter);
        } else {
            sauronAdapter.upData(contentData);
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setToolsIsFirst(boolean toolsIsFirst) {
        this.toolsIsFirst = toolsIsFirst;
    }

    @Override
    public void setContentIsFirst(boolean contentIsFirst) {
        this.contentIsFirst = contentIsFirst;
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_boss_home_fragment1;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishRefresh(EmptyMarker emptyMarker) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDataChange(String contentJson) {
        // A null value is ignored; otherwise data reloads and the label shows the passed text
        // unchanged, without the six-character cut.
        if (contentJson != null) {
            mPresenter.getData();
            organizationNameText.setText(contentJson);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowCapacityTrendEvent(ShowFlag showFlag) {
        // The trend loads and shows only when both the permission flag and the event ask for it;
        // in every other case it is hidden.
        if (capacityTrendEnabled && showFlag.isShow()) {
            mPresenter.getCapacityChartData();
            capacityTrendLayout.setVisibility(View.VISIBLE);
        } else {
            // 不显示产值趋势
            capacityTrendLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showChuFangRank(ExpandFlag showFlag) {
        // Only the two steward types in this check can show the rank entry, following the event;
        // for every other type the entry stays hidden.
        if (UserPreferences.getStewardType().contains("服务业务经理") || UserPreferences.getStewardType().contains("客户管家")) {
            if (showFlag.isShow()) {
                rankLayout.setVisibility(View.VISIBLE);
            } else {
                rankLayout.setVisibility(View.GONE);
            }
        } else {
            rankLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowCommissionEvent(CheckFlag showFlag) {
        // A show event repeats the commission request recorded in `commissionType`; a hide event,
        // or the absence of any commission permission, resets the table and also hides the
        // incentive and earnings views.
        if (commissionType != 0 && showFlag.isShow()) {
            if (commissionType == 1) {
                mPresenter.getCommission();
            } else if (commissionType == 2) {
                mPresenter.getRentCommission();
            }
            commissionFragment.setVisiable(false);
        } else {
            commissionFragment.setVisiable(true);
            incentiveCardView.setVisibility(View.GONE);
            kLineEarningsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRoomEfficiencyAnalysisSuccess(DiagnosisEntranceBean bean) {
        // A null bean hides the diagnosis entry. Otherwise the entry shows the bean's title and
        // description.
        if (bean == null) {
            diagnosisLayout.setVisibility(View.GONE);
        } else {
            diagnosisLayout.setVisibility(View.VISIBLE);
            diagnosisTitle.setText(bean.getTitle());
            diagnosisDesc.setText(bean.getDesc());
            // The route is replaced only by a non-empty one, so a response without a route keeps
            // the previous route or the default one.
            if (bean.getRoute() != null && !HousekeeperUtils.isEmpty(bean.getRoute().getRouting())) {
                efficiencyRoute = bean.getRoute().getRouting();
            }
        }
    }
}
