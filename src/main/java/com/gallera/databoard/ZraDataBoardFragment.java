/*
 * Drives a data-board screen with three sections: management/operating figures, business figures
 * (new signings, core rooms, a customer-to-signing funnel) and report stock figures. setupData
 * finds the views, fills default date ranges, reads the user's projects from preferences and asks
 * the presenter for filter conditions. getProjectByConditionSuccess turns those conditions into
 * channel ids and four fid-to-name project maps, then calls requestData. requestData packs the
 * dates, maps and channels into one ZraDataBoardParam, and the presenter answers through setData,
 * which refills the adapters. Tab clicks, date pickers, the channel dialog and project-selection
 * events each change part of that shared state and request again.
 */
package com.gallera.databoard;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.bean.BottomMultiSelectBean;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.GridSpaceDecoration;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CalendarSelectDialog;
import com.gallera.commonlib.ui.dialog.CalendarSelectDialog2;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.MultiSelectDialog;
import com.gallera.commonlib.utils.DateUtils2;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.databoard.adapter.ZraDataBoardAdapter;
import com.gallera.databoard.adapter.ZraDataBoardTabAdapter;
import com.gallera.databoard.bean.ConditionBean;
import com.gallera.databoard.bean.DataBoardValueBean;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.databoard.bean.OverView;
import com.gallera.databoard.bean.ZraDataBoardBean;
import com.gallera.databoard.bean.ZraDataBoardParam;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DateFormatUtil;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description: 数据看板
 */
public class ZraDataBoardFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ZraDataBoardContract.View2 {


    /**
     * View references are looked up once in findViews and assume R.layout.fragment_zra_data_board,
     * returned by getLayoutId, contains every id used there.
     */
    private TextView boardTitleText;
    private RelativeLayout managementHeader; //管理看板
    private TextView managementTitleText; //管理看板标题
    private ImageView managementTipsIcon;
    private ZraDataBoardAdapter managementAdapter;
    /**
     * Backing list for the management grid; setData clears it, refills it from the response and
     * passes it to managementAdapter again.
     */
    private List<DataBoardValueBean> managementItems = new ArrayList<>();
    private List<DataBoardValueBean> reportItems = new ArrayList<>();
    /**
     * Backs both businessAdapter and businessCardAdapter, which initAdapters creates over this
     * same list for businessCardList and newSignList.
     */
    private List<DataBoardValueBean> businessCardItems = new ArrayList<>();
    /**
     * Backing list for the report stock grid, refilled from the response's index list in setData.
     */
    private List<DataBoardValueBean> stockItems = new ArrayList<>();
    /**
     * Two-column grid for operatingList; the other grid managers in initAdapters use three
     * columns.
     */
    private GridLayoutManager layoutManagerTwoColumn;

    private ZraDataBoardAdapter businessAdapter;

    private RelativeLayout operatingHeader;
    private TextView operatingTitleText;
    private ImageView operatingTipsIcon;
    private RecyclerView operatingTabList;//头部TAB
    private TextView projectNameText;//项目名字
    private TextView projectCountText;//项目个数
    private RecyclerView operatingList;//经营概览列表
    private LinearLayout teamLayout; //显示和隐藏的布局
    private LinearLayout operatingTabLayout;
    private SwipeRefreshLayout swipeRefresh; // 刷新
    private LinearLayout teamTabLayout;
    private LinearLayout teamSwitchLayout; //显示和隐藏
    private LinearLayout teamDetailLayout; //显示和隐藏的布局
    private TextView monthProgressText;
    private TextView dayProgressText;


    private RelativeLayout businessHeader;//业务看板
    private TextView businessTitleText;// 业务看板标题
    private ImageView businessTipsIcon;
    private RecyclerView businessTabList;//核心房源头部TAB
    private RecyclerView newSignTabList;//新签看板头部TAB
    private RecyclerView newSignList;
    private RecyclerView businessCardList;//业务卡片
    private ZraDataBoardAdapter businessCardAdapter;

    private GridLayoutManager layoutManagerBusiness;

    private GridLayoutManager layoutManagerNewSign;


    private RelativeLayout reportHeader;//报表看板
    private TextView reportTitle;//报表看板标题
    private ImageView reportTipsIcon;
    private RecyclerView reportStockList;//报表统计库存


    private ReMeasureRecyclerView reportStockList2;//报表统计
    private ZraDataBoardAdapter reportStockAdapter;
    private GridLayoutManager layoutManagerReportStock;


    private LinearLayout projectSwitchLayout; //项目切换布局
    private TextView operatingDateText; //经营概览的时间修改展示
    private TextView newSignDateText; //新签看板的时间修改展示
    private TextView coreRoomDateText; //核心房源的时间修改展示
    private TextView yesterdayDateText;
    private TextView coreRoomButton; //核心房源按钮
    private TextView viewTeamButton;//全部项目
    private TextView viewDetailButton;//查看明细


    //文本
    private TextView newSignText;
    private TextView lookCountText;
    private TextView customerCountText;
    private TextView lookSignRateText;
    private TextView customerSignRateText;
    private TextView customerLookRateText;
    private TextView channelText;
    private TextView customerCountLabel;
    private TextView customerTitleText;
    private TextView lookCountLabel;
    private TextView lookTitleText;
    private TextView newSignCountLabel;
    private TextView newSignTitleText;
    private TextView customerLookRateLabel;
    private TextView lookSignRateLabel;
    private TextView customerSignRateLabel;

    private TextView operatingDetailLabel;

    //Progress
    private ProgressBar newSignProgress;
    private ProgressBar customerProgress;
    private ProgressBar lookProgress;

    //日期相关
    private String operatingStartDate;
    private String operatingEndDate;
    private String newSignStartDate;
    private String newSignEndDate;
    /**
     * Core-room dates are not sent by requestData; they only reach the core-room detail screen
     * through openCoreRoomDetail.
     */
    private String coreRoomStartDate;
    private String coreRoomEndDate;
    /**
     * Display-only copies; requestData recomputes yesterday for the stock request each time
     * instead of reading these fields.
     */
    private String yesterdayDate;
    private String yesterdayEndDate;
    /**
     * Tab labels whose positions drive the click handlers in initTabs: 0 is the current month and
     * 1 is a custom month range for the operating tabs; the two day-based arrays use 0 for today,
     * 1 for the current month and 2 for a custom day range.
     */
    private String[] monthOptions = {"本月", "自定义"};
    private String[] dayOptions = {"今日", "本月", "自定义"};
    private String[] newSignOptions = {"今日", "本月", "自定义"};
    /**
     * Tab models built once in initTabs from the option arrays, with the first entry checked to
     * match the defaults set in initDateValues.
     */
    private List<OverView> operatingTabs = new ArrayList<>();
    private List<OverView> newSignTabs = new ArrayList<>();
    private List<OverView> businessTabs = new ArrayList<>();
    /**
     * Both pickers are created on first use and then reused, so their listeners are replaced each
     * time they are shown.
     */
    private CalendarSelectDialog customDatePicker;
    private CalendarSelectDialog2 monthPicker;
    private ZraDataBoardTabAdapter operatingTabAdapter;
    private ZraDataBoardTabAdapter businessTabAdapter;
    private ZraDataBoardTabAdapter newSignTabAdapter;
    /**
     * Parsed from the menu JSON in preferences; only its project list is used, to fill
     * projectNameMap and decide whether project switching is shown.
     */
    private MbsLoginBean mbsLoginBean;
    private List<MbsLoginBean.ProjectInfoList> projectInfoList;
    /**
     * Tip texts shown by the header info icons; setData fills the management, business and report
     * tips from each section's title when present.
     */
    private String managementTips, operatingTips, businessTips, reportTips;

