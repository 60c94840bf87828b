/*
 * Paged list of collection work orders with two drop-down filters, overdue range and flow status.
 * onActivityCreated builds the list view, seeds the two overdue options locally and requests the
 * status options; the drop-down menu is assembled around the list only when that request
 * completes, on success or on failure. A filter pick or pull-to-refresh reloads page 1, and
 * reaching the end while idle loads the next page; every load goes through loadOrders, which drops
 * results of superseded page-1 loads through a generation counter. The listeners and loads share
 * the filter state in overDateFlag, selectedStatus and pageNum.
 */
package com.gallera.workorder.remindpay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.OpenStatusBean;
import com.gallera.workorder.bean.RemindPayOrderBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 催缴工单 列表 Fragment
 */
public class RemindPayOrderFragment extends Fragment {

    /**
     * Argument key read in onCreateView; the value is handed to RemindPayOrderAdapter.
     */
    private String remindOrderTypeKey = "remindOrderType";

    private String remindOrderType;

    private Context context;
    Unbinder unbinder;

    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Bound by ButterKnife against the layout inflated in onCreateView, not against the list
     * content view.
     */
    @BindView(R2.id.rem_pay_order_drop_down_menu)
    DropDownMenu mDropDownMenu;
    SwipeRefreshLayout refreshLayout;
    private RemindPayOrderAdapter adapter;
    /**
     * pageNum is the last page requested; lastVisiblePosition is refreshed on every scroll and
     * read when scrolling stops.
     */
    private int pageNum = 1, lastVisiblePosition;
    /**
     * Raised on each page-1 load; a response carrying an older value is ignored.
     */
    private int listGeneration;
    private List<RemindPayOrderBean> orderList = new ArrayList<>();

    private ListView dateListView;  // 逾期天数
    private ListView statusListView;  // 流程状态
    private FilterListAdapter dateAdapter;  // 逾期天数
    private FilterListAdapter statusAdapter;  // 流程状态
    private View dropDownParent;
    private List<String> tabTitles = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    private List<OpenStatusBean> dateOptions = new ArrayList<>();
    private List<OpenStatusBean> statusOptions = new ArrayList<>();
    /**
     * flowOpenStatus is only tested for non-empty; overDateFlag starts at '1', the first overdue
     * option; selectedStatus stays null until a status is picked and becomes an empty string for
     * the all-status option.
     */
    private String flowOpenStatus = "open", overDateFlag = "1", selectedStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bound here, so mDropDownMenu comes from this root, which is what the fragment shows.
        dropDownParent = inflater.inflate(R.layout.layout_drop_down_menu, null);
        unbinder = ButterKnife.bind(this, dropDownParent);
        if (getArguments() != null) {
            remindOrderType = getArguments().getString(remindOrderTypeKey);
            LogUtil2.e("RemindPayOrderFragment", "remindOrderType=======" + remindOrderType);
        }
        return dropDownParent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // Must run before loadDateOptions and loadOrders: it creates the adapter the loads notify
        // and the content view initDropDownMenu hands to the menu.
        initRecyclerView();

