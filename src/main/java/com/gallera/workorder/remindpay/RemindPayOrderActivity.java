/*
 * Lists collection work orders for the current account. Radio buttons switch between open and
 * closed orders, and for open orders a row of status tags narrows the list. Each filter change,
 * each pull to refresh and each scroll to the end goes through loadOrders, which posts the filters
 * and page number to the gateway and then replaces or extends orderList in the adapter. The status
 * tags come from loadOpenStatus, which prepends a synthetic all-statuses entry. The fields
 * pageNum, orderType, flowOpenState and flowNode hold the current query, and a response is dropped
 * if orderType changed while it was pending.
 */
package com.gallera.workorder.remindpay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.base.BaseActivity;
import com.gallera.workorder.bean.OpenStatusBean;
import com.gallera.workorder.bean.RemindPayOrderBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 催收工单列表界面
 */
public class RemindPayOrderActivity extends BaseActivity {
    /**
     * Injected by ButterKnife.bind in onCreate through the generated binding class.
     */
    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitle;
    @BindView(R2.id.radioOpen)
    RadioButton radioOpen;
    @BindView(R2.id.radioClose)
    RadioButton radioClose;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.tag_order_state)
    FlowTagSelectLayout tagOrderState;
    @BindView(R2.id.ll_order_state)
    LinearLayout llOrderState;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefreshWidget)
    SwipeRefreshLayout mSwipeRefreshWidget;

    /**
     * Last page requested. loadOrders sets it, a scroll to the end increments it, and a failed
     * later page rolls it back.
     */
    private int pageNum;
    private RemindPayOrderAdapter orderAdapter;
    private List<RemindPayOrderBean> orderList = new ArrayList<>();
    private List<OpenStatusBean> statusList = new ArrayList<>();

    /**
     * Current list mode, "open" or "close". Each request captures it, and the response is compared
     * against it to drop answers meant for the other mode.
     */
    private String orderType = "open";
    /**
     * Non-empty means the request carries flowOpen; the closed mode clears it.
     */
    private String flowOpenState = "open";
    /**
     * Status filter sent as flowNode; it is empty when all open orders are wanted.
     */
    private String flowNode;

    /**
     * Updated on every scroll event and read when scrolling stops.
     */
    private int lastVisiblePosition;//用于RecyclerView滑动加载更多
    private LinearLayoutManager layoutManager;
    private CommonAdapter2<OpenStatusBean> statusAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_pay_order);
        // Binding must come first because every later init step touches the injected views.
        ButterKnife.bind(this);
        initTitle();
        // The adapter has to exist before the radio listener and the first load run, since both
        // call into it.
        initRecyclerView();
        // The check is made before initRadioGroup sets the listener, so this initial selection
        // does not trigger a second load.
        radioGroup.check(R.id.radioOpen);
        initRadioGroup();
        initOrderStateTags();
        loadOpenStatus();
        // Requests the first page of open orders with all statuses. flowNode is still null at this
        // point, until a tag or radio button sets it.
        loadOrders(1, flowOpenState, flowNode, "");
    }

    /**
     * 初始化工单状态选项
     */
    private void initOrderStateTags() {
        // Mode 1 with tag 0 checked preselects the all-statuses tag, which loadOpenStatus always
        // places first.
        tagOrderState.setTagCheckedMode(1);
        tagOrderState.setmCheckedTagArray(0, true);

        statusAdapter = new CommonAdapter2<OpenStatusBean>(this, statusList, R.layout.wz_item_template_report_order_state) {
            @Override
            public void convert(ViewHolder2 holder, OpenStatusBean bean) {
                holder.setText(R.id.tv_job_state, bean.dictName);
            }
        };
        tagOrderState.setAdapter(statusAdapter);

        tagOrderState.setOnTagSelectListener(new FlowTagSelectLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagSelectLayout parent, List<Integer> selectedList, int select) {
                LogUtil2.e("====================", flowNode);
                // The "open" value marks the synthetic all-statuses entry, so choosing it clears
                // the status filter. Both branches request page 1 with flowOpen set.
                if ("open".equals(statusList.get(select).dictValue)) {
                    flowNode = "";
                    loadOrders(1, "open", flowNode, "");
                } else {
                    flowNode = statusList.get(select).dictValue;
                    loadOrders(1, "open", flowNode, "");
                }
            }
        });
    }

    /**
     * 加载打开状态的筛选列表
     */
    private void loadOpenStatus() {
        // The request body only identifies the account; the response fills the tag list.
        JSONObject object = new JSONObject();
        object.put("hireServiceCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.openFollowPath, object,
                new ContextCallback<List<OpenStatusBean>>(this, new ListJsonParser<>(OpenStatusBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<OpenStatusBean> list) {
                        super.onSuccess(code, list);
                        // Rebuilds the list from scratch so repeated loads, such as one on each
                        // switch back to open, do not duplicate tags. A null result still leaves
                        // the all-statuses entry.
                        statusList.clear();
                        OpenStatusBean openStatusBean = new OpenStatusBean();
                        openStatusBean.dictName = "全部状态";
                        openStatusBean.dictValue = "open";
                        statusList.add(openStatusBean);
                        if (list != null) {
                            statusList.addAll(list);
                        }
                        statusAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * 初始化头部标题
     */
    private void initTitle() {
        // Reassigns the view ButterKnife has already bound; both lookups resolve common_title.
        mCommonTitle = (ReformCommonTitles) findViewById(R.id.common_title);
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(true, 2);
        mCommonTitle.setMiddleTitle("催收工单");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCommonTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The search screen receives the current mode so that it searches open or closed
                // orders to match.
                ActivityLauncher.startRemindPayOrderSearchActivity(RemindPayOrderActivity.this, orderType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (R.id.radioOpen == checkedId) {
                    llOrderState.setVisibility(View.VISIBLE);
                    // The list is hidden until the page-1 response arrives. loadOrders makes it
                    // visible again on success or failure.
                    mSwipeRefreshWidget.setVisibility(View.GONE);
                    flowOpenState = "open";
                    flowNode = "";
                    // orderType changes before loadOrders, so the new request captures the new
                    // mode and any pending reply for the old mode is discarded.
                    orderType = "open";
                    //选中全部并重新加载
                    tagOrderState.reSet();
                    loadOpenStatus();
                    // Re-checks the all-statuses tag after reSet, so the selection matches the now
                    // empty flowNode.
                    tagOrderState.setmCheckedTagArray(0, true);
                    loadOrders(1, flowOpenState, flowNode, "");
                    orderAdapter.notifyRemindOrderType(orderType);
                } else if (R.id.radioClose == checkedId) {
                    // Closed mode hides the status tags, clears flowOpenState so that flowOpen is
                    // omitted, and queries with flowNode "3".
                    llOrderState.setVisibility(View.GONE);
                    mSwipeRefreshWidget.setVisibility(View.GONE);
                    flowOpenState = "";
                    flowNode = "3";
                    orderType = "close";
                    loadOrders(1, flowOpenState, flowNode, "");
                    orderAdapter.notifyRemindOrderType(orderType);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        orderAdapter = new RemindPayOrderAdapter(this, orderList, orderType);
        mRecyclerView.setAdapter(orderAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page once scrolling stops with the last row visible. Example:
                // with 10 rows loaded and the last visible index at 9, 9 + 1 == 10, so page 2 is
                // requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == orderAdapter.getItemCount()) {
                    // Clears any pull-to-refresh spinner before the next page loads.
                    mSwipeRefreshWidget.setRefreshing(false);
                    pageNum++;
                    //请求更多数据
                    loadOrders(pageNum, flowOpenState, flowNode, "");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once. Pull to refresh goes back to page 1, which
                // clears and refills the list.
                mSwipeRefreshWidget.stopNestedScroll();
                mSwipeRefreshWidget.setRefreshing(false);
                pageNum = 1;
                loadOrders(pageNum, flowOpenState, flowNode, "");
            }
        });

    }


    /**
     * The pageNum and flowNode parameters shadow the fields of the same names; the parameters are
     * the values sent.
     */
    private void loadOrders(final int pageNum, String flowOpen, String flowNode, String searchContent) {
        // keep the paging position in step with the page being requested
        this.pageNum = pageNum;
        // Snapshot of the mode at request time, compared in both callbacks.
        final String requestType = orderType;
        JSONObject object = new JSONObject();
        object.put("hireServiceCode", UserPreferences.getUser_account());
        // Empty or null search text leaves the key out; this screen always passes "".
        if (!TextUtils.isEmpty(searchContent)) {
            object.put("searchContent", searchContent);
        }
        // Ten orders per page, sent as a string, while pageNum is sent as a number.
        object.put("pageSize", "10");
        object.put("pageNum", pageNum);
        object.put("flowNode", flowNode);
        // flowOpen only decides whether the key is present; its value is always "open".
        if (!TextUtils.isEmpty(flowOpen)) {
            object.put("flowOpen", "open");
        }

        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.followListPath, object,
                new ContextCallback<List<RemindPayOrderBean>>(this, new ListJsonParser<>(RemindPayOrderBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<RemindPayOrderBean> orderBeans) {
                        super.onSuccess(code, orderBeans);
                        // A reply for the other mode is ignored entirely, which leaves the list
                        // and its visibility to that mode's own request.
                        if (!requestType.equals(orderType)) {
                            return;
                        }
                        mSwipeRefreshWidget.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list and later pages append to it. A null body still
                        // refreshes the adapter.
                        if (pageNum == 1) {
                            orderList.clear();
                        }
                        if (orderBeans != null) {
                            orderList.addAll(orderBeans);
                        }
                        orderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (!requestType.equals(orderType)) {
                            return;
                        }
                        mSwipeRefreshWidget.setVisibility(View.VISIBLE);
                        // Rolls the page counter back only if no newer load has moved it, so the
                        // next scroll to the end asks for the same page again. Example: page 3
                        // fails while pageNum is 3, the counter becomes 2, and the next increment
                        // retries page 3. Page 1 is never rolled back.
                        if (pageNum > 1 && RemindPayOrderActivity.this.pageNum == pageNum) {
                            RemindPayOrderActivity.this.pageNum = pageNum - 1;
                        }
                    }
                });

    }
}
