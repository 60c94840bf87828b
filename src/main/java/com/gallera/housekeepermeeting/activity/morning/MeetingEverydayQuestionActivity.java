/*
 * Drives the daily-question step of a meeting. On every resume the presenter loads statistics and
 * the title, then pushes results back through callbacks that fill the rate texts, a knowledge card
 * and an answer list. When the presenter calls setGotoEveryday, a button is wired that fetches a
 * token, and gotoEveryDay routes to the question page with that token. clearGotoEveryday later
 * marks the step done and resets the bottom button. Pull-to-refresh and the start button both
 * trigger the same getData call.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.AnswerStatisticsAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.StartDailyModel;
import com.gallera.housekeepermeeting.model.TokenModel;
import com.gallera.housekeepermeeting.ui.ReMeasureRecyclerView;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 晨会每日一题页面
 */
public class MeetingEverydayQuestionActivity extends MeetingBaseActivity implements StartDailyContract.StartDailyView {

    private TextView titleTv, timeTv, answerTitleTv, rightRateTitleTv, answerRateTv, rightRateTv;

    private TextView knowTitleTv, knowSonTitleTv, knowDescTv, gotoTv, knowFootTv;

    private TextView btnStart;

    private ReMeasureRecyclerView answerRv;

    private SwipeScrollViewDataLayout refreshLayout;

    private AnswerStatisticsAdapter adapter;

    private RelativeLayout rlEmpty;

    private TextView tvEmpty;

    private LinearLayout llContentLayout;

    /**
     * Delegates to stopRecording, which builds the presenter bound to this view; a subclass can
     * override it to supply another.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return stopRecording();
    }

    protected StartDailyContract.StartDailyPresenter stopRecording() {
        return new StartDailyPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // A pull reloads only the data, not the title.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                ((StartDailyContract.StartDailyPresenter) presenter).getData();
            }
        });
        // Load-more is off, so only the pull gesture reloads.
        refreshLayout.setCanLoadMore(false);
    }

    /**
     * Data and title are requested on every resume, before super.onResume, so coming back from the
     * question page shows fresh statistics.
     */
    @Override
    protected void onResume() {
        ((StartDailyContract.StartDailyPresenter) presenter).getData();
        ((StartDailyContract.StartDailyPresenter) presenter).getTitleName();
        super.onResume();
    }

    @Override
    protected void initView() {
        knowTitleTv = (TextView) findViewById(R.id.tv_know_title);
        knowSonTitleTv = (TextView) findViewById(R.id.tv_know_son_title);
        knowDescTv = (TextView) findViewById(R.id.tv_know_desc);
        knowFootTv = (TextView) findViewById(R.id.tv_know_foot);
        gotoTv = (TextView) findViewById(R.id.tv_goto);
        btnStart = (TextView) findViewById(R.id.btn_start);
        titleTv = (TextView) findViewById(R.id.tv_title);
        timeTv = (TextView) findViewById(R.id.tv_time);
        answerTitleTv = (TextView) findViewById(R.id.tv_answer_title);
        answerRateTv = (TextView) findViewById(R.id.tv_answer_rate);
        rightRateTitleTv = (TextView) findViewById(R.id.tv_right_rate_title);
        rightRateTv = (TextView) findViewById(R.id.tv_right_rate);
        answerRv = (ReMeasureRecyclerView) findViewById(R.id.rv_answer);
        refreshLayout = (SwipeScrollViewDataLayout) findViewById(R.id.swipeRefreshLayout);

        rlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        llContentLayout = (LinearLayout) findViewById(R.id.ll_content_layout);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // setRefresh(true) shows the spinner before the reload starts.
                MeetingEverydayQuestionActivity.this.setRefresh(true);
                ((StartDailyContract.StartDailyPresenter) presenter).getData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        initTimers();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String title, String titleType) {
        titleTv.setText(title);
        setWindowsPosition(titleType);
    }