        // 加载顶部下拉筛选菜单
        loadDateOptions();
        // 加载初始数据
        loadOrders(1, flowOpenStatus, overDateFlag, "", "");
    }

    private void initRecyclerView() {
        // Replaces the root stored in onCreateView; this content view reaches the screen only
        // through setDropDownMenu in initDropDownMenu, which runs when the status request
        // completes.
        dropDownParent = View.inflate(context, R.layout.fragment_remind_pay_order_layout, null);
        refreshLayout = dropDownParent.findViewById(R.id.pull_refresh_srl);
        recyclerView = dropDownParent.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RemindPayOrderAdapter(getActivity(), orderList, remindOrderType);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断RecyclerView的状态 是空闲时，同时，是停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Loads the next page when scrolling is idle and the last visible row is the
                    // final item, e.g. 10 items with last visible index 9 gives 9 + 1 == 10, so
                    // page 2 is requested.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()
                            && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        refreshLayout.setRefreshing(false);
                        pageNum++;
                        loadOrders(pageNum, flowOpenStatus, overDateFlag, selectedStatus, "");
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
                // Resets to page 1 with the current filters; the spinner is hidden at once instead
                // of on response.
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);
                pageNum = 1;
                loadOrders(pageNum, flowOpenStatus, overDateFlag, selectedStatus, "");
            }
        });
    }

    private void loadDateOptions() {
        // Cleared first so a repeat call does not duplicate the two fixed options, whose values
        // '1' and '-1' are sent as overDateFlag.
        dateOptions.clear();
        // 逾期天数
        OpenStatusBean bean = new OpenStatusBean();
        bean.dictName = "逾期0天以上";
        bean.dictValue = "1";
        dateOptions.add(bean);
        OpenStatusBean bean_one = new OpenStatusBean();
        bean_one.dictName = "逾期0天以下";
        bean_one.dictValue = "-1";
        dateOptions.add(bean_one);

        // 流程状态
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("directorCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.openFollowPath,
                jsonObject, new ContextCallback<List<OpenStatusBean>>(context,
                        new ListJsonParser<>(OpenStatusBean.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, List<OpenStatusBean> beans) {
                        super.onSuccess(code, beans);
                        // Must precede the notify call below, since initDropDownMenu is where
                        // statusAdapter is created.
                        initDropDownMenu();
                        statusOptions.clear();
                        OpenStatusBean opOne = new OpenStatusBean();
                        opOne.dictName = "全部状态";
                        // 'open' marks the all-status choice; the status listener turns it into an
                        // empty selectedStatus.
                        opOne.dictValue = "open";
                        statusOptions.add(opOne);
                        statusOptions.addAll(beans);
                        statusAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        // The menu is still built on failure, with statusOptions as it stands,
                        // which is empty on a first failure.
                        initDropDownMenu();
                    }
                });

    }

    private void initDropDownMenu() {
        tabTitles.clear();
        tabTitles.add("逾期0天以上");
        tabTitles.add("全部状态");
        dateListView = new ListView(context);
        dateAdapter = new FilterListAdapter(context, dateOptions);
        dateListView.setDividerHeight(0);
        dateListView.setAdapter(dateAdapter);
        statusListView = new ListView(context);
        statusAdapter = new FilterListAdapter(context, statusOptions);
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);
        // 点击监听
        setDropDownListeners();

        tabViews.clear();
        tabViews.add(dateListView);
        tabViews.add(statusListView);
        // mDropDownMenu is nulled by unbind in onDestroyView, and this can run from a request
        // callback after that.
        if (mDropDownMenu != null) {
            mDropDownMenu.setDropDownMenu(tabTitles, tabViews, dropDownParent);
        }
    }

    private void setDropDownListeners() {

        dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Updates the tab text and overDateFlag, then reloads page 1 keeping the current
                // status filter.
                mDropDownMenu.setTabText(dateOptions.get(position).dictName);
                overDateFlag = dateOptions.get(position).dictValue;
                mDropDownMenu.closeMenu();
                dateAdapter.setCheckItem(position);
                pageNum = 1;
                loadOrders(1, flowOpenStatus, overDateFlag, selectedStatus, "");
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                mDropDownMenu.setTabText(statusOptions.get(position).dictName);
                mDropDownMenu.closeMenu();
                statusAdapter.setCheckItem(position);
                pageNum = 1;
                // The all-status entry clears the status filter; any other entry sends its
                // dictValue as flowNode.
                if ("open".equals(statusOptions.get(position).dictValue)){
                    selectedStatus = "";
                    loadOrders(1, flowOpenStatus, overDateFlag, selectedStatus, "");
                }else {
                    selectedStatus = statusOptions.get(position).dictValue;
                    loadOrders(1, flowOpenStatus, overDateFlag, selectedStatus, "");
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

        });
    }

    /**
     * flowOpen is only tested for non-empty, and 'open' is sent whenever it is; every caller in
     * this class passes an empty searchContext.
     */
    private void loadOrders(int pageNum, String flowOpen, String overDateFlag, String selectedStatus, String searchContext) {

        JSONObject jsonObject = new JSONObject();
        // Role is matched by substring of the steward type, so a type containing both terms sends
        // both supervisorCode and directorCode, and one containing neither sends no user code.
        if (UserPreferences.getStewardType().contains("业务经理")){
            jsonObject.put("supervisorCode", UserPreferences.getUser_account());
        }
        if (UserPreferences.getStewardType().contains("总监")){
            jsonObject.put("directorCode", UserPreferences.getUser_account());
        }

        jsonObject.put("overDateFlag", overDateFlag);// 逾期天数
        jsonObject.put("searchContent", searchContext);
        jsonObject.put("pageSize", "10");
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("flowNode", selectedStatus); // 跟进节点
        if (!TextUtils.isEmpty(flowOpen)) {
            jsonObject.put("flowOpen", "open");
        }
        // Example: a filter pick during an outstanding load raises the generation from 1 to 2, so
        // the page 1 or page 2 reply issued under generation 1 is discarded when it arrives.
        if (pageNum == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.followListPath,
                jsonObject, new ContextCallback<List<RemindPayOrderBean>>(context,
                        new ListJsonParser<>(RemindPayOrderBean.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, List<RemindPayOrderBean> beans) {
                        super.onSuccess(code, beans);
                        if (generation != listGeneration) {
                            return;
                        }
                        // pageNum here is the method parameter captured by the callback, not the
                        // field, so a page-1 reply replaces the list and later pages append to it.
                        if (pageNum == 1) {
                            RemindPayOrderFragment.this.orderList.clear();
                        }
                        if (beans != null) {
                            RemindPayOrderFragment.this.orderList.addAll(beans);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mDropDownMenu; a second unbind would throw, so this must run once per
        // onCreateView.
        unbinder.unbind();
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
