/*
 * Shows the paged list of follow-up records for one contract and opens the screen for adding a new
 * follow-up. The contract code, bill id and status arrive as intent extras. The contract code and
 * a page number go into each gateway request, and each parsed page is added to followList, which
 * the adapter displays. Paging state is shared across pageNum, lastPageSize and
 * lastVisiblePosition. onResume and pull-to-refresh restart at page 1, and letting the scroll
 * settle on the last row asks for more. The response handler uses the adapter and the empty view
 * created in initViews.
 */
package com.gallera.workorder.remindpay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.bean.RemindFollowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener only for the follow button, registered in initViews.
 */
public class RemindPayOrderFollowActivity extends GodActivity implements View.OnClickListener {
    private RemindPayOrderFollowAdapter followAdapter;
    /**
     * Handed to the adapter in setupList. Load responses clear and append to this same list and
     * then call notifyDataSetChanged.
     */
    private List<RemindFollowBean> followList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * This is the size of the most recent page. An empty response sets it to 0.
     */
    private int lastPageSize;
    /**
     * Last visible adapter position, refreshed on every scroll and compared with the item count
     * when scrolling settles.
     */
    private int lastVisiblePosition;
    /**
     * Only forwarded to the follow-up screen.
     */
    String mBillId;
    /**
     * Sent as the request filter and forwarded to the follow-up screen.
     */
    private String mContractCode;
    /**
     * Controls the follow button's visibility in setupList and is forwarded to the follow-up
     * screen.
     */
    String mDivideStatus;
    /**
     * Page last requested, starting at 1. It is reset to 1 by onResume and refresh, and advanced
     * by end-of-list scrolling.
     */
    private int pageNum;
    /**
     * Sent with every request and used as the threshold: only a page this full is taken to mean
     * more rows may exist.
     */
    private int pageSize = 10;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView followButton;
    private TextView emptyView;
    private ReformCommonTitles titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.remind_pay_order_follow_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        this.mContractCode = getIntent().getStringExtra("contractCode");
        this.mBillId = getIntent().getStringExtra("billId");
        this.mDivideStatus = getIntent().getStringExtra("divideStatus");
    }

    @Override
    public void initViews() {
        super.initViews();
        this.followButton = (TextView) findViewById(R.id.follow_button);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_9);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        this.emptyView = (TextView) findViewById(R.id.no_data);
        this.followButton.setOnClickListener(this);
        initTitleBar();
        setupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on return from the follow-up screen, so a newly added
        // record appears; page 1's response replaces the old rows.
        this.pageNum = 1;
        loadFollowList(1);
    }

    private void setupList() {
        // With the closed status the follow-up button is hidden. Any other value,
        // including null, shows it.
        if (!TextUtils.isEmpty(this.mDivideStatus) && "已关闭".equals(this.mDivideStatus)) {
            this.followButton.setVisibility(View.GONE);
        } else {
            this.followButton.setVisibility(View.VISIBLE);
        }
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.followAdapter = new RemindPayOrderFollowAdapter(this, this.followList);
        this.recyclerView.setAdapter(this.followAdapter);
        // Loads the next page once scrolling stops on the last item
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // Paging runs only when scrolling stops with the last item
                // visible, using the position recorded in onScrolled.
                if (i == RecyclerView.SCROLL_STATE_IDLE && RemindPayOrderFollowActivity.this.lastVisiblePosition + 1 == RemindPayOrderFollowActivity.this.followAdapter.getItemCount()) {
                    RemindPayOrderFollowActivity.this.refreshLayout.setRefreshing(false);
                    // With pageSize 10: a last page of 10 rows requests pageNum + 1. A shorter
                    // result while on page 1 (for example 4 rows, or lastPageSize still 0 before
                    // any response) reloads page 1. A shorter page after that, such as 3 rows on
                    // page 2, only shows the no-more-data toast.
                    if (RemindPayOrderFollowActivity.this.lastPageSize >= RemindPayOrderFollowActivity.this.pageSize) {
                        RemindPayOrderFollowActivity.this.pageNum++;
                        RemindPayOrderFollowActivity remindPayOrderFollowActivity = RemindPayOrderFollowActivity.this;
                        remindPayOrderFollowActivity.loadFollowList(remindPayOrderFollowActivity.pageNum);
                    } else if (RemindPayOrderFollowActivity.this.pageNum == 1) {
                        RemindPayOrderFollowActivity remindPayOrderFollowActivity2 = RemindPayOrderFollowActivity.this;
                        remindPayOrderFollowActivity2.loadFollowList(remindPayOrderFollowActivity2.pageNum);
                    } else {
                        ToastUtils2.showToast("没有更多数据");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                RemindPayOrderFollowActivity remindPayOrderFollowActivity = RemindPayOrderFollowActivity.this;
                remindPayOrderFollowActivity.lastVisiblePosition = remindPayOrderFollowActivity.layoutManager.findLastVisibleItemPosition();
            }
        });
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RemindPayOrderFollowActivity.this.refreshLayout.stopNestedScroll();
                // The spinner is hidden at once, not when the response arrives.
                RemindPayOrderFollowActivity.this.refreshLayout.setRefreshing(false);
                RemindPayOrderFollowActivity.this.pageNum = 1;
                RemindPayOrderFollowActivity remindPayOrderFollowActivity = RemindPayOrderFollowActivity.this;
                remindPayOrderFollowActivity.loadFollowList(remindPayOrderFollowActivity.pageNum);
            }
        });
    }

    /**
     * The callback checks the captured page argument, not the current pageNum. As a result, only a
     * response to a page-1 request clears the list.
     */
    private void loadFollowList(final int i) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("contractCode", this.mContractCode);
        jSONObject.put("pageSize", Integer.valueOf(this.pageSize));
        jSONObject.put("pageNum", Integer.valueOf(i));
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.followRecordPath, jSONObject, new ContextCallback<List<RemindFollowBean>>(this, new ListJsonParser<>(RemindFollowBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onFailure(Throwable th) {
                // On failure, followList and the adapter stay as they were; only the refresh
                // indicator is reset, and only when the layout is present.
                super.onFailure(th);
                if (RemindPayOrderFollowActivity.this.refreshLayout != null) {
                    RemindPayOrderFollowActivity.this.refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(int i2, List<RemindFollowBean> list) {
                super.onSuccess(i2, list);
                // A page-1 response replaces the list; later pages append to it.
                if (i == 1) {
                    RemindPayOrderFollowActivity.this.followList.clear();
                }
                // An empty or null page adds nothing and sets lastPageSize to 0.
                RemindPayOrderFollowActivity.this.lastPageSize = list != null ? list.size() : 0;
                if (list != null && !list.isEmpty()) {
                    RemindPayOrderFollowActivity.this.followList.addAll(list);
                }
                RemindPayOrderFollowActivity.this.followAdapter.notifyDataSetChanged();
                // The empty view follows the whole accumulated list, not the last page. An empty
                // page 3 keeps the rows from pages 1 and 2 visible.
                if (RemindPayOrderFollowActivity.this.followList.size() > 0) {
                    RemindPayOrderFollowActivity.this.emptyView.setVisibility(View.GONE);
                } else {
                    RemindPayOrderFollowActivity.this.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initTitleBar() {
        this.titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        this.titleBar.showLeftButton(true, 0);
        this.titleBar.showRightButton(false);
        this.titleBar.setMiddleTitle("催收跟进");
        this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RemindPayOrderFollowActivity.this.onTitleBackClick(view);
            }
        });
    }

    /**
     * Closes the screen. The calls before and after finish report the click to the two analytics
     * libraries.
     */
    private void onTitleBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        Intent intent = new Intent(this, RemindPayOrderFollowUpActivity.class);
        intent.putExtra("billId", this.mBillId);
        intent.putExtra("divideStatus", this.mDivideStatus);
        intent.putExtra("contractCode", this.mContractCode);
        startActivity(new Intent(intent));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
