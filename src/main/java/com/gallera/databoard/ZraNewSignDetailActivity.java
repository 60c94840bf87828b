/*
 * Activity that shows a new-sign conversion report table and lets the user change the date range
 * and the project or zone scope. initData binds views, reads the intent, builds the tabs and
 * tables, sets the project filter and makes the first fetch. Every fetch goes through doGetData,
 * which sends requestType, startDate, endDate, projectMap and zoneMap to the presenter. Results
 * come back through setData, which refills the shared lists behind the three adapters and rebuilds
 * the dropdown items. Tab clicks, the date picker and dropdown confirmations change those fields
 * and fetch again, so the fields hold the current query between calls.
 */
package com.gallera.databoard;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.view.DispatchNestedScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.bean.DownListPopupWindowBean;
import com.gallera.commonlib.ui.SyncHorizontalScrollView;
import com.gallera.commonlib.ui.dialog.CalendarSelectDialog;
import com.gallera.commonlib.ui.dialog.DownListPopupWindow;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.databoard.adapter.ZraDataBoardTabAdapter;
import com.gallera.databoard.adapter.ZraLineTitleAdapter;
import com.gallera.databoard.adapter.ZraNewSignDetailContentAdapter;
import com.gallera.databoard.adapter.ZraNewSignDetailTitleAdapter;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.databoard.bean.OverView;
import com.gallera.databoard.bean.ZraNewSignDetailBean;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DateFormatUtil;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新签转化active
 */

public class ZraNewSignDetailActivity extends BaseActivity implements View.OnClickListener, ZraNewSignDetailContract.View2{
    /**
     * Query mode sent to the presenter: 2 for all projects or a project whose zones are merged, 3
     * for the single intent project or every zone of one project, 4 for a single zone.
     */
    private int requestType;
    private MbsLoginBean loginBean;
    private List<MbsLoginBean.ProjectInfoList> projectInfoList;
    /**
     * Array index matches tabPosition, so 0 is today, 1 is this month and 2 is custom in the tab
     * click handler.
     */
    private String[] tabNames = {"今日", "本月", "自定义"};
    private ImageView backView;
    private TextView titleView;
    //项目过滤
    private TextView projectFilterView;
    private RecyclerView tabRecycler;
    private TextView dateView;
    private DispatchNestedScrollView scrollView;
    private LinearLayout contentLayout;
    private RecyclerView titleRecycler;
    private RecyclerView contentRecycler;
    private DownListPopupWindow projectDialog;
    private ZraDataBoardTabAdapter tabAdapter;
    private CalendarSelectDialog datePickerDialog;
    private List<String> lineTitles = new ArrayList<>();
    private List<String> columnTitles = new ArrayList<>();
    /**
     * Dates use the yyyy.MM.dd form set by the tab handlers; endDate may be empty when it comes
     * from the intent.
     */
    private String startDate, endDate, projectFid, projectName;
    private List<ZraNewSignDetailBean.ReportDataVoBean.DetailVosBean> detailList = new ArrayList<>();
    private ArrayList<OverView> overViews = new ArrayList<>();
    private TextView reportTitleView;
    private ZraNewSignDetailTitleAdapter columnTitleAdapter;
    private ZraNewSignDetailContentAdapter contentAdapter;
    private RecyclerView lineRecycler;
    private SyncHorizontalScrollView headerScrollView;
    private SyncHorizontalScrollView contentScrollView;
    private ZraLineTitleAdapter lineTitleAdapter;
    /**
     * Tab whose dates are currently applied; the date picker's dismiss handler uses it to restore
     * the highlight.
     */
    private int tabPosition;
    private TextView timeProgressView;

    //当前项目map
    private Map<String, String> projectMap = new HashMap<>();
    //当前权责map
    private Map<String, String> zoneMap = new HashMap<>();
    /**
     * Same order as downListItems, so a dropdown group index picks its project here directly.
     */
    private List<ZraNewSignDetailBean.ZoProjectVosBean> zoProjectVos = new ArrayList<>();
    private List<DownListPopupWindowBean> downListItems = new ArrayList<>();
    private ArrayList<Integer> channelTypes = new ArrayList<>();
    /**
     * JSON from the intent: a list of option beans when strType is "list", otherwise a fid-to-name
     * map.
     */
    private String newSignFidsMap = "";
    // True while the whole project scope is shown (first fetch, or "全部项目" picked), when the
    // intent's project set applies.
    private boolean useIntentProjects = true;
    private String strType = "";
    /**
     * 1 lets the user switch projects from the dropdown; any other value locks the screen to the
     * intent's single project.
     */
    private int isTotal;

