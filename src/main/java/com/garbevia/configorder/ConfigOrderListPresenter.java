/*
 * Drives the paged order list. The steward type in UserPreferences picks the starting order type
 * and menu entries, a menu click switches the type and reloads page 1, and pull-up loads the next
 * page until the held count reaches the server total. Pages of ten rows come from the gateway and
 * are appended to one orderList, which is cleared only when page 1 succeeds. pageIndex, totalCount
 * and orderType are shared between the request methods and the async callback. initOrderTypeList
 * has to run before handleMenuItemClick, because clicks index into the list it loads.
 */
package com.garbevia.configorder;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.AddConfigOrderBean;

import java.util.ArrayList;
import java.util.List;

public class ConfigOrderListPresenter implements ConfigOrderListContract.Presenter {
    private Activity activity;
    private ConfigOrderListContract.View2 view;
    /**
     * Holds the page of the latest request: requestOneOrderList sets it to 1 and each
     * requestMoreOrderList adds 1.
     */
    private int pageIndex;     //订单页码
    /**
     * Total row count from the last successful response. It stays 0 until that response arrives,
     * so handlePullUpLoad requests nothing before then.
     */
    private int totalCount;   //总条数
    private List<String> menuHeaders = new ArrayList<>();
    private List<View> menuViews = new ArrayList<>();
    private List<String> orderTypeList = new ArrayList<>();   //订单类型数据
    private List<AddConfigOrderBean.PagingResult> orderList = new ArrayList<>();  //下配置订单列表数据
    /**
     * Sent as orderType. "11" stays in use when the steward type contains neither "服务" nor "综合";
     * otherwise initMenuHeaders or initOrderTypeList replaces it with "13" or "16".
     */
    public String orderType = "11";  //默认订单类型


    /**
     * Both arguments pass through HousekeeperUtils.checkNotNull, and the presenter then registers
     * itself with the view.
     */
    public ConfigOrderListPresenter(Activity activity, ConfigOrderListContract.View2 view) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void handlePullUpLoad() {

        // Example: with 10 of 25 orders held, page 2 is requested. At 30 of 30 nothing happens and
        // the refresh indicator is left as it is.
        if (orderList.size() < totalCount) {
            view.setRefreshing(false);
            requestMoreOrderList();
        }

    }

    @Override
    public void requestOneOrderList() {
        // Resetting to 1 also makes the success callback clear the held list before appending.
        pageIndex = 1;
        loadOrderList(pageIndex, orderType);
    }

    @Override
    public void requestMoreOrderList() {
        // 请求当前订单类型的数据
        pageIndex++;
        // pageIndex is advanced before the request and rolled back if that request fails.
        loadOrderList(pageIndex, orderType);
    }

    @Override
    public void initOrderTypeList() {
        orderTypeList = HousekeeperUtils.getOrderTypeEnum();
        view.setOrderTypeAdapter(orderTypeList);
        // The "服务" test runs first, so a steward type containing both words gets "13". The loop
        // marks the entry with that exact text; if no entry matches, only orderType changes.
        if (UserPreferences.getStewardType().contains("服务")) {
            orderType = "13";
            for (int i = 0; i < orderTypeList.size(); i++) {
                if ("租期订单".equals(orderTypeList.get(i))) {
                    view.setMenuCheckItem(i);
                    view.setMenuTabText("租期订单");
                }

            }

        } else if (UserPreferences.getStewardType().contains("综合")) {
            orderType = "16";
            for (int i = 0; i < orderTypeList.size(); i++) {
                if ("业主解约订单".equals(orderTypeList.get(i))) {
                    view.setMenuCheckItem(i);
                    view.setMenuTabText("业主解约订单");
                }

            }
        }

    }

    @Override
    public void handleMenuItemClick(int position) {

        // An empty entry keeps the current type and data, yet the menu is still closed and the
        // position marked checked.
        if (!HousekeeperUtils.isEmpty(orderTypeList.get(position))) {
            view.setMenuTabText(orderTypeList.get(position));
            orderType = HousekeeperUtils.switchOrderType(orderTypeList.get(position));
            // 刷新当前订单类型的数据
            requestOneOrderList();

        }

        // 更新菜单
        view.closeMenu();
        view.setMenuCheckItem(position);
    }

    @Override
    public void initMenuHeaders() {
        // Clearing first leaves exactly one header after repeated calls. The branches set
        // orderType the same way initOrderTypeList does, so either call alone picks the starting
        // type.
        menuHeaders.clear();
        if (UserPreferences.getStewardType().contains("服务")) {
            // 现只开放租期订单
            orderType = "13";

            menuHeaders.add("租期订单");

        } else if (UserPreferences.getStewardType().contains("综合")) {
            orderType = "16";
            menuHeaders.add("业主解约订单");
        } else {
            menuHeaders.add("订单类型");
        }
    }

    @Override
    public void setMenuPopupHeaders() {
        view.setDropDownMenu(menuHeaders);
    }

    @Override
    public String getOrderType() {
        return orderType;
    }


    @Override
    public void setRefreshing() {
        view.setRefreshing(false);
    }

    @Override
    public void initAddConfigOrderAdapter() {

        // The view receives the presenter's own orderList object, which later page loads clear and
        // extend in place.
        if (view.isActive()) {
            view.fillAddConfigOrderAdapter(orderList, orderType);
        }
    }

    /**
     * nextPage and type are captured, so the callback works with the values of this request even
     * if the type or page changes before it returns.
     */
    private void loadOrderList(final int nextPage, final String type) {

        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("orderType", type);
        param.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        param.put("page", String.valueOf(nextPage));
        // Page number and page size are both sent as strings.
        param.put("pageSize", "10");
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/findHireContractForPage", param, new ContextCallback<AddConfigOrderBean>(activity, new ResponseParser2<>(AddConfigOrderBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AddConfigOrderBean addConfigOrderBean) {
                super.onSuccess(statusCode, addConfigOrderBean);
                // An inactive view or a null body leaves totalCount, the list and the view
                // unchanged.
                if (view.isActive() && addConfigOrderBean != null) {
                    totalCount = addConfigOrderBean.total;
                    // Page 1 replaces the held rows and later pages append to them. For example, a
                    // refresh while 30 rows are held leaves only the rows of page 1.
                    if (nextPage == 1) {
                        orderList.clear();
                    }
                    orderList.addAll(addConfigOrderBean.pagingResult);
                    view.setOrderType(type);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                // The pageIndex == nextPage test decrements only when no newer request has moved
                // pageIndex since. If a refresh has reset it to 1 meanwhile, it is left alone, and
                // a failure on page 1 never decrements.
                if (nextPage > 1 && pageIndex == nextPage) {
                    pageIndex--;
                }
                // On failure the refresh indicator is stopped, but only while the view is still
                // active.
                if (view.isActive()) {
                    view.setRefreshing(false);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int resultCode) {

    }
}
