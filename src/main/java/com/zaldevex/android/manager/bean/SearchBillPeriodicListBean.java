/*
 * Adds a list of periodic bill records to BaseJson. Each record is all strings, including
 * shouldPayAmount and the times, so numeric use needs parsing.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class SearchBillPeriodicListBean extends BaseJson{

    public List<Data> data;
    /**
     * An inner class, so constructing it in code needs an enclosing instance.
     */
    public class Data {

        public String address;

        public String deliveryCode;

        public String auditStatus;

        public String auditReason;

        public String createTime;

        public String lastModifyTime;

        public String payStatus;

        public String billCode;

        public String newestTime;
        public String shouldPayAmount;
        public String houseSourceCode;

        public  String totalId; //workCode
    }

}
