/*
 * Shows a paged, pull-to-refresh list of operation log entries for the order and keeper passed in
 * the intent. onResume and pull-to-refresh reset pageNum to 1 and call loadLog. The scroll
 * listener increments pageNum and sets loading before calling loadLog for the next page. loadLog's
 * callback either shows the empty view or hands the page to handleResult, which takes pageNum and
 * pageSize from the response, recomputes hasMore, and replaces or extends logList, the same list
 * the adapter renders. The time between onCreate and onDestroy is reported to analytics in whole
 * seconds.
 */
package com.gallera.housekeeperrent.findhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.JsonUtil2;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.api.RentApi;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CustomerOprLogBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

/**
 * 操作日志
 */
public class CustomerOprLogActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate through
     * CustomerOprLogActivity_ViewBinding, so they are null until that call has run.
     */
    @BindView(13087)
    LinearLayout mEmptyView;
    @BindView(13274)
    RecyclerView mRcCustomerOprLog;
    @BindView(13808)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(11927)
    ReformCommonTitles commonTitles;

    /**
     * Both keys come from intent extras and are sent unchanged with every page request; a missing
     * extra leaves them null.
     */
    private String orderKey;
    private String keeperId;

    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll and then
     * notified, never replaced.
     */
    public ArrayList<CustomerOprLogBean.UserOprLogData> logList = new ArrayList<>();

    LinearLayoutManager layoutManager;

    /**
     * One-based page counter; handleResult overwrites it and pageSize with the values in each
     * non-empty response, so the next load-more continues from the page the response reported.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * hasMore gates the scroll-to-bottom loader. loading blocks a second page request while one is
     * pending, and is cleared when the page arrives or fails; a failed page is asked for again.
     */
    private boolean hasMore = true;
    private boolean loading = false;

    private CommonAdapter<CustomerOprLogBean.UserOprLogData> adapter;
    /**
     * Millisecond timestamps used only to report how long the screen stayed open.
     */
    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before the layout is inflated, so the reported time includes inflation.
        startTime=System.currentTimeMillis();
        RentTrackManger.trackEventDetail("KHXQ_czrz_click","all");
        setContentView(R.layout.activity_customer_opr_log);
        // Must come after setContentView, because the binding searches the window's decor view,
        // and before the init methods that use the bound views.
        ButterKnife.bind(this);
        orderKey = getIntent().getStringExtra("orderKey");
        keeperId = getIntent().getStringExtra("keeperId");
        initTitles();
        // initList installs the layout manager and scroll listener, and initAdapter then attaches
        // the adapter; the first request comes from onResume, after both are in place.
        initList();
        initAdapter();
    }

    private void initTitles() {
        commonTitles.setMiddleTitle("操作记录");
        commonTitles.showLeftButton(true, 4);
        commonTitles.showRightButton(false, 9);
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics hooks wrap the close action, and the click is reported after
                // finish is requested.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initList() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is hidden at once, so no refresh indicator stays up while the
                // request runs; resetting to page 1 makes handleResult clear the list instead of
                // appending to it.
                swipeRefreshLayout.stopNestedScroll();
                swipeRefreshLayout.setRefreshing(false);
                pageNum = 1;
                pageSize = 10;
                loadLog();
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcCustomerOprLog.setLayoutManager(layoutManager);
        mRcCustomerOprLog.setItemAnimator(new DefaultItemAnimator());
        setupLoadMore();
    }

    public void initAdapter() {
        // The adapter renders logList by reference, using the healthplan_logitem row layout.
        adapter = new CommonAdapter<CustomerOprLogBean.UserOprLogData>(this, R.layout.healthplan_logitem, logList) {
            @Override
            protected void convert(ViewHolder holder, CustomerOprLogBean.UserOprLogData userOprLogData, final int position) {
                bindItem(holder, userOprLogData, position);
            }

            protected void bindItem(ViewHolder holder, CustomerOprLogBean.UserOprLogData userOprLogData, final int position) {
                // Row data is read from logList by position rather than from the item argument.
                holder.setText(R.id.tv_customer_opr_log_title, logList.get(position).title);
                // The content lines are joined with newlines, and the counter only skips the
                // separator before the first line: viewText values "a", "b", "c" give "a\nb\nc".
                // With no content the text view is hidden.
                if (logList.get(position).content != null && logList.get(position).content.size() > 0) {
                    StringBuilder sbMessage = new StringBuilder(200);
                    int i = 0;
                    for (CustomerOprLogBean.UserOprLogContent userOprLogContent : logList.get(position).content) {
                        if (i != 0) {
                            sbMessage.append("\n");
                        }
                        i++;
                        sbMessage.append(userOprLogContent.viewText);
                    }
                    holder.setVisible(R.id.tv_customer_opr_record_content, true);
                    holder.setText(R.id.tv_customer_opr_record_content, sbMessage.toString());
                } else {
                    holder.setVisible(R.id.tv_customer_opr_record_content, false);
                }

                // A row with a route shows the action block, and its button opens the route with
                // the JSON form of param appended after "?".
                if (!HousekeeperUtils.isEmpty(logList.get(position).route)) {
                    holder.setVisible(R.id.rl_customer_opr_log_content, true);
                    holder.setOnClickListener(R.id.tv_customer_opr_log_btn
                            , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The target is built when the button is tapped, from the entry at the
                            // position captured when the row was bound.
                            ActivityRouter.open(CustomerOprLogActivity.this
                                    , logList.get(position).route + "?" +
                                            JsonUtil2.getJsonParams(logList.get(position).param));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    holder.setVisible(R.id.rl_customer_opr_log_content, false);
                    // Holders are recycled, so the listener is cleared; without this, a row with
                    // no route could keep the previous row's listener.
                    holder.setOnClickListener(R.id.tv_customer_opr_log_btn, null);
                }
                holder.setText(R.id.tv_customer_opr_record_time, logList.get(position).operateTime);

                // Position 0 gets the connecting line, the filled top circle and the highlight
                // colors, and every other row gets the gray variants. Both branches set each
                // property because a recycled holder may still carry the other style.
                if (position == 0) {
                    holder.setVisible(R.id.view_customer_opr_log_line, true);
                    holder.setVisible(R.id.view_customer_opr_log_circle_top_full, true);
                    holder.setBackgroundColor(R.id.ll_customer_opr_log_circle, ContextCompat.getColor(CustomerOprLogActivity.this, R.color.tz));
                    holder.setBackgroundRes(R.id.view_customer_opr_log_circle_bottom, R.drawable.circle_orange_customer_opr);
                    holder.setTextColor(R.id.tv_customer_opr_log_title, ContextCompat.getColor(CustomerOprLogActivity.this, R.color.t_1));
                    holder.setTextColor(R.id.tv_customer_opr_record_content, ContextCompat.getColor(CustomerOprLogActivity.this, R.color.t_1));
                } else {
                    holder.setVisible(R.id.view_customer_opr_log_line, false);
                    holder.setVisible(R.id.view_customer_opr_log_circle_top_full, false);
                    holder.setBackgroundColor(R.id.ll_customer_opr_log_circle, ContextCompat.getColor(CustomerOprLogActivity.this, R.color.tc));
                    holder.setBackgroundRes(R.id.view_customer_opr_log_circle_bottom, R.drawable.circle_gray_customer_opr);
                    holder.setTextColor(R.id.tv_customer_opr_log_title, ContextCompat.getColor(CustomerOprLogActivity.this, R.color.tb));
                    holder.setTextColor(R.id.tv_customer_opr_record_content, ContextCompat.getColor(CustomerOprLogActivity.this, R.color.tb));

                }
            }
        };

        mRcCustomerOprLog.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, which also performs the first load
        // after onCreate.
        pageNum = 1;
        pageSize = 10;
        loadLog();
    }

    private void loadLog() {
        RentApi.getOperationLog(mContext, orderKey, keeperId, pageNum, pageSize, new ContextCallback<CustomerOprLogBean>(this,
                new ResponseParser2<>(CustomerOprLogBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CustomerOprLogBean object) {
                super.onSuccess(statusCode, object);
                // An empty first page switches to the empty view. An empty later page goes on to
                // handleResult, whose else branch stops further paging.
                if (pageNum == 1 && (object == null || object.result == null || object.result.size() == 0)) {
                    mRcCustomerOprLog.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mRcCustomerOprLog.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    // loading is cleared before handleResult so that the next bottom scroll can
                    // request again.
                    loading = false;
                    handleResult(object);
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Only a load-more request has loading set, so only then is the counter rolled
                // back: a failed request for page 3 leaves pageNum at 2, and the next
                // idle-at-bottom scroll raises it to 3 again. A failed page-1 load leaves the
                // counter alone.
                if (loading) {
                    loading = false;
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                // The throwable's message is shown as a toast for every failure, on page 1 or
                // later.
                ToastUtils2.showToast(throwable.getMessage());
            }
        });
    }

    private void handleResult(CustomerOprLogBean object) {
        if (null != object && null != object.result && object.result.size() != 0) {
            mRcCustomerOprLog.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            pageNum = object.pageNum;
            pageSize = object.pageSize;
            // With pageNum 2 and pageSize 10, a total of 15 gives 20 > 15, so hasMore becomes
            // false. A total of 20 gives 20 > 20, which is false, so hasMore stays true; the next
            // request then returns an empty page, which sets it false.
            if (pageNum * pageSize > object.total) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            // Page 1 replaces the list, so refresh and resume do not duplicate entries; later
            // pages append.
            if (pageNum == 1) {
                logList.clear();
            }
            logList.addAll(object.result);
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty or missing page ends paging. The empty view is shown only when nothing was
            // loaded before, so earlier pages stay on screen.
            hasMore = false;
            if (logList.isEmpty()) {
                mRcCustomerOprLog.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 列表加载更多
     */
    private void setupLoadMore() {
        // The listener acts only when scrolling comes to rest (SCROLL_STATE_IDLE), no request is
        // pending, the list has children and the last item is visible. hasMore is checked first,
        // so nothing runs once paging has ended.
        mRcCustomerOprLog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int acceleratedActionCode) {
                super.onScrollStateChanged(recyclerView, acceleratedActionCode);
                if (!hasMore) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                // findLastVisibleItemPosition exists only on LinearLayoutManager, so any other
                // manager skips paging.
                if (!(layoutManager1 instanceof LinearLayoutManager))
                    return;
                int lastVisiblePosition = ((LinearLayoutManager) layoutManager1).findLastVisibleItemPosition();
                if (acceleratedActionCode == RecyclerView.SCROLL_STATE_IDLE && !loading && layoutManager1.getChildCount() > 0 && lastVisiblePosition >= layoutManager1.getItemCount() - 1) {
                    //停止滚动且已到底部时加载下一页
                    pageNum++;
                    // loading is set before loadLog so that later idle events cannot send a second
                    // request for the same page; loadLog sends the incremented pageNum.
                    loading = true;
                    loadLog();
                }

            }

            // Only calls through; paging is decided in onScrollStateChanged alone.
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Elapsed milliseconds are divided by 1000 with integer division, so 59,999 ms is reported
        // as "59".
        endTime=System.currentTimeMillis();
        RentTrackManger.trackEventDetailTime("KHXQ_czrz_click",String.valueOf((endTime-startTime)/1000));
        super.onDestroy();
    }
}
