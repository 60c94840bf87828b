/*
 * Holds two option lists of OwnerOrgListBean, one for months and one for sort order. Each list is
 * replaced whole through its setter and stays null until set.
 */
package com.norrilio.model;

import java.util.List;

/**
 * Description:月份列表bean
 */

public class HireBuildConditionBean {


    private List<OwnerOrgListBean> month;
    private List<OwnerOrgListBean> order;

    public List<OwnerOrgListBean> getMonth() {
        return month;
    }

    public void setMonth(List<OwnerOrgListBean> month) {
        this.month = month;
    }

    public List<OwnerOrgListBean> getOrder() {
        return order;
    }

    public void setOrder(List<OwnerOrgListBean> order) {
        this.order = order;
    }


}
