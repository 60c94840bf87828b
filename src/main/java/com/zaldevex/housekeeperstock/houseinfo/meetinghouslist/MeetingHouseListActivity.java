/*
 * Shows a paged house list driven by MeetingHouseListPresenter. initDatas hands the optional
 * "params" intent extra to the presenter and starts at page 1. Refresh and load-more gestures are
 * forwarded to the presenter. The presenter reports back through notifyView, getError and
 * setCanLoadMore, which end the animations, switch the empty label and toggle paging. setupList
 * gives the adapter the presenter's list once; after that it is only notified.
 */
package com.zaldevex.housekeeperstock.houseinfo.meetinghouslist;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.adapter.MyRentRewardAdapter;

public class MeetingHouseListActivity extends GodActivity<MeetingHouseListPresenter> implements MeetingHouseContract.View2 {
    private ReformCommonTitles titleBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private MyRentRewardAdapter adapter;

    @Override
    public MeetingHouseListPresenter getPresenter() {
        // The presenter is built with this activity as its view, so its network callbacks come
        // back to the methods below.
        return new MeetingHouseListPresenter(this);
    }

    @Override
    public void initViews() {
        // RESULT_OK is reported to the caller whenever this screen closes.
        setResult(Activity.RESULT_OK);
        titleBar = findViewById(R.id.titles);
        titleBar.setMiddleTitle("库存");
        titleBar.setOnLeftClickListener(this::onBackClick);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rv0);
        emptyView = findViewById(R.id.tv_empty);

        // Refresh and load-more are both delegated, and the presenter manages the page number for
        // each.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.refreshData();
            }
        });

        // setupList reads the presenter's list, so mPresenter must exist before initViews is
        // called.
        setupList();
    }

    private void onBackClick(View view) {
        // The analytics hooks sit on either side of finish.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // An absent or empty extra leaves the presenter's params unset, and the request then
        // carries only paging and user fields.
        String params = getIntent().getStringExtra("params");
        if (!TextUtils.isEmpty(params)) {
            mPresenter.setParams(params); 
        }
        // The first load always requests page 1.
        mPresenter.refreshData();
    }

    private void setupList() {
        adapter = new MyRentRewardAdapter(this);
        adapter.setHouseList(mPresenter.getHouseList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        ZoRefreshHeaderView refreshHeader = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
    }

    @Override
    public void notifyView() {
        finishRefreshing();
        // An empty or null list shows the empty label; the adapter is redrawn either way.
        if (mPresenter.getHouseList() == null || mPresenter.getHouseList().size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getError() {
        finishRefreshing();
        // No redraw is needed here because a failed request does not change the list, so
        // previously loaded rows remain.
        if (mPresenter.getHouseList() == null || mPresenter.getHouseList().size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);    
        }
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // Disabling load-more after the last page stops the footer from triggering further
        // requests.
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    private void finishRefreshing() {
        // Both animations are stopped because this one path ends both a refresh and a load-more.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_house_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
