package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

public class LastFollowRecordBean implements Serializable {
    private String appointVisitTime;
    private String bizOrderType;
    private String visitStatus;
    private String employeeName;
    private String bizOrderName;
    private String remark;

    public String getAppointVisitTime() {
        return appointVisitTime;
    }

    public void setAppointVisitTime(String appointVisitTime) {
        this.appointVisitTime = appointVisitTime;
    }

    public String getBizOrderType() {
        return bizOrderType;
    }

    public void setBizOrderType(String bizOrderType) {
        this.bizOrderType = bizOrderType;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getBizOrderName() {
        return bizOrderName;
    }

    public void setBizOrderName(String bizOrderName) {
        this.bizOrderName = bizOrderName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
