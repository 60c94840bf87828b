package com.gallera.main.model;

import java.util.List;

/**
 * 今日待办(管理者): 待办列表、剩余条数、总条数与筛选项
 */
public class TodayWaitingModel {
    private List<WaitingEventOrderItemBean> todoOrderList;
    private int remainSize;
    private int totalSize;
    private WaitingEventFilterParam filterParam;

    public List<WaitingEventOrderItemBean> getTodoOrderList() {
        return todoOrderList;
    }

    public void setTodoOrderList(List<WaitingEventOrderItemBean> todoOrderList) {
        this.todoOrderList = todoOrderList;
    }

    public int getRemainSize() {
        return remainSize;
    }

    public void setRemainSize(int remainSize) {
        this.remainSize = remainSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public WaitingEventFilterParam getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(WaitingEventFilterParam filterParam) {
        this.filterParam = filterParam;
    }
}
