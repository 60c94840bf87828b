/*
 * Contract for the order list screen. The presenter builds the filter menu from the steward type
 * and loads pages of orders for the chosen order type. The view renders the drop-down menu, the
 * refresh state and the list. Rows reach the list through fillAddConfigOrderAdapter together with
 * the current order type string.
 */
package com.garbevia.configorder;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.AddConfigOrderBean;

import java.util.List;

/**
 * 下配置订单
 */

public interface ConfigOrderListContract {

    /**
     * ConfigOrderListPresenter implements this: requestOneOrderList restarts at page 1 and
     * requestMoreOrderList advances one page. handlePullUpLoad calls requestMoreOrderList only
     * while fewer orders are held than the server total.
     */
    interface Presenter extends BasePresenter2 {
        /**
         * 结束刷新
         */
        void setRefreshing();

        /**
         * 设置菜单内容
         */
        void setMenuPopupHeaders();

        /**
         * 初始化菜单内容
         */
        void initMenuHeaders();

        /**
         * 处理菜单点击
         */
        void handleMenuItemClick(int position);

        /**
         * 展示订单类型list
         */
        void initOrderTypeList();

        /**
         * 初始化订单列表数据
         */
        void initAddConfigOrderAdapter();

        /**
         * 获取列表第一页
         */
        void requestOneOrderList();

        /**
         * 获取下一页列表
         */
        void requestMoreOrderList();

        /**
         * 处理上拉加载事件
         */
        void handlePullUpLoad();

        /**
         * 获取当前的订单类型
         */
        String getOrderType();

        /**
         * 处理从详情页面返回的事件
         *
         */
        void onActivityResult(int resultCode);
    }

    /**
     * The presenter checks isActive before it fills the list or applies a network result, so
     * results that arrive after the screen is gone are dropped.
     */
    interface View2 extends BaseView2<Presenter> {
        /**
         * 填充菜单按钮中的数据
         */
        void setDropDownMenu(List<String> headers);

        /**
         * 关闭菜单
         */
        void closeMenu();

        /**
         * 切换订单类型
         */
        void setOrderType(String orderType);

        /**
         * 设置菜单展示的item
         */
        void setOrderTypeAdapter(List<String> orderTypeList);

        /**
         * 设置菜单tab
         */
        void setMenuTabText(String orderTypeName);

        /**
         * 选中对应的订单类型
         */
        void setMenuCheckItem(int index);

        /**
         * 是否刷新
         */
        void setRefreshing(boolean refreshing);

        /**
         * 装载数据
         *
         */
        void fillAddConfigOrderAdapter(List<AddConfigOrderBean.PagingResult> orderList, String orderType);

        /**
         * 判断Fragment是否还在适配器中（即没有已经被销毁，或者在切换中）
         */
        boolean isActive();
    }
}
