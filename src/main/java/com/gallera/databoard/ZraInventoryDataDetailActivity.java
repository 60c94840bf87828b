/*
 * Drives an inventory data detail screen. A date range and a set of projects are sent to the
 * presenter, and the result fills a three-part table: a top header row, a left header column and a
 * content grid. The date range defaults to yesterday and can be switched to the current month or a
 * custom month range. The projects come from the login data. startDate, endDate and projectFids
 * are the shared query state: each tab click, completed date pick and project pick rewrites them,
 * then calls fetchData. Intent extras can preset the projects as JSON, which is applied only on
 * the first fetch.
 */
package com.gallera.databoard;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.bean.BottomMultiSelectBean;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.ui.SyncHorizontalScrollView;
import com.gallera.commonlib.ui.dialog.CalendarSelectDialog2;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.databoard.adapter.ZraDataBoardTabAdapter;
import com.gallera.databoard.adapter.ZraInventoryDataDetailContentAdapter;
import com.gallera.databoard.adapter.ZraInventoryDataDetailTitleAdapter;
import com.gallera.databoard.adapter.ZraLineTitleAdapter;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.databoard.bean.OverView;
import com.gallera.databoard.bean.ZraInventoryDataDetailBean;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DateFormatUtil;
import com.zaldevex.commonlib.utils.ToastHelper;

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
 * 我的-数据看板-库存 详情
 */
