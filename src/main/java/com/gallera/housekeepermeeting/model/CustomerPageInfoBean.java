package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class CustomerPageInfoBean implements Serializable {
    private String customerNum;
    private String routeAndParam;
    private String dataList;

    public String getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public String getRouteAndParam() {
        return routeAndParam;
    }

    public void setRouteAndParam(String routeAndParam) {
        this.routeAndParam = routeAndParam;
    }

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