    private CommonEditDialog tipsDialog;
    private CommonEditDialog.Builder tipsBuilder;
    private MultiSelectDialog channelDialog;

    /**
     * Latest section objects from setData; each is null when the response omits that section.
     */
    private ZraDataBoardBean.BusinessBoardVoBean businessBoardVo;
    private ZraDataBoardBean.ManagementBoardVoBean managementBoardVo;
    private ZraDataBoardBean.ReportStockVoBean reportStockVo;

    //参数
    private int operatingSearchType = 1;
    /**
     * 1 when several projects are in view and 0 for a single project; set by showAllProjects and
     * hideTeamDetail and passed to the new-sign detail screen.
     */
    private int teamMode = 1;
    /**
     * Per-section project filters keyed by project fid with the name as value;
     * getProjectByConditionSuccess and refreshDataBoard always put the same entries into all four
     * maps.
     */
    private Map<String, String> operatingProjectMap = new HashMap<>();
    /**
     * Fid-to-name map of every project in the user's menu, filled by loadMenuProjects and sent as
     * the condition request.
     */
    private Map<String, String> projectNameMap = new HashMap<>();
    private Map<String, String> coreRoomProjectMap = new HashMap<>();
    private Map<String, String> stockProjectMap = new HashMap<>();
    private Map<String, String> newSignProjectMap = new HashMap<>();

    /**
     * Index of the last tab whose range was applied; picker dismiss listeners reselect it when a
     * custom range was not confirmed, and detail screens receive it.
     */
    private int operatingTabIndex = 0;
    private int coreRoomTabIndex = 0;
    private int newSignTabIndex = 0;

    /**
     * Ids of the selected channels, sent as the business request's channel type and to the
     * new-sign detail screen.
     */
    private ArrayList<Integer> channelIds = new ArrayList<>();
    /**
     * Full channel list from the condition result; the channel dialog maps selected positions back
     * into this list, so both must keep the same order.
     */
    private List<ConditionBean.ChannelVosBean> channelList = new ArrayList<>();
    private List<ConditionBean.SelectEntitiesBean> selectEntityList = new ArrayList<>();
    /**
     * Incremented for each selected entity in getProjectByConditionSuccess; when it first reaches
     * 1, the current entity's name becomes firstProjectName.
     */
    private int selectedProjectCount;
    private String firstProjectName;
    /**
     * Fid and name of the single project in view, set only in the one-project branches and passed
     * to the new-sign detail screen.
     */
    private String selectedProjectFid;

    /**
     * Projects chosen through the selection events; while empty, detail screens get the section's
     * project map instead.
     */
    private List<ZraProjectCommitOptionBean> selectedProjects = new ArrayList<>();
    private String singleProjectName;

