/*
 * Screen that lists past house-viewing orders, with pull-to-refresh and load-more. The ids read
 * from the launch intent are kept in fields and sent with every request to the presenter. The view
 * callbacks stop the refresh or load-more animation and then either replace the adapter's data on
 * refresh or append to it on load-more. A refresh also clears any earlier no-more-data state so
 * that paging can resume.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 看房历史
 */
public class LookHouseHistoryListActivity extends GodActivity<LookHouseHistoryPresenterImpl> implements  LookHouseHistoryContract.LookHouseHistoryView, com.scwang.smartrefresh.layout.c.b_2, com.scwang.smartrefresh.layout.c.d_2 {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LookHouseHistoryParentAdapter parentAdapter;
    /**
     * These ids come from intent extras in fetchIntents and are null when an extra is absent. They
     * are passed unchanged to every request.
     */
    private String userId;
    private String keeperId;
    private String relationCode;

    @Override
    public LookHouseHistoryPresenterImpl getPresenter() {
        // Each call creates a fresh presenter with this activity as its view.
        return new LookHouseHistoryPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_house_history_list;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        keeperId = intent.getStringExtra("keeperId");
        relationCode = intent.getStringExtra("relationCode");
        mEchoManageUtils.putUserId(userId);
    }

    @Override
    public void initViews() {
        super.initViews();
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView =findViewById(R.id.recycleView);
        // The listeners and the adapter both use the views found above, so the two findViewById
        // calls must run first.
        setListeners();
        initRecyclerView();
    }

    private void setListeners() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        parentAdapter = new LookHouseHistoryParentAdapter(R.layout.item_look_house_history_parent);
        // The empty view is inflated without a parent and its image is swapped for the no-content
        // drawable. The adapter shows it whenever its data list is empty, including before the
        // first load returns.
        View emptyView = View.inflate(this, R.layout.view_list_empty, null);
        ImageView emptyIv = emptyView.findViewById(R.id.iv_empty_view);
        emptyIv.setImageResource(R.drawable.ic_reletion_no_content);
        recyclerView.setAdapter(parentAdapter);
        parentAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The first load is a refresh, so its result replaces the list rather than appending to
        // it. It relies on fetchIntents having already filled the ids.
        loadData(true);
    }

    @Override
    public void onFailure() {
        // The same failure callback serves refresh and load-more, and the screen does not track
        // which one is running, so both indicators are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData(List<LookHouseHistoryBean.HouseWatchOrderListBean> houseWatchOrderList) {
        // Puts the layout into its no-more-data state, then still appends the final batch if one
        // arrived.
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (houseWatchOrderList != null) {
            parentAdapter.addData(houseWatchOrderList);
        }

    }

    @Override
    public void finishRefresh(List<LookHouseHistoryBean.HouseWatchOrderListBean> houseWatchOrderList) {
        refreshLayout.finishRefresh();
        // setNewInstance replaces the whole list, dropping the rows of earlier pages.
        parentAdapter.setNewInstance(houseWatchOrderList);
    }

    @Override
    public void finishLoadMore(List<LookHouseHistoryBean.HouseWatchOrderListBean> houseWatchOrderList) {
        refreshLayout.finishLoadMore();
        if (houseWatchOrderList != null) {
            parentAdapter.addData(houseWatchOrderList);
        }
    }


    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Load-more keeps the current rows; the next batch arrives through one of the append
        // callbacks.
        loadData(false);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        loadData(true);
        // resetNoMoreData undoes an earlier finishLoadMoreWithNoMoreData, so load-more works again
        // once the list restarts from the top.
        this.refreshLayout.resetNoMoreData();
    }

    private void loadData(boolean isRefresh) {
        // Refresh and load-more send the same three ids; only isRefresh differs between them.
        mPresenter.getLookHouseHistoryData(userId, keeperId,relationCode,isRefresh);

    }
}
