package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class AppointRecordBean implements Serializable {
    private String receiveTime;
    private List<AppointRecordBean.Button> buttonList;
    private String storeName;
    private String visitStatus;
    private String visitTypeName;
    private String evaluateLeftTip;
    private String evaluateRightTip;
    private String employeeName;
    private String bizOrderName;
    private String visitStatusCode;
    private String visitTime;
    private String appointVisitTime;
    private String keeperName;
    private String keeperPhone;
    private String tip;
    private String remark;
    private String id;
    private String employeePhone;
    private String bizOrderType;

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

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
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

    public String getVisitStatusCode() {
        return visitStatusCode;
    }

    public void setVisitStatusCode(String visitStatusCode) {
        this.visitStatusCode = visitStatusCode;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getAppointVisitTime() {
        return appointVisitTime;
    }

    public void setAppointVisitTime(String appointVisitTime) {
        this.appointVisitTime = appointVisitTime;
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

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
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

    public String getEmployeePhone() {
        return employeePhone;
    }

    public void setEmployeePhone(String employeePhone) {
        this.employeePhone = employeePhone;
    }

    public String getBizOrderType() {
        return bizOrderType;
    }

    public void setBizOrderType(String bizOrderType) {
        this.bizOrderType = bizOrderType;
    }

    /**
     * A button under a visit record: its type decides the action ("1".."5": call, cancel, start
     * reception, end reception, evaluate), its name is the label; receiveTimeTip is filled in
     * locally with the time since reception started.
     */
    public static class Button implements Serializable {
        private String buttonType;
        private String buttonName;
        private String receiveTimeTip;

        public String getButtonType() {
            return buttonType;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getReceiveTimeTip() {
            return receiveTimeTip;
        }

        public void setReceiveTimeTip(String receiveTimeTip) {
            this.receiveTimeTip = receiveTimeTip;
        }
    }
}
