package com.gallera.housekeeperhire.model.storevisitrecord;

import java.io.Serializable;
import java.util.List;

public class BusoppStoreVisitRecordInfo implements Serializable {
    private int total;
    private List<StoreVisitRecord> visitRecords;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<StoreVisitRecord> getVisitRecords() {
        return visitRecords;
    }

    public void setVisitRecords(List<StoreVisitRecord> visitRecords) {
        this.visitRecords = visitRecords;
    }

    public static class StoreVisitRecord implements Serializable {
        private String appointId;
        private String storeName;
        private String visitStatus;
        private String visitTypeName;
        private String evaluateLeftTip;
        private String evaluateRightTip;
        private String bizOrderName;
        private String employeePhone;
        private String employeeName;
        private String visitTime;
        private String appointVisitTime;
        private String remark;
        private List<Button> buttons;
        private int evaluateType;

        public String getAppointId() {
            return appointId;
        }

        public void setAppointId(String appointId) {
            this.appointId = appointId;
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

        public String getBizOrderName() {
            return bizOrderName;
        }

        public void setBizOrderName(String bizOrderName) {
            this.bizOrderName = bizOrderName;
        }

        public String getEmployeePhone() {
            return employeePhone;
        }

        public void setEmployeePhone(String employeePhone) {
            this.employeePhone = employeePhone;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<Button> getButtons() {
            return buttons;
        }

        public void setButtons(List<Button> buttons) {
            this.buttons = buttons;
        }

        public int getEvaluateType() {
            return evaluateType;
        }

        public void setEvaluateType(int evaluateType) {
            this.evaluateType = evaluateType;
        }
    }

    public static class Button implements Serializable {
        private String buttonType;
        private String buttonName;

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
    }
}
