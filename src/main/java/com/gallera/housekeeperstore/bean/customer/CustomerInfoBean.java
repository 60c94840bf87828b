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
    private Time time;
    private String visitTypeName;
    private List<String> requirements;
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

    public Time getTime() {
        return time;
    }

    public void setTime(Time time) {
        this.time = time;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public List<String> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<String> requirements) {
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

    /**
     * The time shown on the customer card: its label (e.g. the kind of time) and its value.
     */
    public static class Time implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
