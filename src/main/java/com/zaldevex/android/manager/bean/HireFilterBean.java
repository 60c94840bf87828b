/*
 * Wraps filter options in a BaseJson response. The data object carries three lists of
 * EnumerationMode values: resblock names, delivery statuses and no-delivery times. Each list is
 * private, reached through plain getters and setters, and stays null until it is set.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class HireFilterBean extends BaseJson {



    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer HireFilterBean instance.
     */
    public static class DataBean {

        private List<EnumerationMode> resblockNameList;
        private List<EnumerationMode> deliveryStatusList;
        private List<EnumerationMode> noDeliveryTimeList;

        public List<EnumerationMode> getResblockNameList() {
            return resblockNameList;
        }

        public void setResblockNameList(List<EnumerationMode> resblockNameList) {
            this.resblockNameList = resblockNameList;
        }

        public List<EnumerationMode> getDeliveryStatusList() {
            return deliveryStatusList;
        }

        public void setDeliveryStatusList(List<EnumerationMode> deliveryStatusList) {
            this.deliveryStatusList = deliveryStatusList;
        }

        public List<EnumerationMode> getNoDeliveryTimeList() {
            return noDeliveryTimeList;
        }

        public void setNoDeliveryTimeList(List<EnumerationMode> noDeliveryTimeList) {
            this.noDeliveryTimeList = noDeliveryTimeList;
        }

    }


}
