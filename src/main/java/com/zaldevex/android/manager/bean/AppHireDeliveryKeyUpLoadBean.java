/*
 * Outgoing counterpart of the key list: data holds key records built in code through the
 * seven-argument constructor.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class AppHireDeliveryKeyUpLoadBean extends BaseJson {
    public ArrayList<AppHireDeliveryKeyData> data;

    /**
     * Static nested, unlike the same-named inner class in AppHireDeliveryKeyBean, so it can be
     * created without an outer instance; it also has no territoryCode field.
     */
    public static class AppHireDeliveryKeyData {
        public String amountUnit;
        public String cityCode;
        public String hireContractId;
        public String id;
        public int isPay;
        public String keyCredence;
        public String lastModifyTimeSynchronous;
        public String remark;

        /**
         * Sets seven of the eight fields; lastModifyTimeSynchronous stays null.
         */
        public AppHireDeliveryKeyData(String id, String hireContractId, String keyCredence, String amountUnit, int isPay, String remark, String cityCode) {
            this.id = id;
            this.hireContractId = hireContractId;
            this.keyCredence = keyCredence;
            this.amountUnit = amountUnit;
            this.isPay = isPay;
            this.remark = remark;
            this.cityCode = cityCode;
        }
    }
}
