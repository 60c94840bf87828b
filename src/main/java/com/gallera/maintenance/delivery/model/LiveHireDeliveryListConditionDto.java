/*
 * Holds the filter options for a list query as three lists of key/value pairs, one each for
 * deliveryStatus, resblockName and settleStatus, each with a plain getter and setter.
 */
package com.gallera.maintenance.delivery.model;

import java.util.List;

/**
 * @Description: 收房列表查询条件实体类
 */
public class LiveHireDeliveryListConditionDto {

    /**
     * deliveryStatusList : [{"key":"","value":""}]
     * resblockNameList : [{"key":"","value":""}]
     * settleStatusList : [{"key":"","value":""}]
     */

    private List<ConditionDTO> deliveryStatusList;
    private List<ConditionDTO> resblockNameList;
    private List<ConditionDTO> settleStatusList;

    /**
     * Getters return the stored list itself, or null when it was never set.
     */
    public List<ConditionDTO> getDeliveryStatusList() {
        return deliveryStatusList;
    }

    public void setDeliveryStatusList(List<ConditionDTO> deliveryStatusList) {
        this.deliveryStatusList = deliveryStatusList;
    }

    public List<ConditionDTO> getResblockNameList() {
        return resblockNameList;
    }

    public void setResblockNameList(List<ConditionDTO> resblockNameList) {
        this.resblockNameList = resblockNameList;
    }

    public List<ConditionDTO> getSettleStatusList() {
        return settleStatusList;
    }

    public void setSettleStatusList(List<ConditionDTO> settleStatusList) {
        this.settleStatusList = settleStatusList;
    }

    /**
     * One selectable option: key and value are independent Strings, both null until set, and
     * nothing here enforces unique keys within a list.
     */
    public static class ConditionDTO {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
