/*
 * Serializable reply pairing a customer id with an order count and a list of service orders. All
 * members are plain accessors.
 */
package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class ResponseServiceOrderList implements Serializable {
    /**
     * 意向客户id
     */
    private String customerId;

    /**
     * 订单总数
     */
    private long totalNo;

    /**
     * 服务单列表(按创建时间，从早到晚)
     */
    private List<ServiceOrderInfoBean> orderList;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public long getTotalNo() {
        return totalNo;
    }

    /**
     * totalNo is set separately from orderList, so nothing here keeps it equal to the list size.
     */
    public void setTotalNo(long totalNo) {
        this.totalNo = totalNo;
    }

    public List<ServiceOrderInfoBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<ServiceOrderInfoBean> orderList) {
        this.orderList = orderList;
    }
}
