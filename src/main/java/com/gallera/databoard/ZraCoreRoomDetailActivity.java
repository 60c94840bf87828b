/*
 * Displays the core room checkout data as a table for a date range, with tabs for today, this
 * month, and a custom range. On startup it reads the range and tab from the Intent. It builds a
 * map of project fid to name from the saved login menu data, then asks the presenter for data with
 * the dates and that map. The presenter reports back through setData, which refills the
 * column-title list and the row list. Tab clicks and the calendar dialog rewrite startDate,
 * endDate and tabPosition, then call fetchData again, so those three fields are the state that
 * every request reads.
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
import com.gallera.commonlib.ui.dialog.CalendarSelectDialog;
import com.gallera.databoard.adapter.ZraCoreRoomDetailContentAdapter;
import com.gallera.databoard.adapter.ZraCoreRoomDetailTitleAdapter;
import com.gallera.databoard.adapter.ZraDataBoardTabAdapter;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.databoard.bean.OverView;
import com.gallera.databoard.bean.ZraCoreRoomDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DateFormatUtil;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZraCoreRoomDetailActivity extends BaseActivity implements View.OnClickListener,ZraCoreRoomDetailContract.View2 {
    private TextView titleText;
    private ImageView backButton;
    private RecyclerView tabRecycler;
    private TextView dateText;
    private DispatchNestedScrollView scrollView;
    private LinearLayout contentLayout;
    private RecyclerView titleRecycler;
    private RecyclerView contentRecycler;
    private MbsLoginBean menuBean;
    /**
     * The index in this array is the tabPosition value: 0 today, 1 this month, 2 custom.
     */
    private String[] tabTitles = {"今日", "本月", "自定义"};
    private List<OverView> tabList = new ArrayList<>();
    private ZraDataBoardTabAdapter tabAdapter;
    private CalendarSelectDialog datePickerDialog;
    /**
     * 0：今日 1：本月 2：自定义
     */
    private int tabPosition;
    /**
     * Dates use the yyyy.MM.dd pattern when the tabs set them. Intent values are used as passed.
     */
    private String startDate;
    private String endDate;
    private List<String> titles = new ArrayList<>();
    private List<ZraCoreRoomDetailBean.DetailListBean> detailListBeans = new ArrayList<>();
    private ZraCoreRoomDetailTitleAdapter titleAdapter;
    private ZraCoreRoomDetailContentAdapter contentAdapter;
    private List<MbsLoginBean.ProjectInfoList> projectInfoLists = new ArrayList<>();
    /**
     * Filled by loadProjectInfoFids and sent with every request. It stays empty when the menu has
     * no projects.
     */
    private Map<String, String> projectInfoFids = new HashMap<>();
    @Override
    protected BasePresenter2 initPresenter() {
        // Returns the contract presenter from createPresenter. fetchData later casts the base
        // presenter field back to that type.
        return createPresenter();
    }
    protected ZraCoreRoomDetailContract.Presenter createPresenter() {
        return new ZraCoreRoomDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_core_room_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        bindView();
    }

    private void bindView(){
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_page_title);
        tabRecycler = findViewById(R.id.tab_recycler);
        dateText = findViewById(R.id.tv_date);
        scrollView = findViewById(R.id.scrollView);
        contentLayout = findViewById(R.id.layout_content);
        titleRecycler = findViewById(R.id.top_recycler);
        contentRecycler = findViewById(R.id.detail_recycler);
        titleText.setText("核心出房数据");
        // The range and tab come from the caller's extras "startCoreRoomDate", "endCoreRoomDate"
        // and "tabPosition". The tab defaults to 0 (today).
        startDate = getIntent().getStringExtra("startCoreRoomDate");
        endDate = getIntent().getStringExtra("endCoreRoomDate");
        tabPosition = getIntent().getIntExtra("tabPosition", 0);
        // A single-day range shows one date. Otherwise the text is "start-end".
        dateText.setText(startDate.equals(endDate) ? startDate : (startDate + "-" + endDate));
        // Must run before fetchData, because the request sends projectInfoFids.
        loadProjectInfoFids();
        fetchData();
        initTabRecycler();
        initRecyclerView();
        initClick();
    }
    private void loadProjectInfoFids() {
        String menuSp = UserPreferences.getMenuData();
        Gson gson = new Gson();
        // Parses the saved menu JSON into MbsLoginBean. Its project list is the only source of the
        // fids.
        menuBean = gson.fromJson(menuSp, new TypeToken<MbsLoginBean>() {
        }.getType());
        // With no projects, a toast is shown and the map stays empty. fetchData still runs
        // afterwards.
        if (menuBean.getProjectInfoList() != null && menuBean.getProjectInfoList().size() != 0) {//项目
            projectInfoLists = menuBean.getProjectInfoList();
            if (projectInfoLists != null && projectInfoLists.size() > 0) {
                for (MbsLoginBean.ProjectInfoList projectInfo : projectInfoLists) {
                    // Maps fid to name. A repeated fid keeps the name of its last entry.
                    projectInfoFids.put(projectInfo.getFid(), projectInfo.getName());
                }
            }
        } else {
            ToastHelper.showToast("项目为空");
        }
    }

    private void fetchData() {
        ((ZraCoreRoomDetailContract.Presenter) presenter).getData(startDate, endDate, projectInfoFids);
    }

    private void initTabRecycler() {
        for (int i = 0; i < tabTitles.length; i++) {
            OverView overView = new OverView();
            // Only the tab matching the incoming tabPosition starts checked.
            if (i == tabPosition) {
                overView.setCheck(true);
            }
            overView.setTypeName(tabTitles[i]);
            tabList.add(overView);
        }
        tabAdapter = new ZraDataBoardTabAdapter(this, R.layout.item_data_board_tab, tabList);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new ZraDataBoardTabAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Today: start and end are both the current date, so the date text shows a single
                // date.
                if (position == 0) {
                    tabPosition = position;
                    startDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    endDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    dateText.setText(startDate);
                    fetchData();
                } else if (position == 1) {
                    tabPosition = position;
                    // This month: start is the first day of the current month ("yyyy.MM" + ".01")
                    // and end is today. On the first of the month the two are equal, so one date
                    // is shown.
                    String currentDate = DateFormatUtil.getCurrentTime("yyyy.MM");
                    startDate = currentDate + ".01";
                    endDate = DateFormatUtil.getCurrentTime("yyyy.MM.dd");
                    dateText.setText(startDate.equals(endDate) ? startDate : (startDate + "-" + endDate));
                    fetchData();
                } else if (position == 2) {
                    // Custom: tabPosition stays unchanged until a range is confirmed in the
                    // calendar dialog.
                    showDatePicker(position);
                }
            }
        });

    }

    private void initRecyclerView() {
        titleRecycler.setLayoutManager(new LinearLayoutManager(this));
        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Adapters are built around the titles and detailListBeans lists. setData refills those
        // same lists and passes them back through setDatas.
        titleAdapter = new ZraCoreRoomDetailTitleAdapter(this, R.layout.item_core_room_title, titles);
        contentAdapter = new ZraCoreRoomDetailContentAdapter(this, R.layout.item_core_room_detail_content, detailListBeans);
        titleRecycler.setAdapter(titleAdapter);
        contentRecycler.setAdapter(contentAdapter);
    }
    private void initClick() {
        backButton.setOnClickListener(this);
    }
    @Override
    public void setData(ZraCoreRoomDetailBean coreRoomDetailBean) {
        // A null result is ignored, so the table keeps its previous contents.
        if(coreRoomDetailBean==null){
            return;
        }
        titles.clear();
        detailListBeans.clear();
        if (coreRoomDetailBean.getColumnList()!=null) {
            titles.addAll(coreRoomDetailBean.getColumnList());
        }
        titleAdapter.setDatas(titles);
        // The header row is only added when there are detail rows. An empty result clears the
        // table entirely, with no header.
        if (coreRoomDetailBean.getDetailList()!=null&&coreRoomDetailBean.getDetailList().size()>0) {
            //添加表头行
            ZraCoreRoomDetailBean.DetailListBean detailListBean = new ZraCoreRoomDetailBean.DetailListBean();
            // The header row reuses a DetailListBean, filling each value field with its column
            // label. It is always the first row, placed before the real rows.
            detailListBean.setGoalRentalRate("目标出租率");
            detailListBean.setStockRate("实际出租率");
            detailListBean.setTargetGopValue("目标GOP");
            detailListBean.setGop_value("实际GOP");

            detailListBean.setIncomeTotalValue("收入");
            detailListBean.setCostTotalValue("成本");
            detailListBean.setGrossProfitValue("毛利");
            detailListBean.setNetProfitValue("净利");

            detailListBeans.add(detailListBean);

            detailListBeans.addAll(coreRoomDetailBean.getDetailList());
        }
        contentAdapter.setDatas(detailListBeans);
    }

    public void setPresenter(ZraCoreRoomDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the view as inactive as soon as finish() has begun.
        return !this.isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the back button is registered with this listener.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * 选择日期
     */
    private void showDatePicker(final int position) {
        // The dialog is created once and reused. Its listeners are set again on every call,
        // replacing the previous ones.
        if (datePickerDialog == null) {
            datePickerDialog = new CalendarSelectDialog(this);
        }
        datePickerDialog.show();
        datePickerDialog.setOnCompleteClickListener(new CalendarSelectDialog.DateSelectListener() {
            @Override
            public void onCompleteClick(String startDates, String endDates) {
                // Confirming commits the custom tab (position 2) and the chosen range before
                // fetching.
                tabPosition = position;
                startDate = startDates;
                endDate = endDates;
                // An empty end date means a single day. The text shows only the start, and endDate
                // is then set to startDate so the request still has a one-day range.
                dateText.setText(TextUtils.isEmpty(endDate) ? startDate : (startDate + "-" + endDate));
                endDate = TextUtils.isEmpty(endDate) ? startDate : endDate;
                fetchData();
            }
        });
        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // When the stored tab is not the custom one (for example, the dialog was closed
                // without confirming from today or this month), the stored tab index is passed
                // back to the tab adapter's setSelect.
                if (tabPosition != 2) {
                    tabAdapter.setSelect(tabPosition);
                }
            }
        });
    }

}
