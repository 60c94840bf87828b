/*
 * Shows a paged list of meeting attendance records with pull-to-refresh and load-more, driven by a
 * MeetingHistoryPresenter. initData connects both gestures to getData and asks for the title, and
 * onResume reloads the first page each time the screen comes back. The presenter pushes results
 * back through setList, which replaces the rows, and loadMoreData, which appends them. It also
 * uses setLoadMore, setEmptyList and setTitleTips to switch paging, the empty view and the tip
 * bar.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeepermeeting.adapter.MeetingHistoryAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.gallera.housekeepermeeting.model.MeetingHistoryModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 晨会记录
 */
public class MeetingHistoryActivity extends MeetingHomeBaseActivity implements MeetingHistoryContract.MeetingHistoryView {

    private ImageView backButton;
    private TextView titleText;
    private RelativeLayout headerLayout;
    private TextView tipText;
    private LinearLayout tipLayout;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    private RelativeLayout emptyLayout;
    private ImageView emptyIcon;
    private TextView emptyText;
    /**
     * Created by the first setList; loadMoreData ignores data that arrives before it exists.
     */
    private MeetingHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Uses swipeLayout, so initView must already have bound it before this runs.
     */
    @Override
    protected void initData() {
        swipeLayout.setOnRefreshListener(() -> refreshData());
        swipeLayout.setOnLoadMoreListener(() -> fetchNextPage());
        ((MeetingHistoryContract.MeetingHistoryPresenter)presenter).getTitleName();
    }

    /**
     * Refresh passes true; load-more in fetchNextPage passes false. The presenter uses the flag to
     * decide how to fetch.
     */
    private void refreshData() {
        ((MeetingHistoryContract.MeetingHistoryPresenter)presenter).getData(true);
    }
    private void fetchNextPage() {
        ((MeetingHistoryContract.MeetingHistoryPresenter)presenter).getData(false);
    }

    @Override
    protected void initView() {
        backButton = (ImageView) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.middle_title);
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_6);
        swipeLayout = (SwipeControlDataLayout)findViewById(R.id.refresh_layout_11);
        // emptyIcon is bound to tv_empty and emptyText to empty_daikan_text_view; the ids and
        // field names differ.
        emptyIcon = (ImageView) findViewById(R.id.tv_empty);
        emptyText = (TextView) findViewById(R.id.empty_daikan_text_view);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout_5);
        tipText = (TextView) findViewById(R.id.tv_title_tips);
        tipLayout = (LinearLayout) findViewById(R.id.tip_layout_2);
        // Back closes the screen; the handler also calls the two analytics hooks.
        backButton.setOnClickListener(v -> onBackClicked(v));
        // Fixed default title; setTitle replaces it when the presenter supplies a name.
        titleText.setText("参会记录");
    }

    /**
     * Returns a new presenter from createPresenter on each call.
     */
    protected BasePresenter2 createPresenter4() {
        return createPresenter();
    }

    /**
     * The presenter is built around this view, which it calls back through the MeetingHistoryView
     * methods.
     */
    protected MeetingHistoryContract.MeetingHistoryPresenter createPresenter() {
        return new EvaluateRecordPresenter(this);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String name, String windowsPosition, boolean isEnd) {
        titleText.setText(name);
    }

    /**
     * true starts the spinner; false calls finishLoading, which ends both the refresh and the
     * load-more indicators of this layout.
     */
    @Override
    public void setRefresh(boolean isRefresh) {
        if (isRefresh) {
            swipeLayout.setRefreshing(isRefresh);
        } else {
            swipeLayout.finishLoading();
        }
    }

    /**
     * The presenter turns load-more off here, for example when no further page exists, so the
     * gesture stops calling fetchNextPage.
     */
    @Override
    public void setLoadMore(boolean boo) {
        swipeLayout.setCanLoadMore(boo);
    }

    /**
     * The first call creates the adapter and layout manager. Later calls replace the adapter's
     * rows through setData, as a first-page reload needs.
     */
    @Override
    public void setList(List<MeetingHistoryModel.RecordList> list) {
        if(adapter==null) {
            adapter = new MeetingHistoryAdapter(this,list);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setData(list);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one hides the whole tip bar.
     */
    @Override
    public void setTitleTips(String tips) {
        if(TextUtils.isEmpty(tips)){
            tipLayout.setVisibility(View.GONE);
        }else{
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(tips);
        }
    }

    /**
     * true shows the empty view in place of the list and resets its message; false shows the list
     * again. Exactly one of the two is visible at a time.
     */
    @Override
    public void setEmptyList(boolean boo) {
        if(boo){
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("怎么办？没有您要找的数据~");
            swipeLayout.setVisibility(View.GONE);
        }else{
            emptyLayout.setVisibility(View.GONE);
            swipeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a page to the existing rows. With no adapter yet the page is dropped, so setList
     * must come first.
     */
    @Override
    public void loadMoreData(List<MeetingHistoryModel.RecordList> list) {
        if (adapter != null) {
            adapter.addData(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_history_activity;
    }

    public void setPresenter(MeetingHistoryContract.MeetingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Runs on every resume, the first one included, so the first page is reloaded each time the
     * screen returns to the foreground. The request is made before super.onResume.
     */
    @Override
    protected void onResume() {
        ((MeetingHistoryContract.MeetingHistoryPresenter)presenter).getData(true);
        super.onResume();
    }

    /**
     * The two analytics calls come before and after finish(), so the click is recorded even though
     * the screen is closing.
     */
    private void onBackClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
