/*
 * Shows a paged house list driven by MeetingHouseList2Presenter. initDatas passes the optional
 * "params" intent extra to the presenter and starts the first refresh. Pull-to-refresh and
 * load-more gestures are forwarded to the presenter. The presenter answers through notifyView,
 * getError and setCanLoadMore, which end the loading animations, toggle the empty label and enable
 * or disable paging. The adapter is given the presenter's list once in setupList and is only
 * notified after that.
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

public class MeetingHouseList2Activity extends GodActivity<MeetingHouseContract.Presenter> implements MeetingHouseContract.View2 {
    private ReformCommonTitles titleBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private MyRentRewardAdapter adapter;

    @Override
    public MeetingHouseContract.Presenter getPresenter() {
        // The presenter is built with this activity as its view, so its callbacks land in the
        // methods below.
        return new MeetingHouseList2Presenter(this);
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.titles);
        titleBar.setMiddleTitle("库存");
        // The back arrow only finishes the screen; the result is set elsewhere.
        titleBar.setOnLeftClickListener(this::onBackClick);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rv0);
        emptyView = findViewById(R.id.tv_empty);

        // Both gestures go straight to the presenter, which sets the page number before it
        // fetches.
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

        // setupList reads mPresenter.getHouseList(), so the presenter must already exist when
        // initViews runs.
        setupList();
    }

    private void onBackClick(View view) {
        // The analytics hooks surround finish, one before it and one after it.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // The result is set here so that finish delivers it to the caller.
        setResult(Activity.RESULT_OK);
        // A missing or empty extra leaves the presenter's params unset, so its request body holds
        // only paging and user fields.
        String params = getIntent().getStringExtra("params");
        if (!TextUtils.isEmpty(params)) {
            mPresenter.setParams(params); 
        }
        // Every launch starts from page 1, whether or not params were supplied.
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
        // The list is redrawn in both branches; only the empty label's visibility depends on
        // whether any rows exist.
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
        // The adapter is not notified here because a failed request leaves the presenter's list
        // unchanged, so rows already loaded stay visible.
        if (mPresenter.getHouseList() == null || mPresenter.getHouseList().size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);    
        }
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // Passing false once the last page is reached stops further load-more gestures.
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    private void finishRefreshing() {
        // Both animations are ended whichever action started the request, since a single callback
        // serves refresh and load-more.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_house_list;
    }

    @Override
    protected void onDestroy() {
        // The caller receives OK however this screen is closed.
        setResult(Activity.RESULT_OK);
        super.onDestroy();
    }
}