    @Override
    protected BasePresenter initPresenter() {
        // Goes through createPresenter, so a subclass can supply another presenter.
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.databoard_activity_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public Context getViewContext() {
        return this;
    }

    protected ZraNewSignDetailPresenter createPresenter() {
        return new ZraNewSignDetailPresenter(this);
    }

    @Override
    protected void initData() {

        // bindViews must run first, since initIntentData and the later steps write to the views it
        // finds.
        bindViews();
        titleView.setText("新签转化");
        initIntentData();
        initTabs();

        initRecyclerViews();
        bindClickListeners();

        // Runs after the intent is read, because it depends on isTotal, projectFid and
        // projectName.
        initFilterState();

        doGetData();
    }

    private void initFilterState() {
        Log.e("mIsTotal", "mIsTotal------------ " + isTotal);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.tool_arrow_down);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        // Multi-project mode fills projectMap from the cached login data; single mode puts only
        // the intent's fid and name in it and disables the filter view.
        if (isTotal == 1) {
            projectFilterView.setClickable(true);
            projectFilterView.setCompoundDrawables(null, null, rightDrawable, null);
            //默认全部
            requestType = 2;
            loadProjectList();
        } else {
            //默认单个
            projectFilterView.setClickable(false);
            projectFilterView.setCompoundDrawables(null, null, null, null);
            projectFilterView.setText(projectName);
            requestType = 3;
            projectMap.put(projectFid, projectName);
        }

    }

