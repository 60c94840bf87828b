/*
 * Shows a paged list of suspended orders for the status passed in the fragment arguments, loaded
 * from the gateway's pageSuspension endpoint. onCreateView binds the views and reads
 * suspensionStatus. onActivityCreated then builds the RecyclerView and its adapter around the
 * shared dataList, and onResume asks for page 1 each time the screen comes back. loadData posts
 * the query, and its callback either replaces dataList with page 1 or appends a later page, then
 * refreshes the adapter and the empty-state text. Scrolling to the last row while dataList is
 * shorter than the server's total requests the next page, and a swipe reloads page 1.
 */
package com.garbevia.exception;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.SuspensionOrderBean;
import com.garbevia.util.StatusCodeMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂起(异常)订单列表
 */
public class ConfigExceptionFragment extends BaseFragment {
    @BindView(R2.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R2.id.no_data)
    TextView noData;
    /**
     * Set in onCreateView and released in onDestroyView. Unbinding nulls the bound views, which is
     * why the network callbacks check mSwipeRefresh and noData for null.
     */
    Unbinder unbinder;
    private View rootView;
    private Activity activity;
    private String suspensionStatus;
    /**
     * Row count reported by the last successful response; more pages are requested only while
     * dataList holds fewer rows than this.
     */
    private int total;
    /**
     * pageNum is the last page requested and is rolled back when a load fails. lastVisiblePosition
     * is kept current by onScrolled and read when scrolling stops.
     */
    private int pageNum, lastVisiblePosition;
    private LinearLayoutManager layoutManager;
    private ConfigExceptionAdapter adapter;
    /**
     * Handed by reference to the adapter, so it is changed in place with clear and addAll rather
     * than replaced, and the adapter is notified afterwards.
     */
    private List<SuspensionOrderBean.SuspensionOrderList> dataList = new ArrayList<>();

    public static final ConfigExceptionFragment newInstance(Bundle bundle) {
        ConfigExceptionFragment fragment = new ConfigExceptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        rootView = inflater.inflate(R.layout.fragment_config_exception, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Read here because onActivityCreated runs later and passes suspensionStatus to the
        // adapter when it is built.
        if (getArguments() != null) {
            suspensionStatus = getArguments().getString("suspensionStatus");
            LogUtil2.error("MangerConfigExceptionFragment", "suspensionStatus=======" + suspensionStatus);
        }
        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Runs after onCreateView, so the bound views used by initRecyclerView are already set.
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads page 1, and a successful response replaces the list, so any extra
        // pages loaded earlier are dropped.
        loadData(1);
    }

    /**
     * 订单中心挂起类型订单列表
     *
     * @param page 页码
     */
    private void loadData(final int page) {
        // Stored before the request so onFailure can tell whether this call is still the latest
        // page asked for.
        pageNum = page;
        JSONObject object = new JSONObject();
        object.put("source", 11);
        object.put("userCode", UserPreferences.getUser_account());
        object.put("cityCode", UserPreferences.getCityCode());
        object.put("userType", StatusCodeMapper.getUserTypeInt(UserPreferences.getStewardType()));
        object.put("suspensionStatus", suspensionStatus);
        object.put("pageNum", String.valueOf(page));
        object.put("pageSize", "10");

        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/pageSuspension", object, new ContextCallback<SuspensionOrderBean>(activity, new ResponseParser2<>(SuspensionOrderBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SuspensionOrderBean result) {
                super.onSuccess(statusCode, result);
                if (result == null) {
                    return;
                }
                // total is stored even when listData is null, so the next-page check always uses
                // the newest count.
                total = result.total;
                if (result.listData == null) {
                    return;
                }
                // Page 1 replaces the list and later pages append. For example, after pages 1 and
                // 2 with ten rows each, dataList holds 20.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(result.listData);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // An empty list shows the no-data text. noData can already be null if the view was
                // destroyed before the response arrived.
                if (noData != null) {
                    if (dataList.size() > 0) {
                        noData.setVisibility(View.GONE);
                    } else {
                        noData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Rolls back only if no newer load has changed pageNum. A failed page 3 leaves
                // pageNum at 2, so the next scroll to the end asks for page 3 again. Page 1 is
                // never rolled back.
                if (page > 1 && pageNum == page) {
                    pageNum = page - 1;
                }
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ConfigExceptionAdapter(getActivity(), dataList, suspensionStatus);
        mRecyclerView.setAdapter(adapter);


        /**recyclerView监听*/
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滚动且最后一项可见、数据未加载完时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // lastVisiblePosition is 0-based, so with 10 items the last one counts as
                    // visible at position 9. With total 25, pages 2 and 3 are fetched in turn, and
                    // loading stops once 25 rows are held.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {

                        if (dataList.size() < total) {
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setRefreshing(false);
                            }
                            // Incremented here, and loadData then stores the same value again as
                            // the page in flight.
                            pageNum++;
                            loadData(pageNum);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见view的位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        /**
         * swipeRefreshLayout刷新
         */

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.stopNestedScroll();
                // The spinner is hidden at once instead of waiting for the response; loadData(1)
                // replaces the list when it succeeds.
                mSwipeRefresh.setRefreshing(false);
                loadData(1);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. Callbacks still in flight then find null views and skip updating
        // them.
        unbinder.unbind();
    }


}
