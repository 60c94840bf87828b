/*
 * Screen that lists the user's submitted feedback problems, acting as the FeedbackListView for a
 * FeedbackListPresenterImpl. The base startup order creates the presenter before initView binds
 * the title bar, total tip, list and swipe layout. initData then wires pull-to-refresh to
 * getFeedbackList(true) and load-more to getFeedbackList(false), and every resume also calls
 * getFeedbackList(true). The presenter updates the screen through finishLoading, setCanLoadMore,
 * setTotalTip and getProblemView.
 */
package com.gallera.main.home;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.main.R;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FeedbackProblemActivity extends MainBaseActivity implements FeedbackListContract.FeedbackListView {

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    @Override
    public void setPresenter(FeedbackListContract.FeedbackListPresenter presenter) {
        // The value passes through HousekeeperUtils.checkNotNull before it is stored in the base
        // class's presenter field.
        this.presenter = (FeedbackListContract.FeedbackListPresenter) HousekeeperUtils.checkNotNull(presenter);
    }


    protected FeedbackListContract.FeedbackListPresenter newPresenter() {
        return new FeedbackListPresenterImpl(this);
    }


    private ReformCommonTitles titleBar;
    private TextView tvTotalTip;
    private ReMeasureRecyclerView problemRecyclerView;
    private SwipeControlDataLayout swipeLayout;
    private TextView tvEmptyTip;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_problem;
    }

    @Override
    public void onResume() {

        // super.onResume starts the presenter first; the cast relies on createPresenter having set
        // it during onCreate.
        super.onResume();
        ((FeedbackListContract.FeedbackListPresenter) presenter).getFeedbackList(true);

    }


    @Override
    protected void initData() {
        swipeLayout.setDefaultColorScheme();
        // Load-more starts enabled, and the presenter can switch it through setCanLoadMore.
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(() -> refreshList());
        swipeLayout.setOnLoadMoreListener(() -> {
            loadMore();
        });
    }

    private void refreshList() {

        if (presenter != null) {
            ((FeedbackListContract.FeedbackListPresenter) presenter).getFeedbackList(true);
        }

    }

    private void loadMore() {
        if (presenter != null) {
            ((FeedbackListContract.FeedbackListPresenter) presenter).getFeedbackList(false);
        }

    }


    @Override
    protected void initView() {
        // On API 23 and above, the content is padded down by the status bar height so the layout
        // starts below the bar, which is then set to light mode and white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = findViewById(android.R.id.content);
            decorView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, com.jaltero.baselibrary.R.color.white), 0);

        }

        titleBar = (ReformCommonTitles) findViewById(R.id.titles);
        tvTotalTip = (TextView) findViewById(R.id.tv_total_tip);
        problemRecyclerView = (ReMeasureRecyclerView) findViewById(R.id.problem_recycler_view);
        swipeLayout = (SwipeControlDataLayout) findViewById(R.id.swipe_layout);
        tvEmptyTip = (TextView) findViewById(R.id.tv_empty_tip);

        titleBar.setMiddleTitle("已反馈问题");
        titleBar.setOnLeftClickListener(view -> onLeftClick(view));
    }

    /**
     * Records the click with both trackers around finishing the screen.
     */
    private void onLeftClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * False once finish has been called on this activity.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void finishLoading() {
        swipeLayout.finishLoading();
    }

    @Override
    public void setCanLoadMore(boolean flag) {
        swipeLayout.setCanLoadMore(flag);
    }

    @Override
    public RecyclerView getProblemView() {
        return problemRecyclerView;
    }

    @Override
    public void setTotalTip(String tip) {
        tvTotalTip.setText(tip);
    }


    /**
     * The activity itself serves as the context for the presenter.
     */
    @Override
    public Context getViewContext() {
        return this;
    }

}
