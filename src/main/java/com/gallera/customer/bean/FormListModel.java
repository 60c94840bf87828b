/*
 * One work order row: id, type, upstate, distribute date, address and order state, all strings.
 */
package com.gallera.customer.bean;

/**
 * 工单数据
 */

public class FormListModel {

    public String orderId;
    public String orderType;
    public String upstate;
    public String distributeDate;
    public String address;
    public String orderState;
}
