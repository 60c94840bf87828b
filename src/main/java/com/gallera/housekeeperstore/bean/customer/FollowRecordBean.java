package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class FollowRecordBean implements Serializable {
    private String receiveTime;
    private List<AppointRecordBean.Button> buttonList;
    private String storeName;
    private String followStatusName;
    private String visitTypeName;
    private String evaluateLeftTip;
    private String evaluateRightTip;
    private String appointId;
    private String employeeName;
    private String employeePhone;
    private String followVisitTime;
    private String bizOrderName;
    private String keeperName;
    private String keeperPhone;
    private String followTime;
    private String remark;
    private String id;

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public List<AppointRecordBean.Button> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<AppointRecordBean.Button> buttonList) {
        this.buttonList = buttonList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getFollowStatusName() {
        return followStatusName;
    }

    public void setFollowStatusName(String followStatusName) {
        this.followStatusName = followStatusName;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public String getEvaluateLeftTip() {
        return evaluateLeftTip;
    }

    public void setEvaluateLeftTip(String evaluateLeftTip) {
        this.evaluateLeftTip = evaluateLeftTip;
    }

    public String getEvaluateRightTip() {
        return evaluateRightTip;
    }

    public void setEvaluateRightTip(String evaluateRightTip) {
        this.evaluateRightTip = evaluateRightTip;
    }

    public String getAppointId() {
        return appointId;
    }

    public void setAppointId(String appointId) {
        this.appointId = appointId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public void setEmployeePhone(String employeePhone) {
        this.employeePhone = employeePhone;
    }

    public String getFollowVisitTime() {
        return followVisitTime;
    }

    public void setFollowVisitTime(String followVisitTime) {
        this.followVisitTime = followVisitTime;
    }

    public String getBizOrderName() {
        return bizOrderName;
    }

    public void setBizOrderName(String bizOrderName) {
        this.bizOrderName = bizOrderName;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getKeeperPhone() {
        return keeperPhone;
    }

    public void setKeeperPhone(String keeperPhone) {
        this.keeperPhone = keeperPhone;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
