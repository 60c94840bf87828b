/*
 * Holds a timeout tip and a list of order items, the same two kinds of data as the matching fields
 * of WaitingEventOrderModel, but without any counts or filter.
 */
package com.gallera.main.model;

import java.util.List;

public class WaitingEventZOListBean {

    private String timeoutTip;
    private List<WaitingEventOrderItemBean> todoOrderList;

    public String getTimeoutTip() {
        return timeoutTip;
    }

    public void setTimeoutTip(String timeoutTip) {
        this.timeoutTip = timeoutTip;
    }

    public List<WaitingEventOrderItemBean> getTodoOrderList() {
        return todoOrderList;
    }

    public void setTodoOrderList(List<WaitingEventOrderItemBean> todoOrderList) {
        this.todoOrderList = todoOrderList;
    }
}
