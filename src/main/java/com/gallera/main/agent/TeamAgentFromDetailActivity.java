/*
 * Shows a team agent detail screen whose titles, filters, date range and table contents a
 * presenter pushes in through the view interface. initView binds the views and click handlers;
 * initData builds the date picker, asks the presenter for data and creates the rule dialog. The
 * presenter hands in adapters for the tab, data and total recyclers, the filter highlight state,
 * the custom range visibility and the text for the subtitle rule dialog. Tapping the filter text
 * asks the presenter to show a two-option dialog anchored at dialogAnchor. One shared picker fills
 * the start or end date, chosen through timeType.
 */
package com.gallera.main.agent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.main.R;
import com.gallera.main.base.MainBaseActivity;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.gallera.main.view.dailog.TitleDescDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.Calendar;
import java.util.Date;

public class TeamAgentFromDetailActivity extends MainBaseActivity<OrderFilterContract.OrderFilterPresenter> implements OrderFilterContract.OrderFilterView {

    private RecyclerView totalTabRecycler;
    private RecyclerView totalDataRecycler;
    private ReMeasureRecyclerView tabRecycler;
    private ReMeasureRecyclerView dataRecycler;
    private TextView titleText;
    private TextView subTitleText;
    private LinearLayout tableLayout;
    private ImageView backButton;
    private TextView filterText;
    private TextView timeText;
    private RelativeLayout dialogAnchor;
    private LinearLayout customTimeLayout;
    private TextView startTimeText;
    private TextView endTimeText;
    private TitleDescDialog ruleDialog;
    private ImageView filterIcon;

    private TimePickerView timePicker;
    //1：点击开始时间，2：点击结束时间
    private int timeType;


    @Override
    protected OrderFilterContract.OrderFilterPresenter createPresenter() {
        return new TeamAgentFromPresenter(this);
    }

    @Override
    protected void initData() {
        // The picker and the rule dialog are both created here, the dialog after the presenter's
        // data request; showRuleDialog ignores calls made before the dialog exists.
        initTimePicker();

        presenter.getData();
        initRuleDialog();
    }



    @Override
    protected void initView() {
        backButton = findViewById(R.id.team_agent_new_back_btn);
        titleText = findViewById(R.id.team_agent_new_title_text);
        tabRecycler = findViewById(R.id.tab_recycler);
        startTimeText = findViewById(R.id.start_time_text);
        endTimeText = findViewById(R.id.end_time_text);
        customTimeLayout = findViewById(R.id.custom_time_layout);

        totalTabRecycler = findViewById(R.id.total_tab_recycler);
        totalDataRecycler = findViewById(R.id.total_data_recycler);
        dataRecycler = findViewById(R.id.data_recycler);

        // The data row scrolls horizontally. setDataAdapter later swaps only the adapter, so this
        // manager and the spacing decoration of 6 stay in place.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        dataRecycler.setLayoutManager(manager);
        //为recycler添加maigin
        SpaceItemDecoration decoration = new SpaceItemDecoration(6);
        dataRecycler.addItemDecoration(decoration);
        // Passed to the presenter so that the filter dialog is positioned against this layout.
        dialogAnchor = (RelativeLayout) findViewById(R.id.anchor_layout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Apart from the two tracking calls, the back button only closes the activity.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tableLayout = findViewById(R.id.table_layout);
        subTitleText = findViewById(R.id.team_agent_new_desc_text);
        timeText = findViewById(R.id.team_agent_new_time_text);
        filterText = findViewById(R.id.team_agent_new_select_text);
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                presenter.showTwoSelectDialog(dialogAnchor);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        startTimeText.setOnClickListener(this::onStartTimeClick);

        endTimeText.setOnClickListener(this::onEndTimeClick);

        filterIcon = findViewById(R.id.select_iv);
    }

    private void onStartTimeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Set before showing the picker so that onTimeSelected fills the start field; the end
        // handler uses 2.
        timeType = 1;
        timePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onEndTimeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        timeType = 2;
        timePicker.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_agent_from_detail;
    }

