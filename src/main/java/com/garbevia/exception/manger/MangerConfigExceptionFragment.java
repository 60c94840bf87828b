/*
 * Shows a paged, pull-to-refresh list of suspension orders filtered by the suspensionStatus string
 * passed in the fragment arguments. onCreateView binds the views and reads that status.
 * onActivityCreated then builds the list and its adapter and requests page 1. loadPage posts a
 * JSON query to the gateway, and its callback replaces or extends the shared orders list and
 * refreshes the adapter. A scroll listener requests the next page when scrolling stops on the last
 * item. Pull-to-refresh reloads page 1, and onDestroyView unbinds the views.
 */
package com.garbevia.exception.manger;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.LogUtil2;
import com.garbevia.bean.SuspensionOrderBean;
import com.garbevia.util.StatusCodeMapper;

import java.util.ArrayList;
import java.util.List;

public class MangerConfigExceptionFragment extends BaseFragment {
    private Activity activity;
    private MangerConfigExceptionAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll event and read only when scrolling settles, to decide whether the
     * last item is showing.
     */
    private int lastVisiblePosition;

    /**
     * These three fields are filled during onCreateView and nulled on unbind, which is why the
     * request callbacks null-check them.
     */
    @BindView(13019)
    RecyclerView mRecyclerView;

