/*
 * Loads the configuration order list ten rows at a time from the gateway and filters it by the
 * order type and order state chosen in the drop-down menu. orderBeans, orderStates and menuHeaders
 * are handed to the view by reference, so in-place changes show up once the view is notified.
 * initOrderTypeList swaps orderTypes for a new list, so it must run before initOrderTypeAdapter. A
 * menu click stores the chosen filter, closes the menu and reloads from page one. Pull-up loading
 * asks for the next page only while fewer rows are held than the server's total.
 */
package com.garbevia.configorder;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.SearchConfigOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>管家配置列表的P类</p>
 */
public class OrderListPresenter implements OrderListContract.Presenter {

    private Activity activity;
    private OrderListContract.View2 view;

    /**
     * Rows from all loaded pages; a page-one reply replaces them and later pages append.
     */
    private List<SearchConfigOrderBean.OrderBeans> orderBeans = new ArrayList<SearchConfigOrderBean.OrderBeans>();

    /**
     * Total row count from the latest reply; handlePullUpLoad compares it with orderBeans.size().
     * pageNum is the last page requested.
     */
    private int totalCount;
    private int pageNum;

    /**
     * Filter values sent to the server; both stay empty until a menu item with non-empty text is
     * chosen.
     */
    private String orderTypeParam = "";
    private String orderStateParam = "";

    private List<String> menuHeaders = new ArrayList<>();

    private List<String> orderTypes = new ArrayList<>();

    private List<String> orderStates = new ArrayList<>();


    public OrderListPresenter(Activity activity, OrderListContract.View2 view) {
        this.activity = HousekeeperUtils.checkNotNull(activity, "Activity cannot be null");

        this.view = HousekeeperUtils.checkNotNull(view);

        this.view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void requestOnePageList() {
        // Resets before the call so a later pull-up continues from page two.
        pageNum = 1;
        loadPage(pageNum, orderTypeParam, orderStateParam);
    }

    @Override
    public void handlePullUpLoad() {
        // Example: with 10 rows held and a total of 25, page two is requested; with 25 of 25
        // nothing is requested.
        if (orderBeans.size() < totalCount) {
            view.setRefreshing(false);
            loadNextPage();
        }
    }

    @Override
    public void initMenuHeaders() {
        menuHeaders.clear();
        menuHeaders.add("");
        menuHeaders.add("");
    }

    @Override
    public void initOrderTypeList() {
        // Replaces the list reference, so an adapter filled before this call keeps the old list.
        orderTypes = HousekeeperUtils.getOrderTypeEnum();
    }

    @Override
    public void initOrderStateList() {
        orderStates.clear();
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("待生成配置方案");
        orderStates.add("待提交配置方案");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");
        orderStates.add("");

    }

    @Override
    public void initOrderTypeAdapter() {
        view.fillOrderTypeListAdapter(orderTypes);
    }

    @Override
    public void initOrderStateAdapter() {
        view.fillOrderStateListAdapter(orderStates);
    }

    /**
     * <p>处理下拉菜单的条目点击事件</p>
     *
     * @param position 点击位置
     * @param menuType 哪一个条目
     */
    @Override
    public void handleMenuItemClick(int position, String menuType) {
        // 如果是（订单类型）被点击
        if ("type".equals(menuType)) {
            //设置条目选中
            view.setOrderTypeCheckItem(position);
            // 设置tab栏上显示的文字，并且进行参数考虑
            if (!HousekeeperUtils.isEmpty(orderTypes.get(position))) {
                // Empty entries are selectable but leave the tab text and the filter unchanged;
                // the reload below still runs.
                view.setMenuTabText(orderTypes.get(position));
                orderTypeParam = HousekeeperUtils.switchOrderType(orderTypes.get(position));
            }
            // 如果是（订单状态）条目被点击
        } else if ("state".equals(menuType)) {
            //设置条目选中
            view.setOrderStateCheckItem(position);
            // 设置TAB栏上显示的文字，同时进行参数考虑
            if (!HousekeeperUtils.isEmpty(orderStates.get(position))) {
                orderStateParam = HousekeeperUtils.switchOrderState(orderStates.get(position));
                view.setMenuTabText(orderStates.get(position));
            }

        }
        //内部进行菜单的关闭
        view.closeMenu();
        // Every click, for either menu, reloads page one with the current filters.
        requestOnePageList();
    }

    @Override
    public void setRefreshing() {
        view.setRefreshing(false);
    }

    @Override
    public void setDropDownMenu() {
        view.fillDropDownMenu(menuHeaders);
    }

    @Override
    public void initSearchConfigOrderAdapter() {
        view.fillSearchConfigOrderAdapter(orderBeans);
    }

    @Override
    public String getOrderType() {
        return orderTypeParam;
    }

    @Override
    public String getOrderState() {
        return orderStateParam;
    }


    private void loadNextPage() {
        // Incremented before the request so the failure handler can compare it with the page that
        // failed.
        pageNum++;
        loadPage(pageNum, orderTypeParam, orderStateParam);
    }

    private void loadPage(final int page, String orderTypeParam, String orderStateParam) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("orderType", orderTypeParam);
        // orderState is sent only when set, while orderType is always sent, even when empty.
        if (!HousekeeperUtils.isEmpty(orderStateParam)) {
            params.put("orderState", orderStateParam);
        }
        params.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        params.put("page", String.valueOf(page));
        // Page size is fixed at ten rows per request.
        params.put("pageSize", "10");

        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/orderInfoPage",
                params, new ContextCallback<SearchConfigOrderBean>(activity,
                        new ResponseParser2<>(SearchConfigOrderBean.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, SearchConfigOrderBean bean) {
                        super.onSuccess(code, bean);
                        if (!view.isActive()) {
                            return;
                        }
                        // Total is taken from every reply so the pull-up check follows the latest
                        // server count.
                        totalCount = bean.total;

                        // Page one clears before appending, so a filter change replaces the list
                        // rather than extending it.
                        if (page == 1) {
                            orderBeans.clear();
                        }
                        orderBeans.addAll(bean.orderBeans);

                        view.notifyAdapter();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // Rolls back only when the failed page is still the latest one requested.
                        // For example, if page 3 fails while pageNum is 3, pageNum returns to 2
                        // and the next pull-up asks for page 3 again. Page one is not rolled back
                        // because requestOnePageList sets it anew.
                        if (page > 1 && pageNum == page) {
                            pageNum--;
                        }
                        if (view.isActive()) {
                            view.setRefreshing(false);
                        }
                    }
                });

    }

}
