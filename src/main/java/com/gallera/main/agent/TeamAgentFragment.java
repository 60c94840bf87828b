/*
 * Shows a team agent list with a swipe layout, two selector lists and an optional custom date
 * range, all driven by a presenter. initData binds the views, builds the date picker and asks the
 * presenter for data; pull-to-refresh and load-more both repeat that same request. The presenter
 * fills the recyclers it gets through the getters. It controls refresh state, load-more and the
 * visibility of the custom range through the view methods. One picker serves both date fields:
 * timeType records which field opened it, and onTimeSelected writes the chosen day to that field
 * and to the presenter.
 */
package com.gallera.main.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.main.R;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.gallera.main.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;

public class TeamAgentFragment extends MainBaseFragment<AgentListContract.AgentListPresenter> implements AgentListContract.AgentListView {
    private RecyclerView memberTypeRecycler;
    private RecyclerView timeRecycler;
    private SwipeControlDataLayout swipeLayout;
    private ReMeasureRecyclerView agentRecycler;
    private LinearLayout customTimeLayout;
    private TextView startTimeText;
    private TextView endTimeText;

    //1：点击开始时间，2：点击结束时间
    private int timeType;

    private TimePickerView timePicker;

    public static TeamAgentFragment newInstance(Bundle bundle) {
        TeamAgentFragment fragment = new TeamAgentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews() {
        // Every view is read from getView(), so this must run after the fragment's view exists.
        View view = getView();
        memberTypeRecycler = (RecyclerView) view.findViewById(R.id.team_member_type_rv);
        timeRecycler = (RecyclerView) view.findViewById(R.id.team_time_rv);
        swipeLayout = (SwipeControlDataLayout) view.findViewById(R.id.team_swipe_layout);
        agentRecycler = (ReMeasureRecyclerView) view.findViewById(R.id.team_agent_recycler);
        customTimeLayout = (LinearLayout) view.findViewById(R.id.team_custom_time_layout);
        startTimeText = (TextView) view.findViewById(R.id.team_start_time_text);
        endTimeText = (TextView) view.findViewById(R.id.team_end_time_text);

        // Load-more starts enabled; isCanLoadMore later switches it on or off.
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getMockData();
            }
        });

        swipeLayout.setOnLoadMoreListener(new SwipeControlDataLayout.OnLoadMoreListener2() {
            @Override
            public void loadMore() {
                presenter.getMockData();
            }
        });

        // Both handlers show the single timePicker that initTimePicker builds right after this
        // method.
        startTimeText.setOnClickListener(this::onStartTimeClick);
        endTimeText.setOnClickListener(this::onEndTimeClick);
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
    public void finishLoading() {
        // Does nothing unless the layout reports that it is refreshing.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.finishLoading();
        }
    }

    @Override
    public void startRefresh() {
        // The guard avoids restarting the refresh indicator when it is already showing.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void isCanLoadMore(boolean isHasMore) {
        // Passes the presenter's flag straight to the swipe layout, replacing the true set in
        // bindViews.
        swipeLayout.setCanLoadMore(isHasMore);
    }

    @Override
    public RecyclerView getMemberTypeView() {
        return memberTypeRecycler;
    }

    @Override
    public RecyclerView getTimeView() {
        return timeRecycler;
    }

    @Override
    public ReMeasureRecyclerView getAgentView() {
        return agentRecycler;
    }

    @Override
    public void isShowCusTime(boolean isShow) {
        if (isShow) {
            customTimeLayout.setVisibility(View.VISIBLE);
        } else {
            customTimeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Order: views first, then the picker that the date fields' clicks show, then the first
        // data request.
        bindViews();
        initTimePicker();
        presenter.getMockData();
    }

    @Override
    protected AgentListContract.AgentListPresenter createPresenter() {
        return new TeamAgentDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_agent_new;
    }

    public void setPresenter(AgentListContract.AgentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    private void initTimePicker() {
        // The picker opens on today's date. Calendar.set takes a zero-based month, so one is
        // subtracted from the DateUtils month; the current time of day is kept.
        Calendar selectedDate = Calendar.getInstance();
        Date realDate = new Date();
        //系统时间
        final int year = DateUtils.getYear(realDate);
        final int month = DateUtils.getMonth(realDate);
        final int day = DateUtils.getDay(realDate);
        selectedDate.set(year, (month - 1), day);
        // startDate and endDate bound the selectable range through setRangDate, and isCyclic lets
        // the wheels wrap around.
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
        // Formats the date as yyyy-MM-dd and routes it by timeType. 1 updates the start field and
        // setTimeStartDate, 2 updates the end field and setTimeEndDate, and any other value drops
        // the selection.
        String time = DateUtils.date2String(date, "yyyy-MM-dd");
        switch (timeType) {
            case 1:
                startTimeText.setText(time);
                presenter.setTimeStartDate(time);
                break;
            case 2:
                endTimeText.setText(time);
                presenter.setTimeEndDate(time);
                break;
            default:
                break;
        }
    }
}