    @BindView(13520)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(12807)
    TextView noData;
    /**
     * Current 1-based page number. It is set by loadPage, bumped by the scroll listener and
     * stepped back on a failed later page.
     */
    private int page;
    private View rootView;
    private String suspensionStatus;
    /**
     * Row count reported by the last successful response. It stays 0 until a response arrives, so
     * orders.size() < total blocks paging before page 1 succeeds.
     */
    private int total;
    Unbinder unbinder;
    /**
     * The same list object is handed to the adapter in initView, so it is only cleared and
     * appended to, never reassigned.
     */
    private List<SuspensionOrderBean.SuspensionOrderList> orders = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
    }

    /**
     * The bundle should carry a "suspensionStatus" string; without it the status stays null and is
     * sent as null in every request.
     */
    public static final MangerConfigExceptionFragment newInstance(Bundle bundle) {
        MangerConfigExceptionFragment mangerConfigExceptionFragment = new MangerConfigExceptionFragment();
        mangerConfigExceptionFragment.setArguments(bundle);
        return mangerConfigExceptionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.manger_config_exception_fragment, null);
        // Binding must come before any use of the annotated fields; the returned Unbinder is kept
        // for onDestroyView.
        this.unbinder = ButterKnife.bind(this, this.rootView);
        if (getArguments() != null) {
            this.suspensionStatus = getArguments().getString("suspensionStatus");
            LogUtil2.e("MangerConfigExceptionFragment", "suspensionStatus=======" + this.suspensionStatus);
        }
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.activity = getActivity();
        // initView must run before loadPage, because the success callback calls
        // notifyDataSetChanged on the adapter created there.
        initView();
        loadPage(1);
    }

    private void loadPage(final int i) {
        // Recording the requested page lets the failure callback tell whether this request is
        // still the latest one.
        this.page = i;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("source", 11);
        jSONObject.put("userCode", UserPreferences.getUser_account());
        jSONObject.put("cityCode", UserPreferences.getCityCode());
        jSONObject.put("suspensionStatus", this.suspensionStatus);
        // page and pageSize are sent as strings, while source and userType are sent as integers.
        jSONObject.put("page", String.valueOf(i));
        jSONObject.put("pageSize", "10");
        // The role checks use contains and run in this order. "副总经理" contains "总经理", so testing
        // "总经理" first would send those users down the wrong branch. Only the first two roles also
        // send depCode. Any other role string is mapped directly.
        if (UserPreferences.getStewardType().contains("业务经理")) {
            jSONObject.put("userType", Integer.valueOf(StatusCodeMapper.getUserTypeInt("业务经理")));
            jSONObject.put("depCode", UserPreferences.getGroupCode());
        } else if (UserPreferences.getStewardType().contains("业务总监")) {
            jSONObject.put("userType", Integer.valueOf(StatusCodeMapper.getUserTypeInt("业务总监")));
            jSONObject.put("depCode", UserPreferences.getGroupCode());
        } else if (UserPreferences.getStewardType().contains("副总经理")) {
            jSONObject.put("userType", Integer.valueOf(StatusCodeMapper.getUserTypeInt("副总经理")));
        } else if (UserPreferences.getStewardType().contains("总经理")) {
            jSONObject.put("userType", Integer.valueOf(StatusCodeMapper.getUserTypeInt("总经理")));
        } else {
            jSONObject.put("userType", Integer.valueOf(StatusCodeMapper.getUserTypeInt(UserPreferences.getStewardType())));
        }
        GateWayService.requestGateWayService(this.activity, ApiUrls.gatewayHost + "hddp-order/api/hddp/order/suspension/pageSuspension", jSONObject, new ContextCallback<SuspensionOrderBean>(this.activity, new ResponseParser2<>(SuspensionOrderBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i2, SuspensionOrderBean suspensionOrderBean) {
                super.onSuccess(i2, suspensionOrderBean);
                // Stores the server total before merging rows, so the scroll listener compares
                // against the newest count.
                MangerConfigExceptionFragment.this.total = suspensionOrderBean.total;
                // Page 1 replaces the list instead of appending, so a refresh does not duplicate
                // rows.
                if (i == 1) {
                    MangerConfigExceptionFragment.this.orders.clear();
                }
                MangerConfigExceptionFragment.this.orders.addAll(suspensionOrderBean.listData);
                MangerConfigExceptionFragment.this.adapter.notifyDataSetChanged();
                // noData can be null if the response arrives after onDestroyView has unbound the
                // views.
                if (MangerConfigExceptionFragment.this.noData != null) {
                    // Example: total 25 with pages of 10 gives 10, 20 and then 25 rows; after the
                    // third page orders.size() < total is false and scrolling stops requesting
                    // more. An empty page 1 shows the empty label.
                    if (MangerConfigExceptionFragment.this.orders.size() > 0) {
                        MangerConfigExceptionFragment.this.noData.setVisibility(View.GONE);
                    } else {
                        MangerConfigExceptionFragment.this.noData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
                // A failure keeps the current rows, steps a failed later page back so it is
                // requested again, and stops the refresh indicator.
                if (i > 1 && MangerConfigExceptionFragment.this.page == i) {
                    // The page == i check leaves page alone if a refresh or another load has
                    // already changed it. For example, if page 3 fails while page is still 3, page
                    // becomes 2, and the next scroll-end increments it back to 3.
                    MangerConfigExceptionFragment.this.page = i - 1;
                }
                if (MangerConfigExceptionFragment.this.mSwipeRefresh != null) {
                    MangerConfigExceptionFragment.this.mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void initView() {
        this.layoutManager = new LinearLayoutManager(this.activity);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRecyclerView.setLayoutManager(this.layoutManager);
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new MangerConfigExceptionAdapter(getActivity(), this.orders, this.suspensionStatus);
        this.mRecyclerView.setAdapter(this.adapter);
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                MangerConfigExceptionFragment.this.lastVisiblePosition = MangerConfigExceptionFragment.this.layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // Load the next page once scrolling stops at the last item and more data remains
                if (i == RecyclerView.SCROLL_STATE_IDLE && MangerConfigExceptionFragment.this.lastVisiblePosition + 1 == MangerConfigExceptionFragment.this.adapter.getItemCount() && MangerConfigExceptionFragment.this.orders.size() < MangerConfigExceptionFragment.this.total) {
                    if (MangerConfigExceptionFragment.this.mSwipeRefresh != null) {
                        // Hides the pull indicator so it does not show alongside the next-page
                        // load.
                        MangerConfigExceptionFragment.this.mSwipeRefresh.setRefreshing(false);
                    }
                    // Incremented here before the call, and loadPage stores the same value again.
                    MangerConfigExceptionFragment.this.page++;
                    MangerConfigExceptionFragment mangerConfigExceptionFragment = MangerConfigExceptionFragment.this;
                    mangerConfigExceptionFragment.loadPage(mangerConfigExceptionFragment.page);
                }
            }
        });
        this.mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is hidden immediately rather than when the response arrives.
                // loadPage(1) then clears and refills the list on success.
                MangerConfigExceptionFragment.this.mSwipeRefresh.stopNestedScroll();
                MangerConfigExceptionFragment.this.mSwipeRefresh.setRefreshing(false);
                MangerConfigExceptionFragment.this.loadPage(1);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so callbacks that finish after this point see null views.
        this.unbinder.unbind();
    }
}
