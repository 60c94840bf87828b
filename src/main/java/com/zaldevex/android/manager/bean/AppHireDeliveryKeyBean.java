/*
 * Response extending BaseJson whose data is a list of key records for a hire contract, each with a
 * payment flag, amount unit and location codes.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class AppHireDeliveryKeyBean extends BaseJson {
    public ArrayList<AppHireDeliveryKeyData> data;

    /**
     * Non-static inner class, so each instance belongs to an enclosing AppHireDeliveryKeyBean.
     */
    public class AppHireDeliveryKeyData {
        public String amountUnit;
        public String cityCode;
        public String hireContractId;
        public String id;
        public int isPay;
        public String keyCredence;
        public String lastModifyTimeSynchronous;
        public String remark;
        public String territoryCode;

        public AppHireDeliveryKeyData() {
        }
    }
}