    public void setPresenter(OrderFilterContract.OrderFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public Intent getExtraData() {
        // Exposes the launching intent so that its extras can be read through the view interface.
        return getIntent();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setFilterText(String filterText) {
        this.filterText.setText(filterText);
    }

    @Override
    public void setSubTitle(String subTitle) {
        subTitleText.setText(subTitle);
    }

    @Override
    public void setTimeText(String timeText) {
        this.timeText.setText(timeText);
    }

    @Override
    public void setSubTitleClick(final String title,final String desc) {
        // Replaces any earlier click listener on the subtitle; the title and desc captured here
        // are what the rule dialog shows on each tap.
        subTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showRuleDialog(title, desc);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setTableLayoutVisible(int visible) {
        tableLayout.setVisibility(visible);
    }

    @Override
    public void setTabAdapter(int spanCount, RecyclerView.Adapter adapter) {
        // A fresh grid manager with spanCount columns is set on every call; for example, spanCount
        // 3 lays the tabs out three per row.
        tabRecycler.setLayoutManager(new GridLayoutManager(this,spanCount));
        tabRecycler.setAdapter(adapter);
    }

    @Override
    public void setDataAdapter(int spanCount, RecyclerView.Adapter adapter) {
        // Only the adapter is set here; the horizontal LinearLayoutManager from initView keeps
        // laying out the items.
        dataRecycler.setAdapter(adapter);
    }

    @Override
    public void setTotalTabAdapter(RecyclerView.Adapter adapter) {
        // Both total recyclers get a new vertical list manager on each call, before the adapter is
        // attached.
        totalTabRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        totalTabRecycler.setAdapter(adapter);
    }

    @Override
    public void setTotalDataAdapter(RecyclerView.Adapter adapter) {
        totalDataRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        totalDataRecycler.setAdapter(adapter);
    }

    @Override
    public void setShowFilter(boolean isShow) {
        // true highlights the filter with the accent colour and the selected icon; false restores
        // the default colour and icon.
        if (isShow) {
            filterText.setTextColor(ContextCompat.getColor(this,R.color.main_f59012));
            filterIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_orange_icon));
        } else {
            filterText.setTextColor(getResources().getColor(R.color.main_222222));
            filterIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.select_icon));
        }
    }

    @Override
    public void showCustomLayout(boolean isShow) {
        customTimeLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCustomTimeText(String start, String end) {
        // Falls back to the placeholder start and end labels when StringUtils.isNull accepts the
        // value, so clearing a date shows the label again.
        startTimeText.setText(StringUtils.isNull(start) ? "开始时间" : start);
        endTimeText.setText(StringUtils.isNull(end) ? "结束时间" : end);
    }

    private void initTimePicker() {
        // Same picker setup as in TeamAgentFragment: it opens on today, subtracts one from the
        // month for Calendar's zero-based months, is bounded by startDate and endDate, and has
        // wrapping wheels.
        Calendar selectedDate = Calendar.getInstance();
        Date realDate = new Date();
        //系统时间
        final int year = DateUtils.getYear(realDate);
        final int month = DateUtils.getMonth(realDate);
        final int day = DateUtils.getDay(realDate);
        selectedDate.set(year, (month - 1), day);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2011, 10, 18);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);

        // 控制时间范围
        timePicker = new TimePickerView.Builder(getViewContext(), (date, v) -> onTimeSelected(date, v))
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setDividerColor(-0XBBBBBC)//设置分割线的颜色
                .setContentSize(20)//设置滚轮文字大小
                .setDate(selectedDate)// 可以根据系统时间修改
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();

    }

    private void onTimeSelected(Date date, View v) {
        // Routes the date by timeType. 1 writes the yyyy-MM-dd text to the start field and
        // setStartTime, 2 writes it to the end field and setEndTime, and other values are ignored.
        String time = DateUtils.date2String(date, "yyyy-MM-dd");
        switch (timeType) {
            case 1:
                startTimeText.setText(time);
                presenter.setStartTime(time);
                break;
            case 2:
                endTimeText.setText(time);
                presenter.setEndTime(time);
                break;
            default:
                break;
        }
    }

    public void showRuleDialog(String title, String desc) {
        // Does nothing if initRuleDialog has not run yet. Otherwise one dialog is reused, with its
        // title and description overwritten before each show.
        if (null != ruleDialog) {
            ruleDialog.setTitle(title);
            ruleDialog.setDesc(desc);
            ruleDialog.show();
        }
    }

    private void initRuleDialog() {
        ruleDialog = new TitleDescDialog(this);
    }

}