public class ZraInventoryDataDetailActivity extends BaseActivity implements View.OnClickListener,
        ZraInventoryDataDetailContract.View2 {


    private ImageView backButton;
    private TextView projectText;
    private TextView titleView;
    private RecyclerView tabList;
    private ZraDataBoardTabAdapter tabAdapter;
    private DispatchNestedScrollView scrollView;
    private RecyclerView lineTitleList;
    private RecyclerView columnTitleList;
    private RecyclerView contentList;
    private ZraLineTitleAdapter lineTitleAdapter;
    private ZraInventoryDataDetailTitleAdapter columnTitleAdapter;
    private ZraInventoryDataDetailContentAdapter contentAdapter;

    /**
     * Tab labels, the current month first and then a custom range; positions 0 and 1 are the
     * indexes the tab click listener branches on.
     */
    private String[] tabNames = {"本月", "自定义"};
    private List<OverView> tabs = new ArrayList<>();

    private List<String> lineTitles = new ArrayList<>();
    private List<String> columnTitles = new ArrayList<>();
    private List<ZraInventoryDataDetailBean.StockDetailVosBean> stockDetails = new ArrayList<>();
    private TextView titleText;
    private CalendarSelectDialog2 dateDialog;
    /**
     * Index of the tab whose range is held in startDate and endDate; it starts at 0 and the
     * dismiss listener reads it to restore the highlight.
     */
    private int selectedTab;
    /**
     * Start of the query range as yyyy.MM.dd text, sent to the presenter together with endDate.
     */
    private String startDate;
    private String endDate;
    private TextView dateText;
    private List<String> projectNames = new ArrayList<>();
    private BottomMultiSelectDialog projectDialog;
    private SyncHorizontalScrollView titleScroll;
    private SyncHorizontalScrollView contentScroll;
    private MbsLoginBean loginInfo;
    private List<MbsLoginBean.ProjectInfoList> projectInfoList = new ArrayList<>();
    /**
     * Projects to query, keyed by fid with the project name as value; every fetchData sends this
     * map, so duplicate fids collapse into one entry.
     */
    private Map<String, String> projectFids = new HashMap<>();
    private LinearLayout headerLayout;
    /**
     * Preset project JSON from the intent; the first fetchData reads it and then empties it.
     */
    private String projectIdsJson = "";
    /**
     * Format of projectIdsJson: "list" means a JSON array of option beans, and any other value
     * means a fid-to-name JSON object.
     */
    private String queryType = "";

    /**
     * 初始化P层
     *
     * @return BasePresenter2
     */
    @Override
    protected BasePresenter2 getPresenter() {
        // Delegates to createPresenter, which a subclass can override to supply a different
        // presenter.
        return createPresenter();
    }

    protected ZraInventoryDataDetailContract.Presenter createPresenter() {
        return new ZraInventoryDataDetailPresenter(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {

        // Must run first, because initParams, the date label and the listeners all use the views
        // assigned here.
        bindViews();

        titleView.setText("库存数据");

        // loadProjects runs before fetchData so the default all-projects map already exists when
        // the intent's preset replaces or keeps it.
        initParams();

        // 加载关联门店
        loadProjects();

        // 加载数据
        fetchData();

        // 初始化tab
        initTabs();

        // 初始化列表
        initRecyclerViews();

        bindListeners();
    }



    /**
     * 初始化参数
     */
    private void initParams() {

        projectIdsJson = getIntent().getStringExtra("zyustockrquestprojectfids");
        queryType = getIntent().getStringExtra("strtype");

        // Both ends default to yesterday, so the first query covers a single day and the label
        // shows one date.
        startDate = getYesterdayDate();
        endDate = getYesterdayDate();
        dateText.setText(startDate);

        // Links the header and content scroll views to each other so their horizontal positions
        // stay together and the columns line up.
        titleScroll.setScrollView(contentScroll);
        contentScroll.setScrollView(titleScroll);



    }

    /**
     * 绑定view
     */
    private void bindViews() {

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        tabList = findViewById(R.id.rv_tab);
        dateText = findViewById(R.id.tv_date);
        scrollView = findViewById(R.id.scroll_view);
        headerLayout = findViewById(R.id.ll_header);
        projectText = findViewById(R.id.tv_project);

        columnTitleList = findViewById(R.id.rv_list_column);
        contentList = findViewById(R.id.rv_list_content);
        titleText = findViewById(R.id.tv_title_refresh);

        lineTitleList = findViewById(R.id.rv_list_line);
        titleScroll = findViewById(R.id.scroll_title);
        contentScroll = findViewById(R.id.scroll_content);
    }


    /**
     * 加载项目信息
     */
    private void loadProjects() {

        // Login data is stored as JSON; a null or project-less result shows a toast and leaves
        // projectNames and projectFids empty.
        String mbsLoginInfo = UserPreferences.getMenuData();
        Gson gson = new Gson();
        loginInfo = gson.fromJson(mbsLoginInfo, new TypeToken<MbsLoginBean>() {}.getType());
        if (loginInfo == null || loginInfo.getProjectInfoList() == null || loginInfo.getProjectInfoList().size() == 0){
            ToastHelper.showToast("项目为空");
            return;
        }

        projectInfoList = loginInfo.getProjectInfoList();
        if (projectInfoList != null && projectInfoList.size() > 0) {
            for (MbsLoginBean.ProjectInfoList info: projectInfoList) {

                // projectNames keeps list order, so index i here matches projectInfoList index i;
                // the picker relies on this after it prepends its "all" entry.
                projectNames.add(info.getName());
                // The query starts with every login project, the same map that choosing the "all"
                // entry later rebuilds.
                projectFids.put(info.getFid(), info.getName());
            }
        }
    }

    /**
     * 加载数据
     */
    private void fetchData() {

        // 预传参数,直接把门店传过来
        Gson gson = new Gson();
        // Only the first call finds a preset; later calls from the tabs and pickers skip this
        // block.
        if (!TextUtils.isEmpty(projectIdsJson)) {

            if (queryType.equals("list")) {

                // List
                List<ZraProjectCommitOptionBean> listProjectInfo = gson.fromJson(projectIdsJson, new TypeToken<List<ZraProjectCommitOptionBean>>() {
                }.getType());
                // An empty or null list keeps the projects loaded from login instead of clearing
                // them.
                if (listProjectInfo != null && listProjectInfo.size() != 0) {
                    projectFids.clear();
                    for (ZraProjectCommitOptionBean projectInfo:listProjectInfo) {

                        projectFids.put(projectInfo.getValue(), projectInfo.getText());
                    }
                }

            }else {

                // The object form replaces the whole map, including the default login entries.
                projectFids = gson.fromJson(projectIdsJson, new TypeToken<Map<String, String>>() {}.getType());
            }
            // Clearing the preset means tab and picker changes are not overridden by it on later
            // fetches.
            projectIdsJson = "";
        }

        ((ZraInventoryDataDetailContract.Presenter) mPresenter).getData(startDate, endDate, projectFids);

    }

    /**
     * 初始化标签
     */
    private void initTabs() {

        for (int i = 0; i < tabNames.length; i++) {
            OverView view = new OverView();
            // Only the tab at selectedTab, which is 0 on first build, starts checked.
            if (i == selectedTab) {
                view.setCheck(true);
            }
            view.setTypeName(tabNames[i]);
            tabs.add(view);
        }

        tabAdapter = new ZraDataBoardTabAdapter(this, R.layout.item_data_board_overview_tab, tabs);
        tabList.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener(new ZraDataBoardTabAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Position 0 recomputes the current-month range and fetches at once; position 1
                // opens the picker, and selectedTab changes only when a range is completed there.
                if (position == 0) {

                    selectedTab = position;

                    // 本月
                    int nowDay = DateFormatUtil.getNowDay();
                    // The month range ends yesterday; on the 1st there is no earlier day in the
                    // month, so start and end are both today and the label shows one date.
                    if (nowDay == 1) {

                        startDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay);
                        endDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay);
                        dateText.setText(startDate);

                    } else {

                        // Otherwise the range runs from the 1st to the day before today; on the
                        // 15th it covers .01 to .14 of the current month.
                        startDate = DateFormatUtil.getCurrentTime("yyyy.MM") + ".01";
                        endDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "." + DateUtils.fillZero(nowDay - 1);
                        dateText.setText(startDate + "-" + endDate);
                    }

                    fetchData();
                } else if (position == 1) {

                    // 按日选择
                    showDatePicker(position);
                }
            }
        });

    }

    /**
     * 设置列表
     */
    private void initRecyclerViews() {

        lineTitleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        columnTitleList.setLayoutManager(new LinearLayoutManager(this));
        contentList.setLayoutManager(new LinearLayoutManager(this));

        // The adapters receive the same list objects that setData clears and refills.
        lineTitleAdapter = new ZraLineTitleAdapter(this, R.layout.item_zra_detail_line_title, lineTitles);
        columnTitleAdapter = new ZraInventoryDataDetailTitleAdapter(this, R.layout.item_zra_detail_title, columnTitles);
        contentAdapter = new ZraInventoryDataDetailContentAdapter(this, R.layout.item_zra_detail_content, stockDetails);

        lineTitleList.setAdapter(lineTitleAdapter);
        columnTitleList.setAdapter(columnTitleAdapter);
        contentList.setAdapter(contentAdapter);
    }

    /**
     * 展示日期选择弹窗
     *
     * @param position 选中的标签位置
     */
    private void showDatePicker(int position) {

        // The dialog is created once and reused, but both listeners are set again on every call,
        // replacing the earlier ones.
        if (dateDialog == null) {
            dateDialog = new CalendarSelectDialog2(this);
        }
        dateDialog.show();

        dateDialog.setOnCompleteClickListener(new CalendarSelectDialog2.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String startTime, String endTime) {

                // The raw picker values are stored first, so a value without a dot is kept as it
                // is.
                startDate = startTime; // yyyy.MM
                endDate = endTime; // yyyy.MM

                // A single-month pick has no end, so the end month falls back to the start month.
                if (TextUtils.isEmpty(endTime)) {
                    endTime = startTime;
                }

                if (!TextUtils.isEmpty(startTime) && startTime.contains(".")) {

                    // Splits yyyy.MM on the dot into year and month ints, then formats the Date
                    // the helper returns for that month as yyyy.MM.dd.
                    Date date1 = DateUtils2.getSupportBeginDayofMonth(Integer.parseInt(startTime.split("\\.")[0]), Integer.parseInt(startTime.split("\\.")[1]));
                    startDate = DateFormatUtil.date2Str(date1, "yyyy.MM.dd");
                }

                if (!TextUtils.isEmpty(endTime) && endTime.contains(".")) {

                    Date date2 = DateUtils2.getSupportEndDayofMonth(Integer.parseInt(endTime.split("\\.")[0]), Integer.parseInt(endTime.split("\\.")[1]));
                    endDate = DateFormatUtil.date2Str(date2, "yyyy.MM.dd");
                }

                // selectedTab is set only on completion, so a cancelled picker keeps the earlier
                // tab as selected.
                selectedTab = position;
                // Equal ends show a single date; otherwise the label shows "start-end".
                dateText.setText(startDate.equals(endDate) ? startDate : startDate + "-" + endDate);
                fetchData();
            }
        });

        // 监听弹窗消失
        dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // When no custom range has been applied, the highlight is moved back to
                // selectedTab, which undoes the tap on the custom tab.
                if (selectedTab != 1) {

                    tabAdapter.setSelect(selectedTab);
                }
            }
        });
    }

    /**
     * 绑定点击监听事件
     */
    private void bindListeners() {

        backButton.setOnClickListener(this);
        projectText.setOnClickListener(this);
    }

    /**
     * 获取布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.housekeeper_activity_zra_inventory_data_detail;
    }

    /**
     * 设置数据
     */
    @Override
    public void setData(ZraInventoryDataDetailBean data) {

        // A null result leaves the table showing the previous data.
        if (data == null) {
            return;
        }

        // All three lists are cleared before refilling, so nothing from the previous result
        // remains even when a section is missing from the new one.
        lineTitles.clear();
        columnTitles.clear();
        stockDetails.clear();

        // INVISIBLE rather than GONE keeps the title's space in the layout when there is no text.
        titleText.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.INVISIBLE : View.VISIBLE);
        titleText.setText(data.getTitle());

        // 设置顶部标题
        if (data.getLineTitles() != null) {

            lineTitles.addAll(data.getLineTitles());
        }
        lineTitleAdapter.setDatas(lineTitles);

        // 设置左侧标题
        if (data.getColumnTitles() != null) {

            columnTitles.addAll(data.getColumnTitles());
        }
        columnTitleAdapter.setDatas(columnTitles);

        // 设置内容
        if (data.getStockDetailVos() != null && data.getStockDetailVos().size() > 0) {

            stockDetails.addAll(data.getStockDetailVos());
        }
        contentAdapter.setDatas(stockDetails);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    public void setPresenter(ZraInventoryDataDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Returns false once finish has been called, so work that finishes after the screen is
        // left can be told apart.
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        int id = v.getId();
        if (id == R.id.iv_back) {

            finish();
        } else if (id == R.id.tv_project) {

            // 展示门店选择,重新加载数据
            showProjectPicker();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 展示门店选择
     */
    private void showProjectPicker() {

        // Without login projects there is nothing to pick, so the picker is not shown.
        if (projectInfoList == null || projectInfoList.size() == 0 || projectNames == null) {

            return;
        }

        // 默认选中全部
        projectNames.add(0, "全部");

        // The "all" entry sits at index 0 ahead of the project names, so dialog index i stands for
        // projectInfoList index i - 1.
        List<BottomMultiSelectBean> projectBeans = new ArrayList<>();

        // Items are built only when the dialog is first created; later opens reuse its existing
        // items and selection.
        if (projectDialog == null) {
            for (int i = 0; i < projectNames.size(); i++) {

                BottomMultiSelectBean bean = new BottomMultiSelectBean();
                bean.setTitle(projectNames.get(i));

                // 默认选中全部项目
                if (i == 0) {

                    bean.setSelected(true);
                }

                projectBeans.add(bean);
            }

            projectDialog = new BottomMultiSelectDialog(this, true);
            projectDialog.setDatas(projectBeans);
        }

        projectDialog.setOnCompleteClickListener(new BottomMultiSelectDialog.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(HashSet<Integer> selectedList) {

                // An empty confirmation changes nothing and skips the fetch.
                if (selectedList == null || selectedList.size() == 0) {
                    return;
                }


                projectFids.clear();
                // A single pick goes through selectProject, which treats index 0 as all projects
                // and fetches.
                if (selectedList.size() == 1) {

                    for (Integer index: selectedList) {
                        selectProject(index);
                    }

                } else {

                    // 记录id,及项目名
                    StringBuilder projectNames = new StringBuilder();
                    // Each index is shifted down by one to skip the "all" entry, and the names are
                    // joined with 、 for the label.
                    Iterator iterator = selectedList.iterator();
                    while (iterator.hasNext()) {

                        int value = (Integer) iterator.next();
                        projectFids.put(projectInfoList.get(value - 1).getFid(), projectInfoList.get(value - 1).getName());
                        projectNames.append(projectInfoList.get(value - 1).getName()).append("、");
                    }

                    // Removes the trailing separator; picks named A and B build "A、B、", which
                    // becomes "A、B".
                    projectNames.deleteCharAt(projectNames.length() - 1);
                    projectText.setText(projectNames.toString());
                }

                // Sends the new project map with the current date range.
                fetchData();
            }
        });

        projectDialog.show();
    }

    /**
     * 选中单个项目（0 为全部项目）并重新加载数据
     *
     * @param position 选中的位置
     */
    private void selectProject(int position) {

        // Any earlier selection is dropped, so the map holds only this pick.
        projectFids.clear();

        // Index 0 rebuilds the map from every login project; any other index maps to
        // projectInfoList.get(position - 1).
        if (position == 0) { // 全部

            projectText.setText("全部项目");
            for (MbsLoginBean.ProjectInfoList info: projectInfoList) {

                projectFids.put(info.getFid(), info.getName());
            }
        } else {

            projectText.setText(projectInfoList.get(position - 1).getName());
            projectFids.put(projectInfoList.get(position - 1).getFid(), projectInfoList.get(position - 1).getName());
        }
        fetchData();
    }

    private String getYesterdayDate() {
        // Formats the current time minus one day as yyyy.MM.dd, the same form the tabs produce;
        // Calendar rolls the month back, so on the 1st it yields the last day of the previous
        // month.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        return dateFormat.format(calendar.getTime());
    }
}
