/*
 * Shows one collection work order list, ten orders per page, with pull-to-refresh to reload and a
 * scroll to the end to load more. onCreateView reads the list type from the fragment arguments,
 * and initRecyclerView later passes it to the adapter. onActivityCreated requests page 1. The
 * scroll listener, the refresh listener and the failure callback all share pageNum, while
 * orderList is the adapter's data, changed in place by the success callback.
 */
package com.gallera.workorder.remindpay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.RemindPayOrderBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 催收工单列表页
 */

public class RemindPayOrderSubFragment extends Fragment {

    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swiperefreshwidget)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Holds the view bindings so that onDestroyView can release them.
     */
    Unbinder unbinder;

    private String remindOrderTypeKey = "remindOrderType";
    private View rootView;
    private Context context;
    /**
     * Stays null when the fragment has no arguments; it is passed to the adapter as given.
     */
    private String remindOrderType;//类型：open / close
    private String flowNode = "3";
    private LinearLayoutManager layoutManager;
    private RemindPayOrderAdapter adapter;
    private int pageNum;
    private int lastVisiblePosition;
    /**
     * The same list is passed to the adapter's constructor, so the callbacks change the adapter's
     * data directly and then notify it.
     */
    private List<RemindPayOrderBean> orderList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.remindpayorder_sub_fragment_layout, null);
        // The host activity, used for the layout manager and as the context of the gateway
        // request.
        context = getActivity();
        if (getArguments() != null) {
            remindOrderType = getArguments().getString(remindOrderTypeKey);
            LogUtil2.e("RemindPayOrderSubFragment", "remindOrderType=======" + remindOrderType);
        }
        // Binding happens after inflation, because initRecyclerView later needs mRecyclerView and
        // mRefreshLayout.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onActivityCreated runs after onCreateView, so the views are bound by the time the list
        // is set up and page 1 is requested with empty flowOpen and search text.
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
        pageNum = 1;
        requestOrders(pageNum, "", flowNode, "");
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new RemindPayOrderAdapter(getActivity(), orderList, remindOrderType);
        mRecyclerView.setAdapter(adapter);
        //上拉加载
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same end-of-list test as on the search screen: with 10 items, a last visible
                // index of 9 asks for the next page once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    mRefreshLayout.setRefreshing(false);
                    pageNum = pageNum + 1;
                    requestOrders(pageNum, "", flowNode, "");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshLayout.stopNestedScroll();
                mRefreshLayout.setRefreshing(false);
                // A refresh restarts from page 1, and the success callback then replaces the list.
                pageNum = 1;
                requestOrders(pageNum, "", flowNode, "");
            }
        });
    }

    /**
     * Each role check runs on its own, so a steward type containing both strings sends both codes,
     * and one containing neither sends no code. The search text goes out as customerName. flowOpen
     * is sent only when non-empty, and its value is then always "open", whatever was passed.
     */
    private void requestOrders(int page, String flowOpen, String flowNode, String searchContent) {
        JSONObject request = new JSONObject();
        if (UserPreferences.getStewardType().contains("业务经理")) {
            request.put("supervisorCode", UserPreferences.getUser_account());
        }
        if (UserPreferences.getStewardType().contains("总监")) {
            request.put("directorCode", UserPreferences.getUser_account());
        }
        request.put("customerName", searchContent);
        request.put("pageSize", "10");
        request.put("pageNum", page);
        request.put("flowNode", flowNode);
        if (!TextUtils.isEmpty(flowOpen)) {
            request.put("flowOpen", "open");
        }
        GateWayService.requestGateWayService(context
                , ApiUrls.toreadUrl + ApiUrls.followListPath
                , request
                , new ContextCallback<List<RemindPayOrderBean>>(context, new ListJsonParser<>(RemindPayOrderBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<RemindPayOrderBean> bean) {
                        super.onSuccess(statusCode, bean);
                        // Page 1 clears the old rows before appending. The adapter is notified
                        // once at the end, even when the reply is null.
                        if (page == 1) {
                            orderList.clear();
                        }
                        if (bean != null) {
                            orderList.addAll(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // A failed next page is asked for again on the next scroll to the end.
                        if (page > 1 && pageNum == page) {
                            // The step back happens only if no refresh has reset pageNum since
                            // this request; for example, page 2 failing while pageNum is still 2
                            // leaves pageNum at 1.
                            pageNum = page - 1;
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields when the view is destroyed; the fragment object itself may
        // outlive its view.
        unbinder.unbind();
    }

    /**
     * This and the three lifecycle overrides below only forward to the Sensors analytics tracker
     * after the framework call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
