/*
 * Shows a paged, pull-to-refresh list of rental work orders. onCreateView reads the category and
 * optional manager scope from the fragment arguments. onActivityCreated sets up the RecyclerView
 * and loads page 1. Each load builds a JSON request body and posts it to the gateway. The response
 * handler fills orderList, which the adapter was given. Reaching the bottom while idle asks for
 * the next page. Swipe refresh and switchFilter both start over from page 1.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.app.Activity;
import android.os.Bundle;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderBean;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderListFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private String orderType;
    /**
     * Argument key for the category string that getWorkOrderList maps to a numeric "type".
     */
    private String workOrderTypeKey = "workOrderType";
    private String userCode;
    private String tag;
    private String managerFlag;
    private String departmentCode;
    private WorkOrderListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page to request next. It is reset to 1 on a first load, refresh or filter change, and the
     * scroll listener increments it.
     */
    private int pageNo;
    /**
     * Last visible adapter position, refreshed on every onScrolled. The idle-scroll check compares
     * it with the item count.
     */
    private int lastItemPosition;
    private Activity activity;
    private View rootView;
    /**
     * Given to the adapter at construction. onSuccess changes this same list in place and then
     * calls notifyDataSetChanged, so the list must not be replaced.
     */
    private List<com.zaldevex.android.manager.bean.WorkOrderBean> orderList = new ArrayList<>();
    //分类筛选
    private String classifyType;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onViewCreated(View arg0, Bundle arg1) {
        super.onViewCreated(arg0, arg1);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, arg0, arg1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_work_order_list, null);
        unbinder = ButterKnife.bind(this, rootView);
        // With no arguments, every scope field stays null. The request then uses the stored
        // account as userCode and sends no type or manager fields.
        if (getArguments() != null) {
            orderType = getArguments().getString(workOrderTypeKey);
            userCode = getArguments().getString("userCode");
            tag = getArguments().getString("tag");
            managerFlag = getArguments().getString("managerFlag");
            departmentCode = getArguments().getString("departmentCode");
            LogUtils.error("WorkOrderListFragment", "workOrderType=======" + orderType + "userCode=======" + userCode + "tag=======" + tag + "managerFlag=======" + managerFlag + "departmentCode=======" + departmentCode);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        initRecyclerView();
        // Set before the first load so that later scroll loads continue from page 2.
        pageNo = 1;
        getWorkOrderList(1);
    }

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

    private void getWorkOrderList(int pageNum) {
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        if (!StringUtils.isEmpty(userCode)) {
            object.put("userCode", userCode);
        } else {
            object.put("userCode", com.jaltero.baselibrary.prefs.UserPreferences.getUser_account());
        }
        object.put("cityCode", com.jaltero.baselibrary.prefs.UserPreferences.getCityCode());
        object.put("pageNo", String.valueOf(pageNum));
        object.put("pageSize", String.valueOf(20));
        // Maps the category to the server type code; for example "over" sends "3" and "evaluate"
        // sends "7". A null or unrecognised category adds no "type" key.
        if ("pending".equals(orderType)) {
            object.put("type", "1");
        } else if ("inProcess".equals(orderType)) {
            object.put("type", "2");
        } else if ("escalate".equals(orderType)) {
            object.put("type", "4");
        } else if ("update".equals(orderType)) {
            object.put("type", "5");
        } else if ("twoHourComplain".equals(orderType)) {
            object.put("type", "6");
        } else if ("over".equals(orderType)) {
            object.put("type", "3");
        }else if ("evaluate".equals(orderType)) {
            object.put("type", "7");//需要评价
        }
        // Only tag "2" adds the manager scope. The "总监" check runs first, so a steward type
        // containing both words gets roleType "1". A type containing neither word sends no
        // roleType.
        if ("2".equals(tag)) {
            object.put("flag", managerFlag);
            object.put("departmentCode", departmentCode);
            object.put("setId", com.jaltero.baselibrary.prefs.UserPreferences.getSetId());
            if (com.jaltero.baselibrary.prefs.UserPreferences.getStewardType().contains("总监")) {
                object.put("roleType", "1");
            } else if (com.jaltero.baselibrary.prefs.UserPreferences.getStewardType().contains("经理")) {
                object.put("roleType", "0");
            }
        }
        //当选择了筛选项时
        if (!StringUtils.isEmpty(classifyType)) {
            object.put("classifyType", classifyType);
        }
        // The page number is passed as the listener's last constructor argument. onSuccess treats
        // a request code of 1 as a first page.
        com.zaldevex.android.manager.net.OkServeService.requestGateWayService(activity, com.jaltero.baselibrary.prefs.ApiUrls.toreadUrl
                + com.jaltero.baselibrary.prefs.ApiUrls.rentListPath, object, new com.zaldevex.android.manager.net.response.OnResponseListener<List<com.zaldevex.android.manager.bean.WorkOrderBean>>(activity, new com.zaldevex.android.manager.net.parser.TypedResponseParser<com.zaldevex.android.manager.bean.WorkOrderBean>(com.zaldevex.android.manager.bean.WorkOrderBean.class, new com.zaldevex.android.manager.net.handler.GateWayHandler()), pageNum) {
            @Override
            public void afterSuccess(int requestCode, String responseInfo) {
                super.afterSuccess(requestCode, responseInfo);
                // After onDestroyView, ButterKnife's unbind nulls the bound views. The checks here
                // and inside the posted Runnable stop a late response from touching a destroyed
                // view.
                if (mSwipeRefresh != null) mSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        // 停止刷新
                        if (mSwipeRefresh != null)
                            mSwipeRefresh.setRefreshing(false);

                    }
                });

            }

            @Override
            public void onSuccess(int requestCode, List<com.zaldevex.android.manager.bean.WorkOrderBean> responseObject) {
                super.onSuccess(requestCode, responseObject);
                // On page 1 the list is cleared and then filled. Later pages append, so page 1
                // with 20 items plus page 2 with 20 items gives 40 rows. A null response leaves
                // the list unchanged.
                if (responseObject != null) {
                    if (requestCode == 1) {
                        orderList.clear();
                    }
                    orderList.addAll(responseObject);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new WorkOrderListAdapter(getActivity(), orderList, orderType);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the final row visible. For example, with 20
                // items and lastItemPosition 19, 19+1 equals 20, so page 2 is requested. Each
                // later stop at the bottom sends a request for the next page number.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((lastItemPosition + 1) == adapter.getItemCount())) {
                    if (mSwipeRefresh != null) mSwipeRefresh.setRefreshing(false);
                    pageNo++;
                    getWorkOrderList(pageNo);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The idle callback does not get a position, so it is tracked here.
                lastItemPosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        // 刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //关闭滚动事件
                mSwipeRefresh.stopNestedScroll();
                // 停止刷新
                mSwipeRefresh.setRefreshing(false);
                // Resets the page so onSuccess, seeing request code 1, replaces the list instead
                // of appending.
                pageNo = 1;
                getWorkOrderList(1);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings; the bound views become null afterwards.
        unbinder.unbind();
    }

    /**
     * Stores the filter for every later request, including scroll pages, and reloads page 1.
     */
    public void switchFilter(String classifyType) {
        this.classifyType = classifyType;
        pageNo = 1;
        getWorkOrderList(1);
    }

}
