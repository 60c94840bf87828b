/*
 * Wraps one list of SearchCustometInfo entries; the list is null until set, and the getter returns
 * the stored reference itself.
 */
package com.gallera.housekeeperstore.bean.customer;

import java.util.List;

public class SearchCustomerListBean {

    private List<SearchCustometInfo> customerList;

    public List<SearchCustometInfo> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<SearchCustometInfo> customerList) {
        this.customerList = customerList;
    }
}