    @Override
    public void setGotoEveryday(StartDailyModel model) {
        // Pairs with clearGotoEveryday, which reverses the first setClick flag, the bottom button
        // text and the goto button's style and listener.
        setClick(false, false);
        getTvBottomOneButton().setText("请经理答题");
        gotoTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.meeting_bt_rm_round_grd_mark));
        gotoTv.setText("去作答");
        gotoTv.setTextColor(ContextCompat.getColor(mContext, R.color.meeting_white));
        gotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ((StartDailyContract.StartDailyPresenter) presenter).getToken();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void setAnswerRate(String answerRate) {
        // The font is loaded from assets on each call.
        Typeface mtypeface = Typeface.createFromAsset(this.getAssets(), "DINAlternateBold.ttf");
        answerRateTv.setTypeface(mtypeface);
        answerRateTv.setText(answerRate);
    }

    @Override
    public void setRightRate(String answerRate) {
        Typeface mtypeface = Typeface.createFromAsset(this.getAssets(), "DINAlternateBold.ttf");
        rightRateTv.setTypeface(mtypeface);
        rightRateTv.setText(answerRate);
    }

    @Override
    public void setCardTitle(String title, String title2, String desc, String footTitle) {
        knowTitleTv.setText(title);
        knowSonTitleTv.setText(title2);
        knowDescTv.setText(desc);
        knowFootTv.setText(footTitle);
    }

    @Override
    public void initCommon(String path, String meetingRole, String stepCode) {
        initParams(path, meetingRole, stepCode);
    }

    @Override
    public void setEmpty(boolean isGone) {
        // True means there are no answers to show: the empty hint appears and the list and content
        // are hidden. False restores them.
        if (isGone) {
            rlEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("还没有管家作答");
            answerRv.setVisibility(View.GONE);
            llContentLayout.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            answerRv.setVisibility(View.VISIBLE);
            llContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gotoEveryDay(TokenModel tokenModel) {
        // Bundle for the routed question page. User account and city code come from stored user
        // preferences.
        Bundle b = new Bundle();
        b.putString("token", tokenModel.getToken());
        b.putInt("type", 1);
        b.putString("title", "每日一题");
        b.putInt("titleType", 1);
        b.putInt("position", 0);
        b.putInt("showHistory", 1);
        b.putString("userCode", UserPreferences.getUser_account());
        b.putString("cityCode", UserPreferences.getCityCode());
        b.putString("jobType", "");
        // The page is opened by URI through ActivityRouter rather than by class.
        ActivityRouter.open(getViewContext(),
                "zaldevexCustomer://zrWeixiaoModule/DailyProblemH5Ac", b);


    }

    @Override
    public void setNoClick(boolean noClick) {
        setClick(noClick, false);
    }

    @Override
    public void setAnswerData(List<StartDailyModel.AnsweredStatisticsBean.EmpListBean> answerData) {
        // A blank entry is prepended at index 0 only for a non-empty list, so the adapter's first
        // row holds no employee data. The list passed in is changed in place.
        if (answerData != null && answerData.size() > 0) {
            answerData.add(0, new StartDailyModel.AnsweredStatisticsBean.EmpListBean());
        }
        // The adapter and layout manager are created on the first delivery; later deliveries reuse
        // the adapter through updateData.
        if (adapter == null) {
            adapter = new AnswerStatisticsAdapter(getViewContext(), answerData);
            answerRv.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
            answerRv.setAdapter(adapter);

        } else {
            adapter.updateData(answerData);

        }
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        // True shows the spinner; false ends loading through the custom layout's finishLoading.
        if (isRefresh) {
            refreshLayout.setRefreshing(isRefresh);
        } else {
            refreshLayout.finishLoading();
        }
    }

    @Override
    public void clearGotoEveryday() {
        // Completed state: grey button and label, listener removed so it cannot be tapped again.
        gotoTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.meeting_bt_ee_round));
        gotoTv.setText("已完成");
        gotoTv.setTextColor(ContextCompat.getColor(mContext, R.color.meeting_tx_black_2));
        gotoTv.setOnClickListener(null);
        setClick(true,false);
        getTvBottomOneButton().setText("下一环节");
    }
    public void setPresenter(StartDailyContract.StartDailyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_start_daily;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
