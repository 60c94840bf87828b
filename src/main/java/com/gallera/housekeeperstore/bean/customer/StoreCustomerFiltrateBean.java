/*
 * Carries three lists of filter options for a store's customer list, each option a DictItem
 * pairing display text with a value. Members are plain accessors, and each list is null until set.
 */
package com.gallera.housekeeperstore.bean.customer;

import java.util.List;

public class StoreCustomerFiltrateBean {
    /**
     * 租赁意向
     */
    private List<DictItem> customerIntent;
    /**
     * 邀约情况
     */
    private List<DictItem> customerStatus;
    /**
     * 到访时间状态
     */
    private List<DictItem> arrivalStatus;


    public List<DictItem> getCustomerIntent() {
        return customerIntent;
    }

    public void setCustomerIntent(List<DictItem> customerIntent) {
        this.customerIntent = customerIntent;
    }

    public List<DictItem> getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(List<DictItem> customerStatus) {
        this.customerStatus = customerStatus;
    }

    public List<DictItem> getArrivalStatus() {
        return arrivalStatus;
    }

    public void setArrivalStatus(List<DictItem> arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    /**
     * 字典项
     */
    public static class DictItem {
        /**
         * Both text and value are strings; nothing here links a value to its text or checks for
         * duplicate values across items.
         */
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
