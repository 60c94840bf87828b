/*
 * Lists follow-up records for one contract, whose id comes from the contractFid intent extra.
 * initViews wires the pull-to-refresh layout and the adapter, initDatas asks
 * FollowRecordPresenterImpl for the first page, and the presenter reports back through
 * getFollowRecordListSuccess or getFollowRecordListFailed. A refresh replaces the list and a
 * load-more appends to it. On failure the adapter's empty view becomes a tappable layout that
 * requests the list again.
 */
package com.gallera.main.zra.thecontract;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraCheckFollowBean;
import com.gallera.main.zra.adapter.ZraCheckFollowAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ZraCheckFollowActivity extends GodActivity<FollowRecordPresenterImpl> implements FollowRecordContract.FollowRecordView, OnLoadMoreListener, OnRefreshListener {
    private String contractFid;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ZraCheckFollowAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.zra_check_follow_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent.hasExtra("contractFid")) {
            // If the extra is absent, contractFid stays null and is still passed to the presenter
            // on every request.
            contractFid = intent.getStringExtra("contractFid");
        }
        refreshLayout = findViewById(R.id.refresh_layout_10);
        // Load-more starts switched off, so onLoadMore only fires if it is enabled elsewhere; the
        // listener is registered anyway.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.recycler_view_17);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initList();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZraCheckFollowAdapter(R.layout.zra_check_follow_activity_layout);
        recyclerView.setAdapter(adapter);
        View emptyView = View.inflate(this, R.layout.zra_check_follow_activity_2, null);
        TextView emptyText = emptyView.findViewById(R.id.emty_msg_text);
        emptyText.setText("还没有跟进记录！");
        // Shown while the adapter holds no rows; a failed load swaps it for the retry layout.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getFollowRecordList(contractFid, true);
    }

    @Override
    public FollowRecordPresenterImpl getPresenter() {
        return new FollowRecordPresenterImpl(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any no-more-data state left by an earlier load-more, so the footer can load again
        // once the list is replaced.
        this.refreshLayout.resetNoMoreData();
        mPresenter.getFollowRecordList(contractFid, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getFollowRecordList(contractFid, false);
    }

    @Override
    public void getFollowRecordListSuccess(List<ZraCheckFollowBean> list, boolean isRefresh) {
        // Ends the refresh indicator on every success, whichever request produced it.
        refreshLayout.finishRefresh();
        if (isRefresh) {
            // true replaces all rows with this page; false appends the page after the rows already
            // shown.
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
            if(list.size()<10){
                refreshLayout.finishLoadMore();
            }else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getFollowRecordListFailed(ApiException e) {
        // Both indicators are stopped with a failed result because the callback does not say which
        // request failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        View emptyView = View.inflate(this, R.layout.zra_check_follow_activity_3, null);
        emptyView.findViewById(R.id.empty_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A retry always reloads from the first page, replacing whatever the list held.
                mPresenter.getFollowRecordList(contractFid, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setEmptyView(emptyView);
    }

}
