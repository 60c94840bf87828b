/*
 * Contract for the order-placing detail screen. The presenter fetches contract details, lets the
 * user pick a room, an order reason, labels and a measuring date, and then submits the order. The
 * view shows the fields, a top message and the submit button state. Choice dialogs open through
 * showSelectItemDialog with an int type that comes back in onSelectItem, so one dialog serves both
 * rooms and reasons.
 */
package com.garbevia.configorder;

import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.OrderLabel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface OrderDetailContract {

    /**
     * In OrderDetailPresenter, onSelectItem type 1 is a room and uses id, name and rent contract
     * code, while type 2 is a reason and uses only id and name. getOrderLabel returns the live
     * label list, whose checked flags are read at submit time.
     */
    interface Presenter extends BasePresenter2 {
        /**
         * 从详情页面获取订单详情信息
         */
        void requestDetailOrderInfo();

        /**
         * 处理下单选择房间号的事件
         */
        void handleRoomNumClick();

        /**
         * 处理选择框选择结束（房间号或下单原因）
         *
         */
        void onSelectItem(String id, String name, String rentContractCode, int type);

        /**
         * 获取下单原因
         */
        void getOrderReasons();

        /**
         * 提交下单
         */
        void submitConfigOrder();

        /**
         * 获取订单标签信息
         */
        List<OrderLabel> getOrderLabel();

        /**
         * 处理时间选择
         */
        void onTimeSelect(Date date);
    }

    /**
     * The presenter reads getRoomNumVisibility right after calling setRoomNumAreaVisible and
     * compares it with View.GONE, so it has to report the visibility that was just set.
     */
    interface View2 extends BaseView2<Presenter> {

        /**
         * 关闭当前的页面
         */
        void finish();

        /**
         * 设置量房日期
         */
        void setMeasureDate(String timeStr);

        /**
         * 获取房间号是否显示
         */
        int getRoomNumVisibility();

        /**
         * 设置提交下单按钮背景
         *
         */
        void setSubmitOrderBackground(int background);

        /**
         * 设置顶部提示
         */
        void setTopMsg(boolean orderStatue, String msg);
        /**
         * Hides the top message. It is used instead of setTopMsg when orders are placed per room;
         * setTopMsg later shows the server verdict once a room is picked.
         */
        void setTopMsgGone();

        /**
         * 显示选择框
         */
        void showSelectItemDialog(ArrayList<CalculatorStepSelector> list, String title, int type);

        /**
         * 设置订单类型显示
         */
        void setOrderTypeText(String orderTypeName);

        /**
         * 禁用提交下单按钮
         */
        void setSubmitOrderDisable();

        /**
         * 启用提交下单按钮
         */
        void setSubmitOrderEnabled();

        /**
         * 设置下单原因区域是否显示
         */
        void setOrderReasonAreaVisible(int visibility);

        /**
         * 设置房间号区域是否显示
         */
        void setRoomNumAreaVisible(int visibility);

        /**
         * 设置房间号
         */
        void setRoomNum(String roomNum);

        /**
         * 设置下单原因
         */
        void setOrderReason(String orderReason);

        /**
         * 设置评测地址
         */
        void setRatingAddress(String ratingAddress);

        /**
         * 设置合同code
         */
        void setHireContractCode(String hireContractCode);

        /**
         * 设置房源编号
         */
        void setHouseSourceCode(String houseSourceCode);

        /**
         * 设置管家开始时间
         */
        void setAgentStartDate(String agentStartDate);

        /**
         * 设置产品版本
         */
        void setProductVersion(String zaldevexVersion);

        /**
         * 设置评测专员
         */
        void setHireCommissionerName(String hireCommissionerName);

        /**
         * 设置HireZE名称
         */
        void setHireZEName(String hireZEName);

        /**
         * 设置HouseOneselfZE名称
         */
        void setHouseOneselfZEName(String houseOneselfZEName);

        /**
         * 设置BackRentZE名称
         */
        void setBackRentZEName(String backRentZEName);

        /**
         * 刷新orderLabel
         */
        void notifyOrderLabel();

        /**
         * 关闭activity
         */
        void finishActivity();

        /**
         * 设置页面返回结果
         */
        void setIntentResult(int resultCode);

        /**
         * Toast
         */
        void showToast(String content);
    }
}
