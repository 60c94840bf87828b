/*
 * Shows a paged list of delivery records for the signed-in keeper, filtered through three
 * drop-down tabs (building, delivery status, settlement status), refreshed by a swipe and extended
 * by load-more. onCreate binds the views, builds the list and the three filter lists for the
 * drop-down menu, then requests the filter options and the first page; onResume requests both
 * again. The current filter keys live in fields that every list request reads. A tap on a filter
 * option stores that option's key and reloads from page one. Loaded pages build up in one shared
 * list, and pageNum is advanced, reset or rolled back only inside loadDeliveries.
 */
package com.gallera.maintenance.delivery.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.maintenance.delivery.adapter.ConditionAdapter;
import com.gallera.maintenance.delivery.adapter.DeliverAdapter;
import com.gallera.maintenance.delivery.base.ApiEndpoints;
import com.gallera.maintenance.delivery.base.BaseActivity;
import com.gallera.maintenance.delivery.model.LiveHireDeliveryListConditionDto;
import com.gallera.maintenance.delivery.model.LiveHireDeliveryListDto;
import com.gallera.maintenance.delivery.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 交割单列表页
 */

public class DeliveryListActivity extends BaseActivity {

    /**
     * Back arrow in the title bar; tapping it finishes this screen.
     */
    @BindView(R.id.common_title_iv_back)
    ImageView commonTitle_iv_back;

    /**
     * Main list of delivery rows, laid out vertically by a LinearLayoutManager in initViews.
     */
    private RecyclerView deliveryRecyclerView;
    private DeliverAdapter deliverAdapter;
    /**
     * Handle returned by ButterKnife.bind for the three bound views.
     */
    Unbinder unbinder;