    /**
     * 获取intent值并初始化跳转页面
     */
    private void initIntentData() {
        isTotal = getIntent().getIntExtra("isTotal", 0);
        startDate = getIntent().getStringExtra("startNewSignDate");
        endDate = getIntent().getStringExtra("endNewSignDate");
        projectFid = getIntent().getStringExtra("projectFid");
        projectName = getIntent().getStringExtra("projectName");
        tabPosition = getIntent().getIntExtra("tabPosition", 0);
        channelTypes.addAll(getIntent().getIntegerArrayListExtra("channelType"));
        newSignFidsMap = getIntent().getStringExtra("newsignfidsmap");
        strType = getIntent().getStringExtra("strtype");

        // Shows one date when there is no end date or both ends are equal, otherwise "start-end".
        if (TextUtils.isEmpty(endDate)) {
            dateView.setText(startDate);
        } else {
            if (startDate.equals(endDate)) {
                dateView.setText(startDate);
            } else {
                dateView.setText(startDate + "-" + endDate);
            }
        }

        // Each scroll view is linked to the other, so the header row and the content table scroll
        // together sideways.
        headerScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(headerScrollView);

        int nowDay = DateFormatUtil.getNowDay();
        int currentMonthLastDay = getCurrentMonthLastDay();
        LogUtil2.e(ZraDataBoardFragment.class.getSimpleName(), "当前月天数   " + currentMonthLastDay);

        // On a month's last day the elapsed days are counted one short, so the progress stays
        // below 100%. In a 31-day month, day 31 becomes 30 and 30/31*100 = 96.77 shows as "97%".
        // Day 15 gives 48.39, shown as "48%". Day 1 is never reduced.
        if (nowDay != 1 && nowDay == currentMonthLastDay) {
            nowDay = nowDay - 1;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#0");//设置保留位数
        String format = decimalFormat.format(nowDay * 1.0f / currentMonthLastDay * 100.0);

        // Time progress is only shown for the month tab.
        timeProgressView.setVisibility(tabPosition == 1 ? View.VISIBLE : View.GONE);
        timeProgressView.setText("时间进度: " + format + "%");
    }

    private void bindViews() {
        backView = ((ImageView) findViewById(R.id.img_back));
        titleView = ((TextView) findViewById(R.id.htv_title_content));
        projectFilterView = ((TextView) findViewById(R.id.project_filter));
        tabRecycler = ((RecyclerView) findViewById(R.id.recycler_tab));
        dateView = ((TextView) findViewById(R.id.date_view));
        scrollView = ((DispatchNestedScrollView) findViewById(R.id.scrollView));
        contentLayout = ((LinearLayout) findViewById(R.id.content_layout));
        titleRecycler = ((RecyclerView) findViewById(R.id.title_recycler));
        contentRecycler = ((RecyclerView) findViewById(R.id.content_recycler));
        reportTitleView = ((TextView) findViewById(R.id.report_title));
        lineRecycler = ((RecyclerView) findViewById(R.id.recycler_line));
        headerScrollView = ((SyncHorizontalScrollView) findViewById(R.id.sh_header));
        contentScrollView = ((SyncHorizontalScrollView) findViewById(R.id.sh_content));
        timeProgressView = ((TextView) findViewById(R.id.time_progress));
    }

    /**
     * 加载Sp缓存的项目List
     */
    private void loadProjectList() {

        // Reads the cached menu JSON. If it holds no projects, a toast is shown and projectMap is
        // left as it was.
        String menuData = UserPreferences.getMenuData();
        Gson gson = new Gson();
        loginBean = gson.fromJson(menuData, new TypeToken<MbsLoginBean>() {
        }.getType());
        if (loginBean == null || loginBean.getProjectInfoList() == null || loginBean.getProjectInfoList().size() == 0) {
            ToastHelper.showToast("项目为空");
            return;
        }
        projectInfoList = loginBean.getProjectInfoList();
        if (projectInfoList != null && projectInfoList.size() > 0) {
            // Adds to projectMap without clearing it; the dropdown path clears the map before
            // calling this.
            for (MbsLoginBean.ProjectInfoList info : projectInfoList) {
                projectMap.put(info.getFid(), info.getName());
            }
        }
    }

    public void doGetData() {
        Gson gson = new Gson();
        // A non-empty project set from the intent is applied on the first fetch and when "全部项目"
        // is picked, so a project picked in the dropdown and later tab changes keep the current
        // selection.
        if (useIntentProjects && !TextUtils.isEmpty(newSignFidsMap)) {
            // In the "list" form, each bean's value becomes a key and its text the name, and
            // projectMap is replaced only when the list is non-empty. In the map form, the parsed
            // map object replaces projectMap outright.
            if (strType.equals("list")) {

                List<ZraProjectCommitOptionBean> listTypeNewSignFidsAll = gson.fromJson(newSignFidsMap, new TypeToken<List<ZraProjectCommitOptionBean>>() {
                }.getType());
                if (listTypeNewSignFidsAll != null && listTypeNewSignFidsAll.size() != 0) {
                    projectMap.clear();
                    for (ZraProjectCommitOptionBean bean : listTypeNewSignFidsAll) {
                        projectMap.put(bean.getValue(), bean.getText());
                    }
                }
            } else {
                projectMap = gson.fromJson(newSignFidsMap, new TypeToken<Map<String, String>>() {
                }.getType());
            }
        }
        // Cleared after every fetch, so later tab or date changes send the current projectMap
        // rather than the intent's set again.
        useIntentProjects = false;

        ((ZraNewSignDetailContract.Presenter) presenter).getData(requestType, startDate, endDate, projectMap, zoneMap);
    }

    private void initTabs() {
        // Only the tab at the starting tabPosition is marked checked.
        for (int i = 0; i < tabNames.length; i++) {
            OverView overView = new OverView();
            if (i == tabPosition) {
                overView.setCheck(true);
            }
            overView.setTypeName(tabNames[i]);
            overViews.add(overView);
        }
        tabAdapter = new ZraDataBoardTabAdapter(this, R.layout.adapter_databoard_tab, overViews);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new ZraDataBoardTabAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the today and month tabs update tabPosition right away; the custom tab
                // changes it only after a range is confirmed in the picker.
                if (position == 0) {
                    //今日
                    tabPosition = position;
                    // Today sets start and end to the same date, so one date is shown.
                    startDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    endDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    dateView.setText(startDate);
                    timeProgressView.setVisibility(View.GONE);
                    //获取今日数据
                    doGetData();
                } else if (position == 1) {
                    tabPosition = position;
                    //本月
                    String currentTime = DateFormatUtil.getCurrentTime("yyyy.MM");
                    // Month runs from day 01 to today; on the first of the month both strings are
                    // equal and a single date is shown.
                    startDate = currentTime + ".01";
                    endDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    dateView.setText(startDate.equals(endDate) ? startDate : startDate + "-" + endDate);
                    timeProgressView.setVisibility(View.VISIBLE);
                    //获取本月数据
                    doGetData();
                } else if (position == 2) {
                    //自定义
                    showDatePicker(position);
                }
            }
        });
    }

    private void showDatePicker(final int position) {
        // One dialog is reused, and both listeners are set again on each open.
        if (datePickerDialog == null) {
            datePickerDialog = new CalendarSelectDialog(this);
        }
        datePickerDialog.show();
        datePickerDialog.setOnCompleteClickListener(new CalendarSelectDialog.DateSelectListener() {
            @Override
            public void onCompleteClick(String startDate, String endDate) {
                tabPosition = position;
                ZraNewSignDetailActivity.this.startDate = startDate;
                ZraNewSignDetailActivity.this.endDate = endDate;
                // The label is built before the end date is filled in. Picking one day shows only
                // the start date, and then endDate is copied from startDate so the presenter gets
                // both ends.
                dateView.setText(TextUtils.isEmpty(endDate) ? ZraNewSignDetailActivity.this.startDate : ZraNewSignDetailActivity.this.startDate + "-" + ZraNewSignDetailActivity.this.endDate);
                if (TextUtils.isEmpty(endDate)) {
                    ZraNewSignDetailActivity.this.endDate = ZraNewSignDetailActivity.this.startDate;
                }
                timeProgressView.setVisibility(View.GONE);
                //获取自定义数据
                doGetData();
            }
        });
        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // If the picker closes without a choice, tabPosition still names the previous tab,
                // so that tab is selected again in the adapter. When the previous tab was custom,
                // nothing is reselected.
                if (tabPosition != 2) {
                    tabAdapter.setSelect(tabPosition);
                }
            }
        });
    }

    private void initRecyclerViews() {
        // Line titles run horizontally; the title column and the content rows scroll vertically.
        lineRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleRecycler.setLayoutManager(new LinearLayoutManager(this));
        contentRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Each adapter gets the same list instance that setData clears and refills.
        lineTitleAdapter = new ZraLineTitleAdapter(this, R.layout.adapter_zra_line_title, lineTitles);
        columnTitleAdapter = new ZraNewSignDetailTitleAdapter(this, R.layout.adapter_zra_detail_title, columnTitles);
        contentAdapter = new ZraNewSignDetailContentAdapter(this, R.layout.adapter_zra_newsign_detail_content, detailList);
        lineRecycler.setAdapter(lineTitleAdapter);
        titleRecycler.setAdapter(columnTitleAdapter);
        contentRecycler.setAdapter(contentAdapter);
    }

    private void bindClickListeners() {
        backView.setOnClickListener(this);
        projectFilterView.setOnClickListener(this);
    }

    @Override
    public void setData(ZraNewSignDetailBean bean) {
        // A null result keeps the current table and dropdown as they are.
        if (bean == null) {
            return;
        }
        // All five lists are cleared before refilling, so a result without some section leaves
        // that part empty.
        columnTitles.clear();
        detailList.clear();
        lineTitles.clear();
        downListItems.clear();
        zoProjectVos.clear();

        ZraNewSignDetailBean.ReportDataVoBean reportDataVo = bean.getReportDataVo();
        if (reportDataVo != null) {
            reportTitleView.setVisibility(TextUtils.isEmpty(reportDataVo.getTitle()) ? View.INVISIBLE : View.VISIBLE);
            reportTitleView.setText(reportDataVo.getTitle());
            if (reportDataVo.getLineTitles() != null) {
                lineTitles.addAll(reportDataVo.getLineTitles());
                lineTitleAdapter.setDatas(lineTitles);
            }
            //是否有维度title
            if (reportDataVo.getColumnTitles() != null) {
                columnTitles.addAll(reportDataVo.getColumnTitles());
                columnTitleAdapter.setDatas(columnTitles);
            }
            //列表内容
            if (reportDataVo.getDetailVos() != null && reportDataVo.getDetailVos().size() > 0) {
                detailList.addAll(reportDataVo.getDetailVos());
                contentAdapter.setDatas(detailList);
            }
        }
        // Notified even when reportDataVo is null, so the cleared table is redrawn empty.
        lineTitleAdapter.notifyDataSetChanged();
        columnTitleAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();


        if (bean.getZoProjectVos() != null) {
            zoProjectVos.addAll(bean.getZoProjectVos());
            // An empty project list leaves downListItems empty, and then the filter click shows
            // nothing.
            if (zoProjectVos.size() == 0) {
                return;
            }
            for (ZraNewSignDetailBean.ZoProjectVosBean projectVosBean : zoProjectVos) {
                DownListPopupWindowBean gb = new DownListPopupWindowBean();
                gb.setLabel(projectVosBean.getProjectName());

                // Children are built in zoVos order, so a child index in the dropdown is the same
                // index in zoVos.
                List<DownListPopupWindowBean> childList = new ArrayList<>();
                List<ZraNewSignDetailBean.ZoProjectVosBean.ZoVosBean> zoVos = projectVosBean.getZoVos();
                if (zoVos != null && zoVos.size() != 0) {
                    for (ZraNewSignDetailBean.ZoProjectVosBean.ZoVosBean vosBean : zoVos) {
                        DownListPopupWindowBean cb = new DownListPopupWindowBean();
                        cb.setLabel(vosBean.getText());
                        childList.add(cb);
                    }
                }
                gb.setChildren(childList);
                downListItems.add(gb);
            }
        }
    }

    //Presenter
    public void setPresenter(ZraNewSignDetailContract.Presenter presenter) {
        // Replaces the presenter that doGetData casts to the contract type.
        this.presenter = presenter;
    }

    @Override
    //Activity 活动状态
    public boolean isActive() {
        // Counts as active until finish has been called.
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            //返回
            finish();
        } else if (id == R.id.project_filter) {
            //筛选数据
            showProjectDropDown();
        }
        // Click tracking runs after either action, including the back press.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showProjectDropDown() {
        // Nothing is shown until setData has supplied project groups.
        if (downListItems.size() == 0) {
            return;
        }
        // The popup is built once with the current downListItems list.
        if (projectDialog == null) {
            projectDialog = new DownListPopupWindow(this);
            projectDialog.setData(downListItems);
        }
        projectDialog.showAsDropDown(projectFilterView, 0, 10);
        projectDialog.setOnConfirmClickListener(new DownListPopupWindow.ConfirmClickListener() {
            @Override
            public void onConfirmClick(int groupIndex, int childIndex) {
                // Both maps are cleared first, so each confirmation states the whole scope afresh.
                projectMap.clear();
                zoneMap.clear();
                // Group 0 means all projects: the cached project list is reloaded and the intent
                // flag is set again, so a non-empty intent project set replaces it on this fetch.
                if (groupIndex == 0) {
                    requestType = 2;
                    zoneMap.put("", "");
                    //全部项目
                    projectFilterView.setText("全部项目");
                    //外面list
                    loadProjectList();
                    useIntentProjects = true;
                    doGetData();
                    return;
                }
                //项目
                ZraNewSignDetailBean.ZoProjectVosBean bean = zoProjectVos.get(groupIndex);
                projectMap.put(bean.getFid(), bean.getProjectName());
                projectFilterView.setText(bean.getProjectName());
                List<ZraNewSignDetailBean.ZoProjectVosBean.ZoVosBean> zoVos = bean.getZoVos();
                // Child 0 picks the whole project. With only one zone it is fetched merged as mode
                // 2. Otherwise mode 3 sends every zone: for zoVos [X, A, B] zoneMap gets X, A and
                // B.
                if (childIndex == 0) {
                    //权责
                    if (zoVos.size() == 1) {
                        //单个项目维度 区域合并
                        requestType = 2;
                        zoneMap.put("", "");
                    } else {
                        requestType = 3;
                        //一个项目下全部维度
                        for (ZraNewSignDetailBean.ZoProjectVosBean.ZoVosBean zoVo : zoVos) {
                            zoneMap.put(zoVo.getValue(), zoVo.getText());
                        }
                    }
                } else {
                    //权责
                    requestType = 4;
                    zoneMap.put(zoVos.get(childIndex).getValue(), zoVos.get(childIndex).getText());
                }
                //刷新项目数据
                doGetData();
            }
        });
    }

    /**
     * Sets the day to 1, then rolls the date back by one. Roll wraps within the same month without
     * changing the month, so this gives the month's last day, such as 29 for a leap-year February.
     */
    public int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }
}
