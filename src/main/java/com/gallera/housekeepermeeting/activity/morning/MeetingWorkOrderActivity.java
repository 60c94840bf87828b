/*
 * Runs the work-order step of a meeting as a three-tab filtered list with pull-to-refresh and
 * paging. Picking a tab sets the presenter's filter code, moves the selection and reloads from the
 * start. Swipe refresh reloads with getData(true), and load-more requests with getData(false). The
 * presenter replies through setWorkOrderData to replace the list or loadMoreData to append, and
 * through setRefresh, setLoadMore and setEmptyList for loading and empty states. The order
 * adapter's timers are cancelled when the activity is destroyed.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.TabAdapter;
import com.gallera.housekeepermeeting.adapter.WorkOrderAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.RentOrderDetailModel;
import com.gallera.housekeepermeeting.model.TabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单模块
 */
public class MeetingWorkOrderActivity extends MeetingBaseActivity implements RentOrderContract.View2 {
    private TextView titleText;
    private SwipeControlDataLayout refreshLayout;
    private RecyclerView tabRecyclerView;
    private RecyclerView orderRecyclerView;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private TabAdapter tabAdapter;
    private WorkOrderAdapter orderAdapter;


    @Override
    protected BasePresenter2 createPresenter() {
        return createRentPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected RentOrderContract.Presenter createRentPresenter() {
        return new RentOrderPresenter(this);
    }

    @Override
    protected void initData() {
        // refreshLayout must already be set by initView. A pull passes true, while the load-more
        // callback passes false.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((RentOrderContract.Presenter) presenter).getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new SwipeControlDataLayout.LoadMoreListener() {
            @Override
            public void loadMore() {
                ((RentOrderContract.Presenter) presenter).getData(false);
            }
        });

        // The tabs carry filter codes 4, 8 and 7, in that order, which the click handler passes to
        // setFilter. The first tab starts checked.
        List<TabModel> tabList = new ArrayList<>();
        TabModel service = new TabModel();
        service.setName("升级工单");
        service.setCheck(true);
        service.setCodeNum(4);

        TabModel promotion = new TabModel();
        promotion.setName("未升级工单");
        promotion.setCheck(false);
        promotion.setCodeNum(8);

        TabModel communication = new TabModel();
        communication.setName("待评价工单");
        communication.setCheck(false);
        communication.setCodeNum(7);

        tabList.add(service);
        tabList.add(promotion);
        tabList.add(communication);

        // The adapter and its click listener are built once. On later calls the else branch only
        // refreshes, and the new tabList is not given to the adapter.
        if (tabAdapter == null) {
            tabAdapter = new TabAdapter(this, tabList);
            tabAdapter.setOnItemClickListener(new TabAdapter.ItemClickListener() {
                @Override
                public void OnItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    ((RentOrderContract.Presenter) presenter).setFilter(tabList.get(position).getCodeNum());
                    tabAdapter.selectItem(position);
                    ((RentOrderContract.Presenter) presenter).getData(true);
                    TrackManager.trackEvent("meetingScreenWorkOrder", "order_type", tabList.get(position).getName());
                }
            });
            // Three columns hold the three tabs in a single row.
            tabRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            tabRecyclerView.setAdapter(tabAdapter);
        } else {
            tabAdapter.notifyDataSetChanged();
        }

        ((RentOrderContract.Presenter) presenter).getData(true);
        ((RentOrderContract.Presenter) presenter).getTitleName();
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.layout_refresh);
        titleText = findViewById(R.id.text_title);
        tabRecyclerView = findViewById(R.id.recycler_tab);
        orderRecyclerView = findViewById(R.id.recycler_order);
        emptyLayout = findViewById(R.id.layout_empty);
        emptyText = findViewById(R.id.text_empty);

        initTimers();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String title, String windowsPosition, boolean isEnable) {
        titleText.setText(title);

        setWindowsPosition(windowsPosition);

        setClick(true, isEnable);

        if (isEnable) {
            getTvBottomOneButton().setText("结束晨会");
        } else {
            getTvBottomOneButton().setText("下一环节");
        }
    }

    @Override
    public void setWorkOrderData(List<RentOrderDetailModel.WorkServiceRentsBean> data, int codeNum) {
        // The first delivery creates the adapter and its layout manager. Later deliveries update
        // the filter tag, then replace the data.
        if (orderAdapter == null) {
            orderAdapter = new WorkOrderAdapter(this, data, codeNum);
            orderRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
            orderRecyclerView.setAdapter(orderAdapter);
        } else {
            orderAdapter.setTag(codeNum);
            orderAdapter.setData(data);
        }
    }

    @Override
    public void setRefresh(boolean refreshing) {
        // True shows the refresh spinner. False does not call setRefreshing(false) and instead
        // ends loading through finishLoading.
        if (refreshing) {
            refreshLayout.setRefreshing(refreshing);
        } else {
            refreshLayout.finishLoading();
        }
    }

    @Override
    public void setLoadMore(boolean hasMore) {
        // Passing false stops further load-more callbacks until a later call passes true.
        refreshLayout.setCanLoadMore(hasMore);
    }

    @Override
    public void setEmptyList(boolean isEmpty) {
        // Empty and list states are mutually exclusive: one layout is shown and the other hidden.
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("怎么办？没有您要找的数据~");
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initCommon(String itemsCode, String sceneGroupCode, String stepStatus) {
        initParams(itemsCode, sceneGroupCode, stepStatus);
    }

    @Override
    public void loadMoreData(List<RentOrderDetailModel.WorkServiceRentsBean> data, int codeNumber) {
        // Data may arrive here before setWorkOrderData has ever run, so the adapter is created if
        // missing. Otherwise the new items are appended.
        if (orderAdapter == null) {
            orderAdapter = new WorkOrderAdapter(this, data, codeNumber);
            orderRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
            orderRecyclerView.setAdapter(orderAdapter);
        } else {
            orderAdapter.setTag(codeNumber);
            orderAdapter.addData(data);
        }
    }

    public void setPresenter(RentOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭订单倒计时
        if (orderAdapter != null) {
            orderAdapter.cancelAllTimers();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_work_order_layout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
