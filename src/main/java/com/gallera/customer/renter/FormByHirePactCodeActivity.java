/*
 * Lists the rental work orders for one hire pact code in a paged RecyclerView. onCreate reads
 * hirePactCode from the Intent, builds the title bar, adapter and listeners, then getForm loads
 * page 1. When scrolling comes to rest on the last row, the next page is requested while fewer
 * rows are held than the server's total; pull-to-refresh reloads from page 1. formList is the same
 * list the adapter shows, so getForm changes it in place and then notifies the adapter.
 */
package com.gallera.customer.renter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.customer.R;
import com.gallera.customer.adapter.FormAdapter;
import com.gallera.customer.bean.FormData;
import com.gallera.customer.bean.FormListModel;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FormByHirePactCodeActivity extends BaseActivity {
    TextView emptyView;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    ReformCommonTitles titleBar;

    /**
     * pageNo is the page the next request asks for; totalCount is the total reported by the last
     * non-empty page.
     */
    private String hirePactCode;
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalCount;
    /**
     * This instance is handed to FormAdapter, so it must be cleared and appended to, never
     * reassigned.
     */
    private List<FormListModel> formList = new ArrayList<>();
    FormAdapter formAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll event and read when scrolling stops.
     */
    private int lastVisiblePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_by_contracts);
        bindViews();
        if (getIntent() != null) {
            hirePactCode = getIntent().getStringExtra("hirePactCode");
        }
        setupViews();
        getForm();
    }

    private void bindViews() {
        emptyView = findViewById(R.id.emptyView);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        titleBar = findViewById(R.id.title_bar);
    }

    private void setupViews() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setMiddleTitle("租务工单");
        titleBar.showRightButton(false);

        // The adapter receives formList itself, so it shows whatever getForm puts into that list.
        formAdapter = new FormAdapter(FormByHirePactCodeActivity.this, formList);
        layoutManager = new LinearLayoutManager(this);
        /**
         * 竖直排列
         */
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(formAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停在最后一个条目时加载下一页
                    if (lastVisiblePosition + 1 == formAdapter.getItemCount()) {
                        refreshLayout.setRefreshing(false);
                        if (formList.size() < totalCount) {
                            // The next page is derived from the rows held, e.g. 20 rows with
                            // pageSize 10 gives 20 / 10 + 1 = 3.
                            pageNo = formList.size() / pageSize + 1;
                            getForm();
                        } else {
                            // Once the held rows reach totalCount, only a "no more data" toast is
                            // shown.
                            ToastUtils2.showToast("没有更多数据了");
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.stopNestedScroll();
                // The spinner is dismissed at once rather than when the reply arrives.
                refreshLayout.setRefreshing(false);
                //从第一页开始查询
                pageNo = 1;
                getForm();
            }

        });
    }

    public void getForm() {
        JSONObject staffObj = new JSONObject();
        staffObj.put("pageNo", pageNo);
        staffObj.put("pageSize", pageSize);
        staffObj.put("hirePactCode", hirePactCode);
        // Captured so the callback handles the page it asked for, even if scrolling or refresh
        // changes pageNo before the reply.
        final int requestedPage = pageNo;
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.rentFormByHirePactCodePath, staffObj, new ContextCallback<FormData>(this, new ResponseParser2<>(FormData.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, FormData responseBean) {
                super.onSuccess(code, responseBean);
                // A null or empty page returns early. An empty first page clears the list and shows
                // the empty view; otherwise the list, totalCount and the empty view keep their state.
                if (responseBean == null || responseBean.rows == null || responseBean.rows.isEmpty()) {
                    if (requestedPage == 1) {
                        totalCount = 0;
                        formList.clear();
                        formAdapter.notifyDataSetChanged();
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // The total is taken only from non-empty pages.
                totalCount = responseBean.total;
                // Page 1 replaces the list, so a refresh does not append to old rows; later pages
                // are appended.
                if (requestedPage == 1) {
                    formList.clear();
                }
                formList.addAll(responseBean.rows);
                formAdapter.notifyDataSetChanged();

                // The empty view is hidden whenever rows are present, including after a first page
                // that earlier showed it.
                if (formList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }


        });
    }


}
