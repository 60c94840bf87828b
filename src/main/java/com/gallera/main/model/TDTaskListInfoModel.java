/*
 * Pairs a timeout tip String with a list of WaitingEventOrderItemBean. The setter keeps the
 * caller's list reference and the getter hands back that same list, which is null until set.
 */
package com.gallera.main.model;

import java.util.List;

public class TDTaskListInfoModel {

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