    /**
     * Creates the fragment with an empty arguments bundle; the screen reads nothing from it.
     */
    public static ZraDataBoardFragment newInstance() {
        Bundle args = new Bundle();
        ZraDataBoardFragment fragment = new ZraDataBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the presenter in the base class field; call sites cast it to
     * ZraDataBoardContract.Presenter before use.
     */
    public void setPresenter(ZraDataBoardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reports, through the view contract, whether the fragment is currently added to an activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }


    /**
     * Delegates to createPresenter, a protected hook that a subclass can override to supply
     * another presenter.
     */
    @Override
    protected BasePresenter2 initPresenter() {
        return createPresenter();
    }

    protected ZraDataBoardPresenter createPresenter() {
        return new ZraDataBoardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zra_data_board;
    }

    /**
     * All setup happens in setupData, in an order that later steps depend on.
     */
    @Override
    protected void initViews() {
        setupData();
    }

    ////////////////////
    // 第一阶段：初始化 //
    ////////////////////

    private void setupData() {
        // Registration lets the @Subscribe project-selection handlers receive events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        //加载布局
        findViews();

        //默认日期初始化
        initDateValues();

        //获取菜单列表数据
        loadMenuProjects();

        //获取项目筛选条件数据
        requestProjectCondition();

        //事件绑定
        bindListeners();

        //创建Adapter并初始化Adapter
        initAdapters();
    }

    /**
     * Sends the menu's fid-to-name map; the reply comes back through getProjectByConditionSuccess,
     * which then starts the first data request.
     */
    private void requestProjectCondition() {
        ((ZraDataBoardContract.Presenter) presenter).getProjectByCondition(projectNameMap);
    }

    /**
     * Must run after findViews, since it writes the default ranges and progress texts straight
     * into the date and progress views.
     */
    private void initDateValues() {
        //日期默认值设置
        TrackManager.trackEvent("monthClick", "pageName", "operationData");
        TrackManager.trackEvent("todayClick", "pageName", "signingRate");


        int nowDay = DateFormatUtil.getNowDay();
        // On the 1st the month-to-date range would end before it starts, so the range collapses to
        // today, zero-padded as "yyyy.MM.01". On other days the range runs
        // from the 1st to yesterday; on day 15 it is ".01" to ".14".
        if (nowDay == 1) {
            operatingStartDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay);
            operatingEndDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay);
            operatingDateText.setText(operatingStartDate);
        } else {
            //正常情况下
            operatingStartDate = DateFormatUtil.getCurrentTime("yyyy.MM") + ".01";
            operatingEndDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay - 1);
            operatingDateText.setText(operatingStartDate + "-" + operatingEndDate);
        }
        //新签看板默认今日
        newSignStartDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
        // New-sign figures default to a single day, so start and end are both today's date.
        newSignEndDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
        newSignDateText.setText(newSignStartDate);
        //核心房源默认今日
        coreRoomStartDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
        coreRoomEndDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
        coreRoomDateText.setText(coreRoomStartDate);
        //昨天 库存 默认日期
        yesterdayDate = getYesterdayString();
        // Stock data defaults to one day, yesterday, computed with Calendar so month and year
        // boundaries roll back correctly.
        yesterdayEndDate = getYesterdayString();
        yesterdayDateText.setText(yesterdayDate);


        // Number of days in the current month, the denominator for both time-progress percentages
        // below.
        int monthDay = getCurrentMonthLastDay();//本月一共多少天
        LogUtil2.e(ZraDataBoardFragment.class.getSimpleName(), "当前月天数   " + monthDay);
        //日期完成百分比初始值处理
        String schedule;
        // schedule counts today and feeds the day-tab progress text; schedule1 counts through
        // yesterday and feeds the month-tab text, matching the operating range that ends
        // yesterday.
        String schedule1;
        // "#0" formats with no decimals, rounding half-even; on day 15 of a 30-day month schedule
        // is 15/30*100 = "50" and schedule1 is 14/30*100 = 46.67, shown as "47".
        DecimalFormat format = new DecimalFormat("#0");
        // On the 1st both use day 1, since there is no yesterday in this month: 1/31*100 gives
        // "3". On the last day both use the day before: day 30 of 30 gives 29/30*100, shown as
        // "97".
        if (nowDay == 1) {
            schedule = format.format(nowDay * 1.0f / monthDay * 100);
            schedule1 = format.format(nowDay * 1.0f / monthDay * 100);
        } else if (nowDay == monthDay) { //最后一天的时候
            schedule = format.format((nowDay - 1) * 1.0f / monthDay * 100);
            schedule1 = format.format((nowDay - 1) * 1.0f / monthDay * 100);
        } else {
            schedule = format.format(nowDay * 1.0f / monthDay * 100);
            schedule1 = format.format((nowDay - 1) * 1.0f / monthDay * 100);
        }

        // The operating section starts on its month tab, so month progress shows; day progress
        // stays hidden until the new-sign month tab is picked.
        monthProgressText.setVisibility(View.VISIBLE);
        dayProgressText.setVisibility(View.GONE);
        monthProgressText.setText("时间进度: " + schedule1 + "%");
        dayProgressText.setText("时间进度: " + schedule + "%");
    }

    /**
     * Plain id lookups on rootView; every later setup step reads these fields, so this must run
     * before them.
     */
    private void findViews() {
        boardTitleText = rootView.findViewById(R.id.tv_board_title);
        projectSwitchLayout = rootView.findViewById(R.id.tv_prohect_switch_layout); //项目切换布局
        projectNameText = rootView.findViewById(R.id.tv_current_project_name);
        projectCountText = rootView.findViewById(R.id.tv_current_project_count);
        swipeRefresh = rootView.findViewById(R.id.srl_refresh);

        //管理看板
        managementHeader = rootView.findViewById(R.id.rl_management_header);
        managementTitleText = rootView.findViewById(R.id.tv_management_title);
        operatingTabList = rootView.findViewById(R.id.rv_operating_tab_list);
        operatingDateText = rootView.findViewById(R.id.tv_operating_date);
        operatingList = rootView.findViewById(R.id.rv_operating_list);
        teamSwitchLayout = rootView.findViewById(R.id.ll_team_switch_layout);
        operatingDetailLabel = rootView.findViewById(R.id.tv_operating_detail_label);

        //业务看板
        businessHeader = rootView.findViewById(R.id.rl_business_header);
        businessTitleText = rootView.findViewById(R.id.tv_business_title);

        //新签看板
        newSignTabList = rootView.findViewById(R.id.rv_new_sign_tab_list);
        newSignDateText = rootView.findViewById(R.id.tv_new_sign_date);
        newSignList = rootView.findViewById(R.id.rv_new_sign_list);
        teamTabLayout = rootView.findViewById(R.id.ll_team_tab_layout);
        viewTeamButton = rootView.findViewById(R.id.tv_view_team_button);
        managementTipsIcon = rootView.findViewById(R.id.iv_management_tips);

        operatingHeader = rootView.findViewById(R.id.rl_operating_header);
        operatingTitleText = rootView.findViewById(R.id.tv_operating_title);
        operatingTipsIcon = rootView.findViewById(R.id.iv_operating_tips);
        businessTabList = rootView.findViewById(R.id.rv_business_tab_list);
        coreRoomDateText = rootView.findViewById(R.id.tv_core_room_date);
        businessCardList = rootView.findViewById(R.id.rv_business_list);
        teamLayout = rootView.findViewById(R.id.ll_team_layout);
        coreRoomButton = rootView.findViewById(R.id.tv_core_room_button);
        businessTipsIcon = rootView.findViewById(R.id.iv_business_tips);

        channelText = rootView.findViewById(R.id.tv_channel_text);

        customerCountLabel = rootView.findViewById(R.id.tv_customer_count_label);
        customerTitleText = rootView.findViewById(R.id.tv_customer_title);
        customerCountText = rootView.findViewById(R.id.tv_customer_count_text);
        customerProgress = rootView.findViewById(R.id.pg_customer_count);
        lookCountLabel = rootView.findViewById(R.id.tv_look_count_label);
        lookTitleText = rootView.findViewById(R.id.tv_look_title);
        lookCountText = rootView.findViewById(R.id.tv_look_count_text);
        lookProgress = rootView.findViewById(R.id.pg_look_count);
        newSignCountLabel = rootView.findViewById(R.id.tv_new_sign_count_label);
        newSignTitleText = rootView.findViewById(R.id.tv_new_sign_title);
        newSignText = rootView.findViewById(R.id.tv_new_sign_text);
        newSignProgress = rootView.findViewById(R.id.pg_new_sign);

        customerLookRateLabel = rootView.findViewById(R.id.tv_customer_look_rate_label);
        customerLookRateText = rootView.findViewById(R.id.tv_customer_look_rate_text);
        lookSignRateLabel = rootView.findViewById(R.id.tv_look_sign_rate_label);
        lookSignRateText = rootView.findViewById(R.id.tv_look_sign_rate_text);
        customerSignRateLabel = rootView.findViewById(R.id.tv_customer_sign_rate_label);
        customerSignRateText = rootView.findViewById(R.id.tv_customer_sign_rate_text);

        operatingTabLayout = rootView.findViewById(R.id.ll_operating_tab_layout);

        //报表看板
        reportHeader = rootView.findViewById(R.id.rl_report_header);
        reportTitle = rootView.findViewById(R.id.tv_report_tab_title);
        reportTipsIcon = rootView.findViewById(R.id.iv_report_tips);
        reportStockList = rootView.findViewById(R.id.rv_report_stock_list);
        yesterdayDateText = rootView.findViewById(R.id.tv_yesterday_date);
        reportStockList2 = rootView.findViewById(R.id.rv_report_stock_list2);
        teamDetailLayout = rootView.findViewById(R.id.ll_team_detail_layout);
        viewDetailButton = rootView.findViewById(R.id.tv_view_detail_button);

        monthProgressText = rootView.findViewById(R.id.tv_their_month_progress);
        dayProgressText = rootView.findViewById(R.id.tv_their_day_progress);
    }

    /**
     * A missing menu or an empty project list only shows a toast, leaving projectNameMap empty and
     * the switch layout as inflated.
     */
    private void loadMenuProjects() {
        String menuData = UserPreferences.getMenuData();
        mbsLoginBean = new Gson().fromJson(menuData, new TypeToken<MbsLoginBean>() {
        }.getType());
        if (mbsLoginBean == null || mbsLoginBean.getProjectInfoList() == null || mbsLoginBean.getProjectInfoList().size() == 0) {
            ToastHelper.showToast("项目为空");
        } else {
            projectInfoList = mbsLoginBean.getProjectInfoList();
            for (MbsLoginBean.ProjectInfoList data :
                    projectInfoList) {
                // Duplicate fids keep the last name put for them.
                projectNameMap.put(data.getFid(), data.getName());
            }
            // Project switching is offered only when the user has more than one project.
            if (projectInfoList.size() > 1) {
                projectSwitchLayout.setVisibility(View.VISIBLE);
            } else {
                projectSwitchLayout.setVisibility(View.GONE);
            }
        }
    }

    ////////////////////
    // 第一阶段：初始化 结束//
    ////////////////////

    ////////////////////
    // 第二阶段：数据请求//
    ////////////////////

    /**
     * @Description: 数据请求
     */
    private void requestData(int refreshType) {
        // One request always carries all three sections; refreshType records the trigger: 0 for
        // first load, pull-to-refresh and project changes, 1 for operating date changes, 2 for
        // new-sign date or channel changes.
        ZraDataBoardParam param = new ZraDataBoardParam();

        ZraDataBoardParam.ManageRequestBean manageRequestBean = new ZraDataBoardParam.ManageRequestBean();
        manageRequestBean.setStartTime(operatingStartDate);
        manageRequestBean.setEndTime(operatingEndDate);
        // The operating sub-request uses the operating range and operatingProjectMap; the business
        // sub-request below uses the new-sign range and map instead.
        manageRequestBean.setIsTotal(1);
        manageRequestBean.setProjectFids(operatingProjectMap);
        param.setManageRequest(manageRequestBean);
        ZraDataBoardParam.BusinessRequestBean businessRequestBean = new ZraDataBoardParam.BusinessRequestBean();
        businessRequestBean.setStartTime(newSignStartDate);
        businessRequestBean.setEndTime(newSignEndDate);
        businessRequestBean.setProjectFids(newSignProjectMap);
        // operatingSearchType is 1 from its declaration, and nothing in this class reassigns it.
        businessRequestBean.setSearchType(operatingSearchType);
        businessRequestBean.setChannelType(channelIds);
        param.setBusinessRequest(businessRequestBean);

        ZraDataBoardParam.ZyuStockRequestBean stockRequestBean = new ZraDataBoardParam.ZyuStockRequestBean();
        // The stock range is always yesterday, computed at request time, with search type 0 and
        // stockProjectMap.
        stockRequestBean.setStartTime(getYesterdayString());//默认昨天
        stockRequestBean.setEndTime(getYesterdayString());
        stockRequestBean.setProjectFids(stockProjectMap);
        stockRequestBean.setSearchType(0);
        param.setZyuStockRequest(stockRequestBean);

        // User identity and role come from stored preferences on every request.
        param.setRoleName(UserPreferences.getJobName());
        param.setUserCode(UserPreferences.getUser_account());
        param.setUserName(UserPreferences.getAgentName());
        param.setUserType(UserPreferences.getUserType());
        param.setRefreshType(refreshType);

        ((ZraDataBoardContract.Presenter) presenter).getData(param);
    }

    /**
     * A null result leaves all sections showing their previous data. Otherwise all four backing
     * lists are cleared first, and each section is refilled only if the response carries it.
     */
    @Override
    public void setData(ZraDataBoardBean result) {
        if (result == null) {
            return;
        }

        managementItems.clear();
        reportItems.clear();
        businessCardItems.clear();
        stockItems.clear();

        managementBoardVo = result.getManagementBoardVo();
        businessBoardVo = result.getBusinessBoardVo();
        reportStockVo = result.getReportStockVo();

        //  header信息
        if (managementBoardVo != null && managementBoardVo.getTitle() != null) {
            // The management header needs only a title object, while the business and report
            // headers below also need a non-empty name. An isTips of 0 hides the icon with
            // INVISIBLE, so the header keeps its layout space.
            managementTitleText.setText(managementBoardVo.getTitle().getName());
            int istips = managementBoardVo.getTitle().getIsTips();
            managementTipsIcon.setVisibility(istips == 0 ? View.INVISIBLE : View.VISIBLE);
            managementTips = managementBoardVo.getTitle().getTips();
        }

        // Tip texts stored here are read later when the matching header icon is clicked.
        if (businessBoardVo != null && businessBoardVo.getTitle() != null && !TextUtils.isEmpty(businessBoardVo.getTitle().getName())) {
            businessTitleText.setText(businessBoardVo.getTitle().getName());
            int istips = businessBoardVo.getTitle().getIsTips();
            businessTipsIcon.setVisibility(istips == 0 ? View.INVISIBLE : View.VISIBLE);
            businessTips = businessBoardVo.getTitle().getTips();
        }
        if (reportStockVo != null && reportStockVo.getTabTitle() != null && !TextUtils.isEmpty(reportStockVo.getTabTitle().getName())) {
            reportTitle.setText(reportStockVo.getTabTitle().getName());
            int istips = reportStockVo.getTabTitle().getIsTips();
            reportTipsIcon.setVisibility(istips == 0 ? View.INVISIBLE : View.VISIBLE);
            reportTips = reportStockVo.getTabTitle().getTips();
        }

        //  数据
        if (managementBoardVo != null && managementBoardVo.getManageList() != null) {
            // Lists are refilled in place and handed back to their adapters, so each adapter shows
            // the new response's items.
            managementItems.addAll(managementBoardVo.getManageList());
            managementAdapter.setDatas(managementItems);
        }
        if (businessBoardVo != null && businessBoardVo.getBusDataCardVos() != null) {
            businessCardItems.addAll(businessBoardVo.getBusDataCardVos());
            businessCardAdapter.setDatas(businessCardItems);
        }
        if (reportStockVo != null && reportStockVo.getIndexVos() != null) {
            stockItems.addAll(reportStockVo.getIndexVos());
            reportStockAdapter.setDatas(stockItems);
        }

        //  部分填充数据看板
        if (businessBoardVo != null && businessBoardVo.getReportBusinessVo() != null) {
            // The funnel is filled only when the business section carries its report object.
            bindReportBusiness(businessBoardVo.getReportBusinessVo());
        }
    }

    /**
     * Gives the presenter, through the view contract, access to the pull-to-refresh layout.
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    /**
     * A null result stops here without requesting data. Otherwise the channel and project lists
     * are rebuilt, labels updated, the four project maps filled, and requestData(0) runs.
     */
    @Override
    public void getProjectByConditionSuccess(ConditionBean result) {
        if (result == null) {
            return;
        }
        channelList.clear();
        selectEntityList.clear();
        //渠道通用 模块
        if (result.getChannelVos() != null) {
            channelList.addAll(result.getChannelVos());
        }
        //项目筛选 模块
        if (result.getSelectEntities() != null) {
            selectEntityList.addAll(result.getSelectEntities());
        }
        // Only channels flagged isSelect == 1 become active ids. Their names are joined with "、",
        // and the trailing separator is removed, so A and B out of three give "A、B".
        channelIds.clear();
        StringBuilder sb = new StringBuilder();
        for (ConditionBean.ChannelVosBean channel :
                channelList) {
            if (channel.getIsSelect() == 1) {
                channelIds.add(channel.getChannelId());
                sb.append(channel.getChannelName()).append("、");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // Equal counts mean every channel is selected, so the "all channels" label replaces the
        // name list; with no channels at all, both counts are 0 and that label shows too.
        if (channelIds.size() == channelList.size()) {
            channelText.setText("全部渠道");
        } else {
            channelText.setText(sb.toString());
        }

        // Every selected entity is added to all four section maps under its fid.
        for (ConditionBean.SelectEntitiesBean select :
                selectEntityList) {
            if (select.getIsSelect() == 1) {
                selectedProjectCount++;
                operatingProjectMap.put(select.getProjectFid(), select.getProjectName());
                coreRoomProjectMap.put(select.getProjectFid(), select.getProjectName());
                newSignProjectMap.put(select.getProjectFid(), select.getProjectName());
                stockProjectMap.put(select.getProjectFid(), select.getProjectName());

                if (selectedProjectCount == 1) {
                    firstProjectName = select.getProjectName();
                    LogUtil2.e("ZraDataBoardFragment", firstProjectName);
                }
            }
        }
        // One entity means single-project mode, using that entity whether or not it is flagged
        // selected. The two later branches need several entities: some selected gives team mode
        // with "first name + 等" and a count when more than one, and all selected shows "all
        // projects". Several entities with none selected match no branch, leaving the labels
        // unchanged.
        if (selectEntityList.size() == 1) {
            hideTeamDetail();
            projectCountText.setVisibility(View.GONE);
            projectNameText.setText(selectEntityList.get(0).getProjectName());
            selectedProjectFid = selectEntityList.get(0).getProjectFid();
            singleProjectName = selectEntityList.get(0).getProjectName();
        } else if (selectEntityList.size() > 1 && selectedProjectCount > 0 && selectedProjectCount < selectEntityList.size()) {
            // Partial selection: 2 of 5 shows firstProjectName + "等" with "2项", while 1 of 5 shows
            // just that name with the count hidden.
            showAllProjects();
            projectCountText.setVisibility(selectedProjectCount > 1 ? View.VISIBLE : View.GONE);
            projectCountText.setText(selectedProjectCount + "项");
            projectNameText.setText(selectedProjectCount > 1 ? (firstProjectName + "等") : firstProjectName);
        } else if (selectEntityList.size() > 1 && selectedProjectCount == selectEntityList.size()) {
            //有几条,选了几条,那就是全部
            showAllProjects();
            projectCountText.setVisibility(View.GONE);
            projectNameText.setText("全部项目");
        }

        // Runs for every non-null result, whichever label branch ran.
        requestData(0);
    }

    /**
     * Single-project mode: teamMode becomes 0, the three team sections are hidden, and the button
     * is relabelled to view team details.
     */
    private void hideTeamDetail() {
        teamMode = 0;
        teamSwitchLayout.setVisibility(View.GONE);
        teamDetailLayout.setVisibility(View.GONE);
        teamLayout.setVisibility(View.GONE);
        viewTeamButton.setText("查看团队详情");
    }

    /**
     * Multi-project mode: teamMode becomes 1, the team sections are shown, and the button is
     * relabelled to view all projects.
     */
    private void showAllProjects() {
        teamMode = 1;
        teamSwitchLayout.setVisibility(View.VISIBLE);
        teamDetailLayout.setVisibility(View.VISIBLE);
        teamLayout.setVisibility(View.VISIBLE);
        viewTeamButton.setText("查看全部项目");
    }

    /**
     * Shows the three raw counts as sent, then derives bar values from normalised copies: null
     * becomes "0" and thousands commas are removed, so "1,250" parses as 1250.
     */
    private void bindReportBusiness(ZraDataBoardBean.BusinessBoardVoBean.ReportBusinessVoBean report) {
        if (report == null) {
            return;
        }
        //初始化 签约率  和  rate
        String customer_count = report.getCustomerCount();//客源
        String look_count = report.getBusinessLookCount();//带看
        String sign_count = report.getNewSignCount();//新签

        customerCountText.setText(report.getCustomerCount());
        lookCountText.setText(report.getBusinessLookCount());
        newSignText.setText(report.getNewSignCount());

        if (customer_count == null) {
            customer_count = "0";
        }
        if (look_count == null) {
            look_count = "0";
        }
        if (sign_count == null) {
            sign_count = "0";
        }

        if (customer_count.contains(",")) {
            customer_count = customer_count.replace(",", "");
        }
        if (look_count.contains(",")) {
            look_count = look_count.replace(",", "");
        }
        if (sign_count.contains(",")) {
            sign_count = sign_count.replace(",", "");
        }
        //初始化三个进度条
        if (Integer.parseInt(customer_count) != 0) { //客源不为0
            // The customer bar is the funnel's base, so it is full whenever the customer count is
            // non-zero and empty otherwise.
            customerProgress.setProgress(100);
        } else {
            customerProgress.setProgress(0);
        }

        if (Integer.parseInt(customer_count) != 0) { //客源不为0
            // Each later stage is a truncated percentage of customers: 45 looks out of 120
            // customers is 37.5, giving 37, and 12 signings give 10. With zero customers both bars
            // are set to 0 and no division happens.
            int percent = (int) (Integer.parseInt(look_count) * 1.0 / Integer.parseInt(customer_count) * 100);
            lookProgress.setProgress(percent);
            int percent2 = (int) (Integer.parseInt(sign_count) * 1.0 / Integer.parseInt(customer_count) * 100);
            newSignProgress.setProgress(percent2);
        } else { //客源是0
            lookProgress.setProgress(0);
            newSignProgress.setProgress(0);
        }

        //底部的三个签约率
        customerSignRateText.setText(report.getCustomerSignRate());
        // The three rates are displayed exactly as the response formats them, with no local
        // calculation.
        customerLookRateText.setText(report.getCustomerLookRate());
        lookSignRateText.setText(report.getLookSignRete());
    }

    ////////////////////
    // 第三阶段：数据初始化   //
    ////////////////////

    /**
     * @Description: 创建Adapter并初始化Adapter
     */
    private void initAdapters() {
        // All four adapters use the same item layout. businessAdapter and businessCardAdapter
        // share businessCardItems, so businessCardList and newSignList show the same items.
        managementAdapter = new ZraDataBoardAdapter(context, R.layout.item_zra_data_board, managementItems);
        businessAdapter = new ZraDataBoardAdapter(context, R.layout.item_zra_data_board, businessCardItems);
        businessCardAdapter = new ZraDataBoardAdapter(context, R.layout.item_zra_data_board, businessCardItems);
        reportStockAdapter = new ZraDataBoardAdapter(context, R.layout.item_zra_data_board, stockItems);


        // The operating grid has two columns, and the business, new-sign and report grids have
        // three.
        layoutManagerTwoColumn = new GridLayoutManager(context, 2);
        layoutManagerBusiness = new GridLayoutManager(context, 3);
        layoutManagerNewSign = new GridLayoutManager(context, 3);
        layoutManagerReportStock = new GridLayoutManager(context, 3);


        operatingList.setLayoutManager(this.layoutManagerTwoColumn);
        businessCardList.setLayoutManager(layoutManagerBusiness);
        newSignList.setLayoutManager(layoutManagerNewSign);
        reportStockList2.setLayoutManager(layoutManagerReportStock);


        // An 18dp gap, converted to pixels, is added to three grids; businessCardList gets no
        // spacing decoration.
        operatingList.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(context, 18)));
        newSignList.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(context, 18)));
        reportStockList2.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(context, 18)));

        // Each list gets its adapter here. The tips listeners below route any item's info-icon
        // text into showTipsDialog, the same dialog the header icons use.
        operatingList.setAdapter(managementAdapter);
        businessCardList.setAdapter(businessAdapter);
        newSignList.setAdapter(businessCardAdapter);
        reportStockList2.setAdapter(reportStockAdapter);


        //设置listener
        managementAdapter.setOnClickTipsListener(new ZraDataBoardAdapter.ClickTipsListener() {
            @Override
            public void onClickTips(String content) {
                showTipsDialog(content);
            }
        });
        businessAdapter.setOnClickTipsListener(new ZraDataBoardAdapter.ClickTipsListener() {
            @Override
            public void onClickTips(String content) {
                showTipsDialog(content);
            }
        });
        businessCardAdapter.setOnClickTipsListener(new ZraDataBoardAdapter.ClickTipsListener() {
            @Override
            public void onClickTips(String content) {
                showTipsDialog(content);
            }
        });
        reportStockAdapter.setOnClickTipsListener(new ZraDataBoardAdapter.ClickTipsListener() {
            @Override
            public void onClickTips(String content) {
                showTipsDialog(content);
            }
        });
    }

    /**
     * Every clickable view is routed to this fragment's onClick, which dispatches by view id.
     */
    private void bindListeners() {
        swipeRefresh.setOnRefreshListener(this); //刷新事件

        projectSwitchLayout.setOnClickListener(this); //项目点击进行项目切换
        channelText.setOnClickListener(this);
        operatingDetailLabel.setOnClickListener(this);
        coreRoomButton.setOnClickListener(this);
        viewTeamButton.setOnClickListener(this);
        viewDetailButton.setOnClickListener(this);
        managementTipsIcon.setOnClickListener(this);
        operatingTipsIcon.setOnClickListener(this);
        businessTipsIcon.setOnClickListener(this);
        reportTipsIcon.setOnClickListener(this);
        // Tab lists and their click handlers are set up after the click listeners.
        initTabs();
    }

    private void initTabs() {
        //1.viewtab的bean对象
        for (int i = 0; i < monthOptions.length; i++) {
            // Only index 0 is checked, so each tab row starts on its first option, matching the
            // defaults from initDateValues.
            OverView over = new OverView();
            if (i == 0) {
                over.setCheck(true);
            }

            over.setTypeName(monthOptions[i]);
            operatingTabs.add(over);
        }
        for (int i = 0; i < dayOptions.length; i++) {
            OverView over = new OverView();
            if (i == 0) {
                over.setCheck(true);
            }
            over.setTypeName(dayOptions[i]);
            businessTabs.add(over);
        }
        for (int i = 0; i < newSignOptions.length; i++) {
            OverView over = new OverView();
            if (i == 0) {
                over.setCheck(true);
            }
            over.setTypeName(newSignOptions[i]);
            newSignTabs.add(over);
        }

        // All three tab rows use the same adapter class and layout, each with its own tab list and
        // click rules.
        operatingTabAdapter = new ZraDataBoardTabAdapter(context, R.layout.item_main_menu_tab_layout, operatingTabs);
        businessTabAdapter = new ZraDataBoardTabAdapter(context, R.layout.item_main_menu_tab_layout, businessTabs);
        newSignTabAdapter = new ZraDataBoardTabAdapter(context, R.layout.item_main_menu_tab_layout, newSignTabs);
        operatingTabList.setAdapter(operatingTabAdapter);
        businessTabList.setAdapter(businessTabAdapter);
        newSignTabList.setAdapter(newSignTabAdapter);
        operatingTabAdapter.setOnItemClickListener(new ZraDataBoardTabAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The current-month tab recomputes the same month-to-date range as initDateValues,
                // so a day change since the screen opened is picked up, and refreshes with
                // refreshType 1.
                if (position == 0) {
                    TrackManager.trackEvent("monthClick", "pageName", "operationData");

                    operatingTabIndex = position;

                    int nowDay = DateFormatUtil.getNowDay();
                    if (nowDay == 1) {
                        operatingStartDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay);
                        operatingEndDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay);
                        operatingDateText.setText(operatingStartDate);
                    } else {
                        //正常情况下
                        operatingStartDate = DateFormatUtil.getCurrentTime("yyyy.MM") + ".01";
                        operatingEndDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay - 1);
                        operatingDateText.setText(operatingStartDate + "-" + operatingEndDate);
                    }
                    monthProgressText.setVisibility(View.VISIBLE);
                    //刷新
                    requestData(1);
                } else if (position == 1) {
                    // The custom tab only opens the month picker; dates and the request change
                    // only when a range is confirmed there.
                    showMonthPicker(position);
                }
            }
        });
        businessTabAdapter.setOnItemClickListener(new ZraDataBoardTabAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Core-room tabs only update the dates and label and send no request, since these
                // dates are used only when opening the core-room detail screen.
                if (position == 0) {
                    coreRoomTabIndex = position;
                    coreRoomStartDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    coreRoomEndDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    coreRoomDateText.setText(coreRoomStartDate);
                } else if (position == 1) {
                    coreRoomTabIndex = position;
                    // The month tab runs from the 1st through today; on the 1st, start and end are
                    // equal, so the label shows a single date.
                    String startDate = DateFormatUtil.getCurrentTime("yyyy.MM");
                    coreRoomStartDate = startDate + ".01";
                    coreRoomEndDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    coreRoomDateText.setText(coreRoomStartDate.equals(coreRoomEndDate) ? coreRoomStartDate : (coreRoomStartDate + "-"
                            + coreRoomEndDate));
                }

            }
        });
        newSignTabAdapter.setOnItemClickListener(new ZraDataBoardTabAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // New-sign tabs change the new-sign range only and request with refreshType 2; the
                // today tab hides the day-progress text.
                if (position == 0) {
                    TrackManager.trackEvent("todayClick", "pageName", "signingRate");
                    newSignTabIndex = position;
                    newSignStartDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    newSignEndDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    newSignDateText.setText(newSignStartDate);
                    dayProgressText.setVisibility(View.GONE);
                    requestData(2); //请求数据会带上日期

                } else if (position == 1) {
                    TrackManager.trackEvent("monthClick", "pageName", "signingRate");
                    newSignTabIndex = position;
                    // Unlike the operating month range, which ends yesterday, this range includes
                    // today, matching schedule, which counts the current day.
                    String startDate = DateFormatUtil.getCurrentTime("yyyy.MM");
                    newSignStartDate = startDate + ".01";
                    newSignEndDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    newSignDateText.setText(newSignStartDate.equals(newSignEndDate) ? newSignStartDate : (newSignStartDate + "-" + newSignEndDate));
                    // Day progress is shown only while the new-sign month range is active.
                    dayProgressText.setVisibility(View.VISIBLE);
                    requestData(2); //请求数据会带上日期
                } else if (position == 2) {
                    // Tag 1 makes the shared day picker write to the new-sign fields.
                    showDayRangePicker(position, 1);
                }
            }
        });
    }

    /**
     * @Description: 月份范围选择器,请求日期为起始月1号到结束月最后一天
     */
    private void showMonthPicker(int tabIndex) {
        // The month dialog is created once; both listeners are set again on each show, so the
        // latest tabIndex is captured.
        if (monthPicker == null) {
            monthPicker = new CalendarSelectDialog2(context);
        }
        monthPicker.show();
        monthPicker.setOnCompleteClickListener(new CalendarSelectDialog2.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String startMonth, String endMonth) {
                TrackManager.trackEvent("diyClick", "pageName", "operationData");
                // Raw month strings are stored first; each is replaced below by a full date only
                // when it contains a dot.
                operatingStartDate = startMonth;
                operatingEndDate = endMonth;

                //未选结束月时按起始月处理
                if (TextUtils.isEmpty(endMonth)) {
                    // When no end month is picked, the end month falls back to the start month, so
                    // one month like "yyyy.MM" becomes its first through last day.
                    endMonth = startMonth;
                }
                if (!TextUtils.isEmpty(startMonth) && startMonth.contains(".")) {
                    // The month string splits on its dot into year and month numbers; DateUtils2
                    // supplies the first day of the start month, formatted as "yyyy.MM.dd".
                    int start_year = Integer.parseInt(startMonth.split("\\.")[0]);
                    int start_month = Integer.parseInt(startMonth.split("\\.")[1]);
                    Date date = DateUtils2.getSupportBeginDayofMonth(start_year, start_month);
                    operatingStartDate = DateFormatUtil.date2Str(date, "yyyy.MM.dd");
                }

                // The end month gives the last day of that month, so the request covers whole
                // months.
                if (!TextUtils.isEmpty(endMonth) && endMonth.contains(".")) {
                    int end_year = Integer.parseInt(endMonth.split("\\.")[0]);
                    int end_month = Integer.parseInt(endMonth.split("\\.")[1]);
                    Date date = DateUtils2.getSupportEndDayofMonth(end_year, end_month);
                    operatingEndDate = DateFormatUtil.date2Str(date, "yyyy.MM.dd");
                }

                operatingTabIndex = tabIndex;
                // A range starting and ending on the same day is labelled as one date; otherwise
                // the label is "start-end".
                operatingDateText.setText(operatingStartDate.equals(operatingEndDate) ? operatingStartDate : (operatingStartDate + "-"
                        + operatingEndDate));
                // Time progress describes the current month only, so it is hidden for a custom
                // month range.
                monthProgressText.setVisibility(View.GONE);
                requestData(1); //请求数据会带上日期
            }
        });
        monthPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismiss also fires after a confirmed pick, which has already set the index to 1,
                // so only a cancelled pick reselects the earlier tab.
                if (operatingTabIndex != 1) {
                    operatingTabAdapter.setSelect(operatingTabIndex);
                }
            }
        });
    }

    /**
     * @Description: 日范围选择器
     */
    private void showDayRangePicker(int tabIndex, int tag) {
        // One day-range dialog serves both tags; reassigning the listeners on each show makes tag
        // and tabIndex refer to the latest call.
        if (customDatePicker == null) {
            customDatePicker = new CalendarSelectDialog(context);
        }
        customDatePicker.show();
        customDatePicker.setOnCompleteClickListener(new CalendarSelectDialog.DateSelectListener() {
            @Override
            public void onCompleteClick(String startDate, String endDate) {
                TrackManager.trackEvent("diyClick", "pageName", "signingRate");
                // Tag 0 writes the core-room range without a request, and tag 1 writes the
                // new-sign range and requests with refreshType 2.
                if (tag == 0) {
                    coreRoomTabIndex = tabIndex;
                    coreRoomStartDate = startDate;
                    coreRoomEndDate = endDate;
                    // The label is built from the raw end date, so a one-day pick shows only the
                    // start; the empty end is then set to the start, so the range stays valid.
                    coreRoomDateText.setText(TextUtils.isEmpty(endDate) ? coreRoomStartDate : (coreRoomStartDate + "-" + coreRoomEndDate));
                    if (TextUtils.isEmpty(endDate)) {
                        coreRoomEndDate = coreRoomStartDate;
                    }
                } else if (tag == 1) {
                    newSignTabIndex = tabIndex;
                    newSignStartDate = startDate;
                    newSignEndDate = endDate;
                    newSignDateText.setText(TextUtils.isEmpty(endDate) ? newSignStartDate : (newSignStartDate + "-" + newSignEndDate));
                    if (TextUtils.isEmpty(endDate)) {
                        newSignEndDate = newSignStartDate;
                    }
                    // A custom range is not the current month, so the day-progress text is hidden.
                    dayProgressText.setVisibility(View.GONE);
                    requestData(2); //请求数据会带上日期
                }
            }
        });
        customDatePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //选择弹窗关闭后重置TAB状态
                if (tag == 0) {
                    // Index 2 means a custom range was confirmed and the tab stays; otherwise the
                    // earlier tab is reselected.
                    if (coreRoomTabIndex != 2) {
                        businessTabAdapter.setSelect(coreRoomTabIndex);
                    }
                } else if (tag == 1) {
                    if (newSignTabIndex != 2) {
                        newSignTabAdapter.setSelect(newSignTabIndex);
                    }
                }
            }
        });
    }

    /**
     * Analytics calls wrap the dispatch, with VdsAgent before and Sensors after, so every click is
     * tracked whichever branch runs.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_prohect_switch_layout) {
            ZraActivityLauncher.startZraProjectSelectActivity(getActivity());
        } else if (v.getId() == R.id.tv_operating_detail_label) {
            openOperatingDetail();
        } else if (v.getId() == R.id.tv_core_room_button) {
            openCoreRoomDetail();
        } else if (v.getId() == R.id.tv_view_team_button) {
            // The team button opens the new-sign detail screen, which uses teamMode to tell
            // single-project from multi-project views.
            openNewSignDetail();
        } else if (v.getId() == R.id.tv_view_detail_button) {
            openInventoryDetail(); //库存数据明细
        } else if (v.getId() == R.id.iv_management_tips) {
            showTipsDialog(managementTips);
        } else if (v.getId() == R.id.iv_operating_tips) {
            showTipsDialog(operatingTips);
        } else if (v.getId() == R.id.iv_business_tips) {
            showTipsDialog(businessTips);
        } else if (v.getId() == R.id.iv_report_tips) {
            showTipsDialog(reportTips);
        } else if (v.getId() == R.id.tv_channel_text) {
            showChannelSelectDialog(); //渠道筛选
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends either the chosen project list or the stock map as JSON, with "list" or "map" telling
     * the detail screen which shape to parse.
     */
    private void openInventoryDetail() {
        String projectInfo;
        String json;
        Gson gson = new Gson();
        if ((selectedProjects != null && selectedProjects.size() != 0)) {
            json = gson.toJson(selectedProjects);
            projectInfo = "list";
        } else {
            json = gson.toJson(stockProjectMap);
            projectInfo = "map";
        }
        ZraActivityLauncher.startZraInventoryDataDetailActivity(context, json, projectInfo);
    }

    private void showChannelSelectDialog() {
        // With no channels loaded, the click does nothing.
        if (channelList == null || channelList.size() == 0) { //空数据不展示
            return;
        }
        List<BottomMultiSelectBean> list = new ArrayList<>();
        // The dialog and its items are built once, pre-selecting channels already in channelIds;
        // later opens reuse the dialog and its own selection state.
        if (channelDialog == null) {
            for (int i = 0; i < channelList.size(); i++) {
                BottomMultiSelectBean bean = new BottomMultiSelectBean();
                bean.setTitle(channelList.get(i).getChannelName());
                if (channelIds.contains(channelList.get(i).getChannelId())) {
                    bean.setSelected(true); //之前选中的channel,选中状态
                }
                list.add(bean);
            }
            channelDialog = new MultiSelectDialog(context, false);
            channelDialog.setDatas(list);
        }
        channelDialog.setOnCompleteClickListener(new MultiSelectDialog.MultiSelectCompleteListener() {
            @Override
            public void onCompleteClick(HashSet<Integer> selectedPosition) {
                // An empty confirmation keeps the previous channel selection and sends no request.
                if (selectedPosition == null || selectedPosition.size() == 0) {
                    return;
                }
                channelIds.clear();
                StringBuilder sb = new StringBuilder();
                Iterator<Integer> iterator = selectedPosition.iterator();
                while (iterator.hasNext()) {
                    Integer position = iterator.next();
                    // Positions from the dialog index into channelList, whose order matches the
                    // items built above.
                    channelIds.add(channelList.get(position).getChannelId());
                    LogUtils2.e("onCompleteClick", "selectedPosition ---------  " + channelList.get(position).getChannelName());
                    sb.append(channelList.get(position).getChannelName()).append("、");
                }
                // The selection is non-empty here, so there is always a trailing "、" to remove.
                sb.deleteCharAt(sb.length() - 1);
                channelText.setText(sb.toString());
                // Selecting every channel shows the "all channels" label instead of the name list.
                if (channelIds.size() == channelList.size()) {
                    channelText.setText("全部渠道");
                }
                // Channels filter only the business request, so refreshType is 2.
                requestData(2);
            }
        });
        channelDialog.show();
    }

    /**
     * Passes the operating range and tab, plus the chosen project list or operatingProjectMap as
     * JSON, with a "list" or "map" flag.
     */
    private void openOperatingDetail() {
        String projectInfo;
        String json;
        Gson gson = new Gson();
        if ((selectedProjects != null && selectedProjects.size() != 0)) {
            json = gson.toJson(selectedProjects);
            projectInfo = "list";
        } else {
            json = gson.toJson(operatingProjectMap);
            projectInfo = "map";
        }

        ZraActivityLauncher.startZraOperatingDataDetailActivity(getContext(), operatingStartDate, operatingEndDate, operatingTabIndex, json, projectInfo);
    }

    /**
     * Core-room details get only the core-room range and tab index, with no project or channel
     * filter.
     */
    private void openCoreRoomDetail() {
        ZraActivityLauncher.startZraCoreRoomDetailActivity(getContext(), coreRoomStartDate, coreRoomEndDate, coreRoomTabIndex);
    }

    /**
     * Besides the dates, tab and channels, passes teamMode and the single project's fid and name,
     * which are set only in single-project mode.
     */
    private void openNewSignDetail() {
        String projectInfo;
        String json;
        Gson gson = new Gson();
        if ((selectedProjects != null && selectedProjects.size() != 0)) {
            json = gson.toJson(selectedProjects);
            projectInfo = "list";
        } else {
            json = gson.toJson(newSignProjectMap);
            projectInfo = "map";
        }
        ZraActivityLauncher.startZraNewSignDetailActivity(getContext(), teamMode, newSignStartDate, newSignEndDate, selectedProjectFid,singleProjectName, newSignTabIndex, channelIds, json, projectInfo);
    }

    private void showTipsDialog(String tips) {
        // The builder is created once and reused; each call sets the new content and builds a
        // fresh dialog.
        if (tipsBuilder == null) {
            tipsBuilder = CommonEditDialog.newBuilder(context);
        }
        // The cancel button and title are hidden, so the dialog shows only the left-aligned tip
        // text and one confirm button.
        tipsDialog = tipsBuilder.hiddenCancelButton(true)
                .hiddenTitle(true)
                .setContent(tips)
                .setContentTextGravity(Gravity.LEFT)
                .setConfirmTextColor(Color.parseColor("#ff961e"))
                .setConfirmText("知道啦")
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.gpSelect))
                .setOnConfirmClickListener((v, content) -> {
                    onTipsConfirm(v, content);
                }).build();
        tipsDialog.show();
    }

    private static void onTipsConfirm(View v, boolean content) {

    }

    @Override
    public void onRefresh() {
        // If conditions were never loaded, refresh retries the condition request, which itself
        // ends in requestData(0); otherwise it requests data directly.
        if (selectEntityList == null || selectEntityList.size() == 0) {
            requestProjectCondition();
        } else {
            requestData(0);
        }
    }

    /**
     * 使用系统当前日期加以调整作为昨天的日期
     */
    private String getYesterdayString() {
        // Subtracting one day with Calendar handles month and year boundaries, so on the 1st this
        // returns the previous month's last day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 获取本月的天数
     */
    public int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // Setting day 1 and then rolling the day field back by one wraps within the same month, so
        // the result is that month's last day, such as 30 or 31, and 28 or 29 in February.
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }

    /**
     * Unregisters from EventBus to pair with the registration in setupData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A single-project event is wrapped as a one-item list, with the name as text and the fid as
     * value, and goes through the same refresh path as multi-selection.
     */
    @Subscribe
    public void getSelectProject(ProjectSelectEvent event) {
        if (event != null && event.getProjectSelect() != null) {
            List<ZraProjectCommitOptionBean> selectedProjects = new ArrayList<>();
            ZraProjectCommitOptionBean projectCommitOptionBean = new ZraProjectCommitOptionBean();
            projectCommitOptionBean.setText(event.getProjectSelect().getProjectName());
            projectCommitOptionBean.setValue(event.getProjectSelect().getFid());
            selectedProjects.add(projectCommitOptionBean);
            refreshDataBoard(selectedProjects);
        }
    }

    /**
     * Multi-selection arrives as a JSON list of option beans; an empty list leaves the board
     * unchanged, since refreshDataBoard ignores it, and shows a toast asking the user to filter
     * again.
     */
    @Subscribe
    public void getSelectProjectMulit(StrProjectSelectEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getStrProjectSelect())) {
            String str = event.getStrProjectSelect();
            List<ZraProjectCommitOptionBean> selectedProjects = new Gson().fromJson(str, new TypeToken<List<ZraProjectCommitOptionBean>>() {
            }.getType());
            refreshDataBoard(selectedProjects);
            //获取到的结果如果为空,提示重新筛选
            if (selectedProjects.size() == 0) {
                ToastUtils2.showToast("所筛选结果为空，请返回重新筛选");
            }
        }
    }

    /**
     * Null or empty selections are ignored, keeping the current filters. Otherwise the selection
     * replaces selectedProjects, and all four section maps are cleared and refilled with its
     * fid-to-name pairs.
     */
    public void refreshDataBoard(List<ZraProjectCommitOptionBean> selectedProjects) {
        if (selectedProjects == null || selectedProjects.size() == 0) {
            return;
        }
        this.selectedProjects = selectedProjects;

        operatingProjectMap.clear();
        coreRoomProjectMap.clear();
        newSignProjectMap.clear();
        stockProjectMap.clear();

        projectCountText.setText(selectedProjects.size() + "项");
        // One project switches to single-project mode and records its fid and name. Several show
        // the first name with "等" and a visible count, so three projects show "3项".
        if (selectedProjects.size() == 1) {
            hideTeamDetail();
            projectCountText.setVisibility(View.GONE);
            projectNameText.setText(selectedProjects.get(0).getText()); //如果一个就直接显示，有多个显示第一个+等
            selectedProjectFid = selectedProjects.get(0).getValue();
            singleProjectName = selectedProjects.get(0).getText();
        } else {
            showAllProjects();
            projectCountText.setVisibility(View.VISIBLE);
            projectNameText.setText(selectedProjects.get(0).getText() + "等"); //如果一个就直接显示，有多个显示第一个+等
        }
        for (ZraProjectCommitOptionBean projectCommitOptionBean :
                selectedProjects) {
            operatingProjectMap.put(projectCommitOptionBean.getValue(), projectCommitOptionBean.getText());
            coreRoomProjectMap.put(projectCommitOptionBean.getValue(), projectCommitOptionBean.getText());
            newSignProjectMap.put(projectCommitOptionBean.getValue(), projectCommitOptionBean.getText());
            stockProjectMap.put(projectCommitOptionBean.getValue(), projectCommitOptionBean.getText());

        }
        // Project changes affect every section, so a full refresh with refreshType 0 follows.
        requestData(0);
    }
}