    // 楼盘：交割单状态：结清单状态
    @BindView(R.id.tag_menu)
    DropDownMenu tag_menu;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    // 三个宫格的容器
    private LinearLayout contentLayout;
    /**
     * Swipe container taken from the separately inflated content view; it drives refresh and
     * load-more, and each list request calls finishLoading on it, whether the request succeeds or
     * fails.
     */
    private SwipeControlDataLayout swipeLayout;
    // 三个宫格的list
    private ListView resblockListView;
    private ListView deliveryStatusListView;
    private ListView settleStatusListView;
    // 三个宫格的view和标题
    private List<View> tabViews = new ArrayList<>();
    /**
     * Labels kept in the same order as tabViews: building, delivery status, settlement status.
     */
    private List<String> tabTitles = new ArrayList<>();
    // 分页
    private int pageSize = 20, pageNum = 1;
    // 交割单列表
    private List<LiveHireDeliveryListDto> deliveries = new ArrayList<>();
    // 三个宫格的数据
    private ConditionAdapter resblockAdapter;
    private ConditionAdapter settleStatusAdapter;
    private ConditionAdapter deliveryStatusAdapter;
    /**
     * Backing lists for the three ConditionAdapters, which are built over these same instances;
     * loadConditions refills them in place.
     */
    private List<LiveHireDeliveryListConditionDto.ConditionDTO> settleStatusConditions = new ArrayList<>();
    private List<LiveHireDeliveryListConditionDto.ConditionDTO> deliveryStatusConditions = new ArrayList<>();
    private List<LiveHireDeliveryListConditionDto.ConditionDTO> resblockConditions = new ArrayList<>();
    /**
     * Filter values sent with every list request; the three selectable ones change only through a
     * tap on a filter option, and houseSourceCode is never reassigned here, so it always goes out
     * with its initial value.
     */
    private String deliveryStatus = "", houseSourceCode = "", resblockId = "", settleStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_list);
        // Binding must come before initViews, which uses the bound tag_menu, rl_search and back
        // arrow.
        unbinder = ButterKnife.bind(this);

        initViews();
        // Both requests are asynchronous; the list request uses the initial filter values.
        loadConditions();
        loadDeliveries(true, deliveryStatus, houseSourceCode, resblockId, settleStatus);
    }

    /**
     * 获取楼盘、交割单状态、结清单状态 的条件
     */
    private void loadConditions() {
        JSONObject request = new JSONObject();
        // Filter options are requested for the signed-in keeper's account.
        request.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this,
                ApiEndpoints.readHost + ApiEndpoints.hireDeliveryListConditionPath,
                request, new LocalCallback<LiveHireDeliveryListConditionDto>() {
                    @Override
                    public void onResult(LiveHireDeliveryListConditionDto result) {
                        super.onResult(result);
                        // A null result leaves the previous options in place.
                        if (result == null)
                            return;
                        // The lists are cleared and refilled rather than replaced because each
                        // adapter was constructed with these instances; the notify calls then
                        // redraw all three menus.
                        resblockConditions.clear();
                        settleStatusConditions.clear();
                        deliveryStatusConditions.clear();
                        resblockConditions.addAll(result.getResblockNameList());
                        settleStatusConditions.addAll(result.getSettleStatusList());
                        deliveryStatusConditions.addAll(result.getDeliveryStatusList());

                        settleStatusAdapter.notifyDataSetChanged();
                        deliveryStatusAdapter.notifyDataSetChanged();
                        resblockAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // On failure only the message is shown and the existing options remain.
                        ToastUtils2.showToast(msg);
                    }
                });
    }

    @Override
    protected void onResume() {
        // Each return to the foreground reloads page one with the filters still selected and
        // fetches the options again; on first launch this follows the requests already made in
        // onCreate.
        loadDeliveries(true, deliveryStatus, houseSourceCode, resblockId, settleStatus);
        loadConditions();
        super.onResume();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // The content view is inflated on its own, not as part of the activity layout, and is
        // passed to tag_menu.setDropDownMenu below together with the tab views.
        View contentView = View.inflate(this, R.layout.delivery_list_activity, null);
        swipeLayout = contentView.findViewById(R.id.swipe_layout_control_listview);
        contentLayout = contentView.findViewById(R.id.activity_content_contenthide);
        deliveryRecyclerView = contentView.findViewById(R.id.recyclerview_list);
        commonTitle_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // swipe_layout_control_listview的刷新、加载事件
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadDeliveries with isRefresh true also sets pageNum to 1.
                pageNum = 1;
                loadDeliveries(true, deliveryStatus, houseSourceCode, resblockId, settleStatus);
            }
        });
        // Load-more passes isRefresh false, so the next page is appended after the rows already
        // shown.
        swipeLayout.setOnLoadMoreListener(new SwipeControlDataLayout.OnLoadMoreListener2() {
            @Override
            public void loadMore() {
                // 页码在loadDeliveries中递增
                loadDeliveries(false, deliveryStatus, houseSourceCode, resblockId, settleStatus);
            }
        });

        // The adapter is created over the shared deliveries list; later loads hand it a copy
        // through update.
        deliverAdapter = new DeliverAdapter(this, deliveries);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        deliveryRecyclerView.setLayoutManager(linearLayoutManager);
        deliveryRecyclerView.setAdapter(deliverAdapter);

        resblockListView = new ListView(this);
        resblockAdapter = new ConditionAdapter(this, resblockConditions);
        resblockListView.setDividerHeight(0);
        resblockListView.setAdapter(resblockAdapter);
        // A tap stores the chosen building's key, passes its label to tag_menu.setTabText, closes
        // the menu, marks the row as checked and reloads from page one. For example, a tap at
        // position 2 sets resblockId to resblockConditions.get(2).getKey().
        resblockListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                resblockId = resblockConditions.get(position).getKey();
                tag_menu.setTabText(resblockConditions.get(position).getValue());
                tag_menu.closeMenu();
                resblockAdapter.setCheckItem(position);
                loadDeliveries(true, deliveryStatus, houseSourceCode, resblockId, settleStatus);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        settleStatusListView = new ListView(this);
        settleStatusAdapter = new ConditionAdapter(this, settleStatusConditions);
        settleStatusListView.setDividerHeight(0);
        settleStatusListView.setAdapter(settleStatusAdapter);
        // Same flow as the building list, but it sets the settlement-status key.
        settleStatusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                settleStatus = settleStatusConditions.get(position).getKey();
                tag_menu.setTabText(settleStatusConditions.get(position).getValue());
                tag_menu.closeMenu();
                settleStatusAdapter.setCheckItem(position);
                loadDeliveries(true, deliveryStatus, houseSourceCode, resblockId, settleStatus);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        deliveryStatusListView = new ListView(this);
        deliveryStatusAdapter = new ConditionAdapter(this, deliveryStatusConditions);
        deliveryStatusListView.setDividerHeight(0);
        deliveryStatusListView.setAdapter(deliveryStatusAdapter);
        // Same flow again, but it sets the delivery-status key.
        deliveryStatusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                deliveryStatus = deliveryStatusConditions.get(position).getKey();
                tag_menu.setTabText(deliveryStatusConditions.get(position).getValue());
                tag_menu.closeMenu();
                deliveryStatusAdapter.setCheckItem(position);
                loadDeliveries(true, deliveryStatus, houseSourceCode, resblockId, settleStatus);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The order here sets the order of the tabs, and tabTitles below must match it; the
        // settlement list is built before the delivery-status list but goes third.
        tabViews.clear();
        tabViews.add(resblockListView);
        tabViews.add(deliveryStatusListView);
        tabViews.add(settleStatusListView);

        // tabTitles is appended to without being cleared, so initViews runs only once, from
        // onCreate.
        tabTitles.add("楼盘");
        tabTitles.add("交割单状态");
        tabTitles.add("结清单状态");
        tag_menu.setDropDownMenu(tabTitles, tabViews, contentView);

        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the search screen through the router by its path, without a keyword extra.
                ActivityRouter.open(context, "zaldevexCustomer://deliveryModule/FindDeliveryActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 获取交割单列表信息
     */
    private void loadDeliveries(final boolean isRefresh, String deliveryStatus, String houseSourceCode, String resblockId, String settleStatus) {
        // A refresh restarts at page 1, and load-more moves forward one page before the request.
        // For example, with pages 1 and 2 loaded, load-more asks for page 3.
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        // The parameters shadow the filter fields of the same names; every caller passes those
        // fields.
        JSONObject request = new JSONObject();
        request.put("deliveryStatus", deliveryStatus);
        request.put("houseSourceCode", houseSourceCode);
        request.put("resblockId", resblockId);
        request.put("settleStatus", settleStatus);
        request.put("keeperCode", UserPreferences.getUser_account());
        // Page size is fixed at pageSize, which is 20.
        request.put("size", pageSize);
        request.put("page", pageNum);
        GateWayService.requestGateWayService(this,
                ApiEndpoints.readHost + ApiEndpoints.hireDeliveryListPath,
                request, new LocalCallback<List<LiveHireDeliveryListDto>>() {
                    @Override
                    public void onResult(List<LiveHireDeliveryListDto> result) {
                        super.onResult(result);
                        // finishLoading runs before the null check, so the swipe layout leaves its
                        // loading state even when no data comes back.
                        swipeLayout.finishLoading();
                        // A null result leaves the list unchanged and, on load-more, keeps the
                        // advanced pageNum.
                        if (result == null)
                            return;
                        // A refresh replaces the rows and load-more appends to them; the adapter
                        // then receives a new ArrayList holding all the rows.
                        if (isRefresh) {
                            deliveries.clear();
                        }
                        deliveries.addAll(result);
                        deliverAdapter.update(new ArrayList<>(deliveries));
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        swipeLayout.finishLoading();
                        // Takes back the increment from a failed load-more, so the same page is
                        // requested next time. For example, a failure on page 3 returns pageNum to
                        // 2, and the next load-more asks for page 3 again.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        ToastUtils2.showToast(msg);
                    }
                });
    }
}
