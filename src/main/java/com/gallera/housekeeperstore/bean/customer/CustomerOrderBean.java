package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class CustomerOrderBean implements Serializable {
    private List<SearchTitleBean> aggregations;
    private List customerList;
    private List busOppList;
    private List rentUserList;
    private List decorationOppList;
    private List upinOrderList;
    private List smsOrderList;

    public List<SearchTitleBean> getAggregations() {
        return aggregations;
    }

    public void setAggregations(List<SearchTitleBean> aggregations) {
        this.aggregations = aggregations;
    }

    public List getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List customerList) {
        this.customerList = customerList;
    }

    public List getBusOppList() {
        return busOppList;
    }

    public void setBusOppList(List busOppList) {
        this.busOppList = busOppList;
    }

    public List getRentUserList() {
        return rentUserList;
    }

    public void setRentUserList(List rentUserList) {
        this.rentUserList = rentUserList;
    }

    public List getDecorationOppList() {
        return decorationOppList;
    }

    public void setDecorationOppList(List decorationOppList) {
        this.decorationOppList = decorationOppList;
    }

    public List getUpinOrderList() {
        return upinOrderList;
    }

    public void setUpinOrderList(List upinOrderList) {
        this.upinOrderList = upinOrderList;
    }

    public List getSmsOrderList() {
        return smsOrderList;
    }

    public void setSmsOrderList(List smsOrderList) {
        this.smsOrderList = smsOrderList;
    }
}
