/*
 * Hosts the follow-up record list for the customer id passed in the intent, wiring pull-to-refresh
 * and load-more to the presenter's paged request. pageNum tracks pages: it resets to 1 on refresh
 * and advances after each successful response. TimerUtils ticks drive the adapter's reception-time
 * refresh between initViews and onDestroy. Any successful reception action posts refresh events
 * for other screens, then reloads page 1.
 */
package com.gallera.housekeeperstore.activity.followrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.FollowRecordBean;
import com.gallera.housekeeperstore.bean.customer.FollowRecordList;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.utils.TimerUtils;
import com.gallera.housekeeperstore.databinding.StoreActivityFollowRecordListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreFollowRecordListActivity extends GodActivity<FollowRecordPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener
        , FollowRecordContract.View2, TimerUtils.SecondChangeListener {

    private StoreActivityFollowRecordListBinding binding;
    private FollowListAdapter adapter;
    /**
     * The next page to request; 1 means the first page.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private String customerId;

    @Override
    public StoreActivityFollowRecordListBinding getViewDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.store_activity_follow_record_list);
        return binding;
    }

    @Override
    public void initViews() {
        binding.titleView.setMiddleTitle("跟进记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.swipeControlDataLayout.setOnRefreshListener(this);
        binding.swipeControlDataLayout.setOnLoadMoreListener(this);
        binding.swipeControlDataLayout.setCanLoadMore(true);
        adapter = new FollowListAdapter();
        adapter.setStoreFollowRecordListPresenter(mPresenter);
        // The adapter keeps its own copy of customerId taken here, so fetchIntents must already
        // have run for the row buttons to work.
        adapter.setCustomerId(customerId);
        binding.recyclerView.setAdapter(adapter);
        binding.textView.setOnClickListener(this::onAddVisitClick);

        // Paired with unRegister in onDestroy; each tick calls onSecondChanged.
        TimerUtils.getInstance().register(this);
    }

    private void onAddVisitClick(View v) {
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("customerId",customerId);
        ActivityRouter.open(this, "zaldevexCustomer://zrStoreModule/StoreAddVisitActivity",bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public FollowRecordPresenter getPresenter() {
        return new FollowRecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_follow_record_list;
    }

    @Override
    public void initDatas() {
        // Shows the spinner up front, since onRefresh itself only starts the request.
        binding.swipeControlDataLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void fetchIntents() {
        Intent intent = getIntent();
        customerId = intent.getStringExtra("customerId");
    }

    @Override
    public void onReceiveFollowRecordSuc(FollowRecordList record, boolean isRefresh) {
        // Advances on every success, even when the page is empty or null: after a refresh loads
        // page 1 it becomes 2, which loadMore then requests.
        pageNum++;
        binding.swipeControlDataLayout.finishLoading();
        if (record != null && record.getList() != null) {
            List<FollowRecordBean> list = record.getList();
            if (isRefresh) {
                adapter.newData(list);
            } else {
                adapter.appendData(list);
            }
            // A full page (10 rows, matching pageSize) allows another load; 7 rows means the end
            // was reached.
            binding.swipeControlDataLayout.setCanLoadMore(list.size() >=10);
        }
    }

    @Override
    public void onReceiveErr() {
        // Only stops the loading indicator; pageNum and the list stay as they were, so the next
        // loadMore asks for the same page again.
        binding.swipeControlDataLayout.finishLoading();
    }

    @Override
    public void beginReceiveSuccess() {
        refreshAfterReceive();
    }

    @Override
    public void endReceiveSuccess() {
        refreshAfterReceive();
    }

    @Override
    public void visitReceiveSuccess() {
        refreshAfterReceive();
    }

    /**
     * Tells other screens to refresh through EventBus, then reloads this list from page 1 so the
     * rows reflect the action.
     */
    private void refreshAfterReceive() {
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING"));
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        mPresenter.getFollowRecordList(customerId,pageNum,pageSize, true);
    }

    @Override
    public void loadMore() {
        // Requests the page that the last success advanced to.
        mPresenter.getFollowRecordList(customerId,pageNum,pageSize, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        TimerUtils.getInstance().unRegister(this);
    }

    @Override
    public void onSecondChanged() {
        // adapter is null until initViews runs.
        if (adapter != null){
            adapter.updateReceiveTimePerItem();
        }
    }

}
