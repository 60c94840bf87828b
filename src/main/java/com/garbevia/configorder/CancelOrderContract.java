/*
 * Contract that pairs a presenter and a view for an order-cancel screen. The presenter loads the
 * order details, builds the process progress list and runs the cancellation from an EditDialog.
 * The view has one setter for each shown field or area, and it takes area visibility as an int
 * flag. The presenter reaches the view through the BaseView2 setPresenter call, which the other
 * presenters in this package make in their constructors.
 */
package com.garbevia.configorder;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.SearchConfigDetailBean;
import com.garbevia.configcheck.EditDialog;

import java.util.List;

public interface CancelOrderContract {

    /**
     * cancelConfigOrder receives the EditDialog instance itself, and dismissDialog and
     * finishActivity on the view are the matching ways to close that dialog and the page.
     */
    interface Presenter extends BasePresenter2 {
        /**
         * 初始化流程进度列表
         */
        void initProcessListAdapter();

        /**
         * 获取订单详情信息
         */
        void requestDetailOrderInfo();

        /**
         * 点击取消配置订单
         */
        void cancelConfigOrder(EditDialog cancelOrderDialog);
    }

    /**
     * The view consists almost entirely of void setters and commands. isActive is its only query,
     * and a presenter calls it before touching the UI from an asynchronous callback.
     */
    interface View2 extends BaseView2<Presenter> {
        /**
         * 设置HireZE标题
         */
        void setHireZeTitle(String hireZeTitle);
        /**
         * 设置HireZE名称
         */
        void setHireZeName(String hireZeName);
        /**
         * 设置OneselfZE标题
         */
        void setOneselfZeTitle(String oneselfZeTitle);
        /**
         * 设置OneselfZE名称
         */
        void setOneselfZeName(String oneselfZeName);
        /**
         * 设置BackRentZe显示
         */
        void setBackRentZeAreaVisible(int visible);
        /**
         * 设置MultipleZo标题
         */
        void setMultipleZoTitle(String multipleZoTitle);
        /**
         * 设置MultipleZo名称
         */
        void setMultipleZoName(String multipleZoName);
        /**
         * 设置选择项区域是否显示
         */
        void setSelectItemAreaVisible(int visible);

        /**
         * 设置订单类型
         */
        void setOrderType(String orderType);
        /**
         * 设置订单编号
         */
        void setOrderNum(String orderNum);
        /**
         * 设置房源编号
         */
        void setHouseSourceCode(String houseSourceCode);
        /**
         * 设置评测地址
         */
        void setRatingAddress(String ratingAddress);
        /**
         * 设置合同代码
         */
        void setHireContractCode(String hireContractCode);
        /**
         * 设置管家开始时间
         */
        void setAgentStartDate(String agentStartDate);
        /**
         * 设置产品版本
         */
        void setHouseProductVersion(String houseProductVersion);
        /**
         * 设置流程进度区域是否显示
         */
        void setOrderProcessAreaVisible(int visible);
        /**
         * 设置流程进度分割线
         */
        void setDividerProcessVisible(int visible);
        /**
         * Shows or hides the order number row, taking an int flag like the other area setters.
         */
        void setOrderNumAreaVisible(int visible);
        /**
         * 设置List Adapter
         */
        void setProcessListAdapter(List<SearchConfigDetailBean.MProcess> processList);
        /**
         * 刷新流程进度列表
         */
        void notifyProcessAdapter();
        /**
         * 提交配置下单背景
         */
        void setSubmitOrderBackground(int backgroundId);
        /**
         * These two setters take no argument and are alternatives to
         * setSubmitOrderBackground(int): they switch the submit button background to its enabled
         * or its disabled state.
         */
        void setSubmitOrderBackgroundEnable();
        void setSubmitOrderBackgroundDisable();
        /**
         * 设置提交配置下单点击
         */
        void setSubmitOrderEnabled(boolean isEnable);
        /**
         * 设置提交配置下单文字
         */
        void setSubmitOrderText(String processStatus);
        /**
         * 关闭dialog
         */
        void dismissDialog();
        /**
         * 关闭当前的页面
         */
        void finishActivity();

        /**
         * 设置状态区域是否显示
         */
        void setConfigStateVisible(int configStateVisible);

        /**
         * Toast
         */
        void showToast(String content);

        /**
         * 判断Fragment是否还在适配器中（即没有已经被销毁，或者在切换中）
         */
        boolean isActive();
        /**
         * 设置订单时间
         */
        void setOrderDate(String orderDate);

        /**
         * Shows or hides the order date row.
         */
        void setOrderDateAreaVisible(int visible);


        /**
         * Shows or hides the order type row. setOrderTypeCode and setOrderStatus below set further
         * order fields as text.
         */
        void setOrderTypeAreaVisible(int visible);

        void setOrderTypeCode(String orderTypeCode);

        void setOrderStatus(String orderStatus);
    }
}
