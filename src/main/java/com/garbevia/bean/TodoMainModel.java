/*
 * Wraps one list of TabCodeBean entries behind a plain getter and setter.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * Describe: 待办任务model
 */
public class TodoMainModel {


    /**
     * 描述 : tab类别列表;tabCodeTitle(tab顶部的文字)、msgQuantity(订单数量)、tabCode(tab顶部的唯一标识)、tabUrl
     */
    private List<TabCodeBean> tabList;

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<TabCodeBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabCodeBean> tabList) {
        this.tabList = tabList;
    }

}
