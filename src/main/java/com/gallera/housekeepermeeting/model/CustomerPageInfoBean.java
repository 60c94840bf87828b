package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class CustomerPageInfoBean implements Serializable {
    private String customerNum;
    private String routeAndParam;
    private List<CustomerTabDataBean> dataList;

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

    public List<CustomerTabDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CustomerTabDataBean> dataList) {
        this.dataList = dataList;
    }

    /** A customer tab: its code, name, value, extra text and tip, and whether it is chosen at first. */
    public static class CustomerTabDataBean implements Serializable {
        private String targetCode;
        private String targetName;
        private String targetValue;
        private String targetExtra;
        private String tip;
        private boolean isDefault;

        public String getTargetCode() {
            return targetCode;
        }

        public void setTargetCode(String targetCode) {
            this.targetCode = targetCode;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public String getTargetExtra() {
            return targetExtra;
        }

        public void setTargetExtra(String targetExtra) {
            this.targetExtra = targetExtra;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }

    /** The level conditions under a tab: their title and items. */
    public static class CustomerLevelListBean implements Serializable {
        private String title;
        private List<CustomerLevelItemBean> dataList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<CustomerLevelItemBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<CustomerLevelItemBean> dataList) {
            this.dataList = dataList;
        }
    }

    /** A level condition: its code, the text shown, and whether it is chosen at first. */
    public static class CustomerLevelItemBean implements Serializable {
        private String conditionCode;
        private String conditionValue;
        private boolean isDefault;

        public String getConditionCode() {
            return conditionCode;
        }

        public void setConditionCode(String conditionCode) {
            this.conditionCode = conditionCode;
        }

        public String getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
