/*
 * Shows a table of operating data for a date range and a set of projects. initData reads the
 * range, selected tab and project parameters from the intent, fills the date and time-progress
 * labels, builds a fid-to-name map from stored menu data, requests data, then sets up the tabs and
 * three recyclers. Tab 0 rebuilds a month-to-date range, while tab 1 opens a calendar dialog whose
 * picks widen to whole months. Each path ends in requestData, which hands the range and map to the
 * presenter. Results come back through setData, which refills the lists the adapters share.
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
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.ui.SyncHorizontalScrollView;
import com.gallera.commonlib.ui.dialog.CalendarSelectDialog2;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.databoard.adapter.ZraDataBoardTabAdapter;
import com.gallera.databoard.adapter.ZraLineTitleAdapter;
import com.gallera.databoard.adapter.ZraOperatingDataDetailContentAdapter;
import com.gallera.databoard.adapter.ZraOperatingDataDetailTitleAdapter;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.databoard.bean.OverView;
import com.gallera.databoard.bean.ZraOperatingDataDetailBean;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DateFormatUtil;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZraOperatingDataDetailActivity extends BaseActivity implements View.OnClickListener, ZraOperatingDataDetailContract.View2 {

    private ImageView backButton;
    private TextView titleText;
    private RecyclerView tabRecycler;
    /**
     * Index matches tabPosition: index 0 drives the month-to-date range, index 1 opens the range
     * picker.
     */
    private String[] tabNames = new String[]{"本月", "自定义"};
    private TextView dateText;
    private DispatchNestedScrollView scrollView;
    private LinearLayout contentLayout;
    private RecyclerView columnTitleRecycler;
    private RecyclerView contentRecycler;
    private TextView tableTitleText;
    private RecyclerView lineTitleRecycler;
    private SyncHorizontalScrollView headerScrollView;
    private SyncHorizontalScrollView contentScrollView;

    private ZraDataBoardTabAdapter tabAdapter;
    private CalendarSelectDialog2 dateDialog;
    private ZraOperatingDataDetailTitleAdapter columnTitleAdapter;
    private ZraOperatingDataDetailContentAdapter contentAdapter;
    private ZraLineTitleAdapter lineTitleAdapter;

    /**
     * Written as "yyyy.MM.dd" by the tab and picker code, and sent as-is to the presenter.
     */
    private String startDate;
    private String endDate;
    /**
     * Either 0 or 1; it decides whether the time-progress label shows and whether dismissing the
     * picker restores the tab highlight.
     */
    private int tabPosition;
    private List<OverView> tabList = new ArrayList<>();
    private List<String> lineTitles = new ArrayList<>();
    private List<String> columnTitles = new ArrayList<>();
    private List<ZraOperatingDataDetailBean.DetailVosBean> detailList = new ArrayList<>();
    private MbsLoginBean loginBean;
    private List<MbsLoginBean.ProjectInfoList> projectList = new ArrayList<>();
    /**
     * Project fid to name, sent with every request; first filled from login menu data, then
     * replaced by requestData whenever the intent parameter is non-empty.
     */
    private Map<String,String> projectNameMap = new HashMap<>();
    private TextView timeProgressText;
    private String projectFidsParam ="";
    /**
     * "list" makes requestData parse projectFidsParam as a list of option beans; any other value
     * parses it as a plain JSON map.
     */
    private String strType ="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zra_operating_data_detail;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here; the presenter is given this activity as its view.
     */
    protected ZraOperatingDataDetailContract.Presenter newPresenter(){
        return new OperatingDataDetailPresenter(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        findViews();
        titleText.setText("整体经营数据");
        // startDate must be non-null because it is compared right away; strType must be non-null
        // whenever the fids parameter is non-empty.
        startDate = getIntent().getStringExtra("startOperatingDataDate");
        endDate = getIntent().getStringExtra("endOperatingDataDate");
        tabPosition = getIntent().getIntExtra("tabPosition",0);
        projectFidsParam = getIntent().getStringExtra("projectoperatingdatafidsmap");
        strType = getIntent().getStringExtra("strtype");
        double date = 0.0;
        if(startDate.equals(endDate)){
            dateText.setText(startDate);
        }else{
            dateText.setText(startDate+"-"+endDate);
        }
        // Each scroll view is given the other as its partner, pairing the header row with the
        // table body.
        headerScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(headerScrollView);

        int nowDay = DateFormatUtil.getNowDay(); //当前时间
        int currentMonthLastDay = getCurrentMonthLastDay();
        LogUtil2.error(ZraDataBoardFragment.class.getSimpleName(), "当前月天数   " + currentMonthLastDay);
        DecimalFormat decimalFormat =new DecimalFormat("#0");
        // Counts only completed days, except on day 1, which counts as 1. Day 16 of a 30-day month
        // gives 15/30*100 = 50, shown "50%"; day 1 of a 31-day month gives 3.2…, formatted "3".
        if(nowDay == 1){
            date = 1.0f*nowDay/currentMonthLastDay*100.0;
        }else{
            date = 1.0f*(nowDay-1)/currentMonthLastDay*100.0;
        }
        String progress = decimalFormat.format(date);
        // Text is set on both tabs but shown only on tab 0, the month-to-date view.
        if(tabPosition == 0){
            timeProgressText.setVisibility(View.VISIBLE);
        }else{
            timeProgressText.setVisibility(View.GONE);
        }
        timeProgressText.setText("时间进度: "+progress+"%");

        String menuData = UserPreferences.getMenuData();
        Gson gson = new Gson();
        loginBean = gson.fromJson(menuData, new TypeToken<MbsLoginBean>() {
        }.getType());
        // An empty project list only shows a toast; projectList then stays empty, so the map has
        // no entries unless the intent parameter supplies them.
        if (loginBean.getProjectInfoList() == null || loginBean.getProjectInfoList().size()==0) {
            ToastHelper.showToast("项目为空");
        } else {
            projectList = loginBean.getProjectInfoList();
        }
        if(projectList !=null && projectList.size() >0){
            for (MbsLoginBean.ProjectInfoList bean : projectList) {
                projectNameMap.put(bean.getFid(),bean.getName());
            }
        }

        requestData();

        // Exactly one tab starts checked, the one matching the incoming tabPosition.
        for (int i = 0; i < tabNames.length; i++) {
            OverView overView = new OverView();
            if (i == tabPosition) {
                overView.setCheck(true);
            }
            overView.setTypeName(tabNames[i]);
            tabList.add(overView);
        }
        tabAdapter = new ZraDataBoardTabAdapter(this, R.layout.item_zra_data_board_tab, tabList);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new ZraDataBoardTabAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(position==0){
                    tabPosition = position;
                    int nowDay = DateFormatUtil.getNowDay(); //当前时间
                    // On day 1 the range is today alone; on day 10 it runs from .01 to .09,
                    // leaving out the current day.
                    if(nowDay == 1){
                        startDate = DateFormatUtil.getCurrentTime("yyyy.MM")+ "."+DateUtils.fillZero(nowDay);
                        endDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "."+DateUtils.fillZero(nowDay);
                        dateText.setText(startDate);
                    }else{
                        startDate =DateFormatUtil.getCurrentTime("yyyy.MM")+".01";
                        endDate = DateFormatUtil.getCurrentTime("yyyy.MM") + "."+ DateUtils.fillZero(nowDay-1);
                        dateText.setText(startDate+"-"+endDate);
                    }
                    timeProgressText.setVisibility(View.VISIBLE);
                    requestData();
                }else if(position == 1){
                    // tabPosition is left unchanged here and only becomes 1 when the picker
                    // completes.
                    showRangePicker(position);
                }
            }
        });

        // The adapters hold the same list objects as the fields, so setData's in-place refills
        // reach them.
        lineTitleRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        columnTitleRecycler.setLayoutManager(new LinearLayoutManager(this));
        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        lineTitleAdapter = new ZraLineTitleAdapter(this, R.layout.item_zra_operating_data_detail_line_title, lineTitles);
        columnTitleAdapter = new ZraOperatingDataDetailTitleAdapter(this, R.layout.item_zra_operating_data_detail_column_title, columnTitles);
        contentAdapter = new ZraOperatingDataDetailContentAdapter(this, R.layout.item_zra_operating_data_detail, detailList);
        lineTitleRecycler.setAdapter(lineTitleAdapter);
        columnTitleRecycler.setAdapter(columnTitleAdapter);
        contentRecycler.setAdapter(contentAdapter);
        setListener();
    }

    // Builds the project map from the intent parameter, if any, and loads data for the current date range
    private void requestData() {
        Gson gson = new Gson();
        if(!TextUtils.isEmpty(projectFidsParam)){
            // List form replaces the map's entries only when the list is non-empty, keying each
            // value to its text. The map form swaps in a new map object. Because projectFidsParam
            // never changes, every request re-parses it.
            if(strType.equals("list")){
                List<ZraProjectCommitOptionBean> list = gson.fromJson(projectFidsParam,
                    new TypeToken<List<ZraProjectCommitOptionBean>>() {
                    }.getType());
                if (list != null && list.size() != 0) {
                    projectNameMap.clear();
                    for (ZraProjectCommitOptionBean bean :list) {
                        projectNameMap.put(bean.getValue(),bean.getText());
                    }
                }
            }else{
                projectNameMap = gson.fromJson(projectFidsParam,
                    new TypeToken<Map<String,String>>() {
                    }.getType());
            }
        }

        ((ZraOperatingDataDetailContract.Presenter) mPresenter).getData(startDate,endDate,projectNameMap);
    }

    /**
     * @description 时间选择器选择回调方法
     */
    private void showRangePicker(int position) {
        // The dialog is built once and reused; both listeners are set again on each show,
        // replacing the earlier ones.
        if (dateDialog == null)
            dateDialog = new CalendarSelectDialog2(this);
        dateDialog.show();
        dateDialog.setOnCompleteClickListener(new CalendarSelectDialog2.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String strDate, String endDate) {
                startDate = strDate;
                // The parameter endDate hides the field, so the field is written through the
                // qualified name; reassigning endDate below changes only the parameter.
                ZraOperatingDataDetailActivity.this.endDate = endDate;
                if (TextUtils.isEmpty(endDate)) {
                    endDate = strDate;
                }

                // A picked "year.month" start is widened to the first day of that month, and the
                // end below to the last day of its month, formatted "yyyy.MM.dd".
                if (!TextUtils.isEmpty(strDate) && strDate.contains(".")) {
                    Date beginDayofMonth = DateUtils2.getSupportBeginDayofMonth(Integer.parseInt(strDate.split("\\.")[0]), Integer.parseInt(strDate.split("\\.")[1]));
                    startDate = DateFormatUtil.date2Str(beginDayofMonth, "yyyy.MM.dd");
                }
                if (!TextUtils.isEmpty(endDate) && endDate.contains(".")) {
                    Date endDayofMonth = DateUtils2.getSupportEndDayofMonth(Integer.parseInt(endDate.split("\\.")[0]), Integer.parseInt(endDate.split("\\.")[1]));
                    ZraOperatingDataDetailActivity.this.endDate = DateFormatUtil.date2Str(endDayofMonth, "yyyy.MM.dd");
                }
                timeProgressText.setVisibility(View.GONE);
                // Only a completed pick moves tabPosition to 1 and hides the progress label.
                tabPosition = position;
                if(startDate.equals(ZraOperatingDataDetailActivity.this.endDate)){
                    dateText.setText(startDate);
                }else{
                    dateText.setText(startDate + "-" + ZraOperatingDataDetailActivity.this.endDate);
                }
                requestData();
            }
        });

        // If the picker closes while tabPosition is still 0, the highlight is set back to tab 0 so
        // it matches the data shown.
        dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tabPosition != 1) {
                    tabAdapter.setSelect(tabPosition);
                }
            }
        });
    }

    private void setListener() {
        backButton.setOnClickListener(this);
    }


    private void findViews() {
        backButton = findViewById(R.id.iv_title_back);
        titleText = findViewById(R.id.tv_title_text);
        tabRecycler = findViewById(R.id.rv_tab);
        dateText = findViewById(R.id.tv_date);
        scrollView = findViewById(R.id.nested_scroll_view);
        contentLayout = findViewById(R.id.ll_content);
        columnTitleRecycler = findViewById(R.id.rv_column_title);
        contentRecycler = findViewById(R.id.rv_content_list);
        tableTitleText = findViewById(R.id.tv_data_detail_top);
        lineTitleRecycler = findViewById(R.id.ll_line_title);
        headerScrollView = findViewById(R.id.content_top_scroll);
        contentScrollView = findViewById(R.id.content_scroll);
        timeProgressText = findViewById(R.id.tv_date_progress);
    }

    /**
     * Presenter callback; a null result leaves the table shown before it unchanged.
     */
    @Override
    public void setData(ZraOperatingDataDetailBean zraOperatingDataDetailBean) {
        if (zraOperatingDataDetailBean == null)
            return;
        // All three lists are cleared even when the response omits a part, and every adapter is
        // told, so an omitted part shows empty.
        lineTitles.clear();
        columnTitles.clear();
        detailList.clear();
        // INVISIBLE rather than GONE keeps the title's space when it is empty.
        tableTitleText.setVisibility(TextUtils.isEmpty(zraOperatingDataDetailBean.getTitle()) ? View.INVISIBLE : View.VISIBLE);
        tableTitleText.setText(zraOperatingDataDetailBean.getTitle());

        if (zraOperatingDataDetailBean.getLineTitles() != null) {
            lineTitles.addAll(zraOperatingDataDetailBean.getLineTitles());
        }
        lineTitleAdapter.setDatas(lineTitles);
        if (zraOperatingDataDetailBean.getColumnTitles() != null) {
            columnTitles.addAll(zraOperatingDataDetailBean.getColumnTitles());
        }
        columnTitleAdapter.setDatas(columnTitles);
        // An empty or missing detail list still leaves detailList cleared, so the content table
        // shows no rows.
        if (zraOperatingDataDetailBean.getDetailVos() != null && zraOperatingDataDetailBean.getDetailVos().size() > 0) {
            detailList.addAll(zraOperatingDataDetailBean.getDetailVos());
        }
        contentAdapter.setDatas(detailList);
    }

    /**
     * requestData casts mPresenter to the contract's Presenter, so whatever is set here must
     * implement it.
     */
    public void setPresenter(ZraOperatingDataDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each click goes to VdsAgent before handling and to SensorsData after, whichever view was
        // clicked; only the back button closes the screen.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.iv_title_back)
            finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Sets the date to day 1, then rolls it back one day. Roll wraps within the month without
     * carrying into the month field, so it lands on the month's last day, such as 30 for a 30-day
     * month.
     */
    public int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }
}
