/*
 * Bundles a filter parameter object with a list of waiting order items; no code links the list to
 * the filter, and both stay null until set.
 */
package com.gallera.main.model;

import java.util.List;

public class ManagerPersonalWaitingEvent {

    private WaitingEventFilterParam filterParam;


   /**
    * Stays null until setTodoOrderList is called, so readers must allow for null.
    */
   private List<WaitingEventOrderItemBean> todoOrderList;

    public List<WaitingEventOrderItemBean> getTodoOrderList() {
        return todoOrderList;
    }

    public void setTodoOrderList(List<WaitingEventOrderItemBean> todoOrderList) {
        this.todoOrderList = todoOrderList;
    }

    public WaitingEventFilterParam getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(WaitingEventFilterParam filterParam) {
        this.filterParam = filterParam;
    }
}
