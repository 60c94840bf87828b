/*
 * Pairs the view and presenter interfaces for the configuration order list screen. On that screen,
 * a drop-down menu with an order-type list and an order-state list filters a paged order list. The
 * view exposes adapter filling, refresh, menu and check-item calls. The presenter exposes list
 * setup, menu click handling, first-page and next-page loading, and the current filter values.
 */
package com.garbevia.configorder;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.SearchConfigOrderBean;

import java.util.List;

/**
 * <p>配置订单列表的契约类</p>
 */
public interface OrderListContract {

    /**
     * isActive lets the presenter ignore network replies that arrive after the screen is gone.
     */
    interface View2 extends BaseView2<Presenter>{
        // 设置刷新
        void setRefreshing(boolean isShow);
        // 是否处于活动状态
        boolean isActive();
        //setAdapter
        void fillDropDownMenu(List<String> menuHeaders);

        void fillOrderTypeListAdapter(List<String> orderTypes);

        void fillOrderStateListAdapter(List<String> orderStates);

        void fillSearchConfigOrderAdapter(List<SearchConfigOrderBean.OrderBeans> beans);

        void notifyAdapter();

        void closeMenu();

        void setMenuTabText(String typeState);

        void setOrderTypeCheckItem(int position);

        void setOrderStateCheckItem(int position);
    }

    interface Presenter extends BasePresenter2{
        // 初始化条目adapter
        void initSearchConfigOrderAdapter();
        // 设置下拉条 header 和 items
        void setDropDownMenu();
        // 关闭刷新状态
        void setRefreshing();
        // 处理菜单的条目的点击逻辑
        void handleMenuItemClick(int position,String menuType);
        // 初始化（订单状态）列表
        void initOrderStateList();
        // 初始化（订单类型）列表
        void initOrderTypeList();

        void initMenuHeaders();

        void initOrderTypeAdapter();

        void initOrderStateAdapter();

        void handlePullUpLoad();

        /**
         * Reloads from page one with whatever filters are currently stored.
         */
        void requestOnePageList();

        String getOrderType();

        String getOrderState();
    }

}
