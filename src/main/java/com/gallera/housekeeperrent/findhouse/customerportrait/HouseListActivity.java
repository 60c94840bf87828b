/*
 * Shows a paged house list driven by a presenter. onCreate creates the presenter and requests the
 * first page, pull-to-refresh asks for it again, and scrolling to the end requests the next page.
 * Results arrive in notifyView, where the isRefresh flag decides whether they replace the rows or
 * are appended.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.bean.HouseListItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 房源列表
 */
public class HouseListActivity extends BaseActivity implements HouseListContract.View2 {

    private RecyclerView houseRecycler;
    private HouseInfoListAdapter adapter;
    private SwipeControlDataLayout refreshLayout;
    private ReformCommonTitles titleBar;
    HouseListContract.Presenter presenter;
    /**
     * Set by onRefresh and cleared by onLoadMore; notifyView reads it once and resets it.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yz_house_info_list_activity);
        initViews();
        // Must come before initAdapter and reFresh, since the presenter field is filled only
        // through setPresenter.
        new HouseListPresenterImpl(this);
        initAdapter();
        // isRefresh is still false here, so the first page is appended into the empty adapter.
        presenter.reFresh();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        adapter = new HouseInfoListAdapter(this);
        houseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        houseRecycler.setAdapter(adapter);
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void notifyView(List<HouseListItemBean> list) {
        // A list delivered after a pull-to-refresh replaces the rows already shown; other lists
        // are appended. A null list changes nothing.
        boolean replace = isRefresh;
        isRefresh = false;
        if (replace && list != null) {
            // A new adapter starts with no list, so the addData below leaves only the refreshed
            // rows.
            adapter = new HouseInfoListAdapter(this);
            houseRecycler.setAdapter(adapter);
        }
        adapter.addData(list);
    }

    @Override
    public void setPresenter(HouseListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void initViews() {
        titleBar = findViewById(R.id.titles);
        titleBar.setMiddleTitle("房源列表");
        titleBar.setOnLeftClickListener(this::onBackClick);

        houseRecycler = findViewById(R.id.rv_house_list);
        refreshLayout = findViewById(R.id.swipe_layout);
        // Turns on the load-more callback, which feeds onLoadMore.
        refreshLayout.setCanLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

    }

    /**
     * 返回上一页
     */
    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        refreshLayout.stopNestedScroll();
        // The spinner stops right away instead of waiting for the response.
        refreshLayout.setRefreshing(false);
        isRefresh = true;
        presenter.reFresh();
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        refreshLayout.stopNestedScroll();
        refreshLayout.setRefreshing(false);
        // Clearing the flag makes sure a pending refresh does not cause the next page to wipe the
        // list.
        isRefresh = false;
        presenter.loadMore();
    }

    @Override
    public Activity getViewActivity() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
