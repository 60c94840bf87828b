package com.gallera.main.model;

import java.util.List;

public class WaitingEventZOListBean {

    private String timeoutTip;
    private List<WaitingEventListBean> todoOrderList;

    public String getTimeoutTip() {
        return timeoutTip;
    }

    public void setTimeoutTip(String timeoutTip) {
        this.timeoutTip = timeoutTip;
    }

    public List<WaitingEventListBean> getTodoOrderList() {
        return todoOrderList;
    }

    public void setTodoOrderList(List<WaitingEventListBean> todoOrderList) {
        this.todoOrderList = todoOrderList;
    }
}
