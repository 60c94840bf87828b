package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class CustomerInfoBean implements Serializable {
    private String receiveTime;
    private List<AppointRecordBean.Button> buttonList;
    private String customerName;
    private String customerStatusName;
    private String sourceCodeName;
    private String receptionClerk;
    private String time;
    private String visitTypeName;
    private String requirements;
    private String customerId;
    private String appointId;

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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerStatusName() {
        return customerStatusName;
    }

    public void setCustomerStatusName(String customerStatusName) {
        this.customerStatusName = customerStatusName;
    }

    public String getSourceCodeName() {
        return sourceCodeName;
    }

    public void setSourceCodeName(String sourceCodeName) {
        this.sourceCodeName = sourceCodeName;
    }

    public String getReceptionClerk() {
        return receptionClerk;
    }

    public void setReceptionClerk(String receptionClerk) {
        this.receptionClerk = receptionClerk;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAppointId() {
        return appointId;
    }

    public void setAppointId(String appointId) {
        this.appointId = appointId;
    }
}
