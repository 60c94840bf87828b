/*
 * Holds the detail of one fare application: a bill header in the inner Data class and its cost
 * lines in Details, all as strings or string lists.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 未生成账单费用申请-详情bean
 */

public class UnGenerateBillFareApplyDetailBean extends BaseJson {
    /**
     * Typed as this same class, so bill and details can sit either at the top level or one level
     * down under data; check which one is filled.
     */
    public UnGenerateBillFareApplyDetailBean data;
    public Data bill;
    public List<Details> details;


    /**
     * Non-static inner class, so direct construction needs an enclosing instance; Details is the
     * same.
     */
    public class Data {
        public String address;
        public String applyCode;
        public String applyDept;
        public String applyName;
        public String auditCode;
        public String auditDate;
        public String auditDept;
        public String auditName;
        public String auditStatus;
        public String bankAccount;
        public String bankAccountName;
        public String bankCode;
        public String bankName;
        public String billDate;
        public String billNum;
        public String billType;
        public String billTypeView;
        public String companyCode;
        public String companyName;
        public String createTime;
        public String doorNo;
        public String doorType;
        public String hireContractCode;
        public String houseCode;
        public String houseId;
        public String id;
        public String isDel;
        public String isVacancy;
        public String isZoBill;
        public String lastModifyTime;
        public String markCollectCode;
        public String markCollectName;
        public String markCollectType;
        public String meterName;
        /**
         * Amounts are strings, so parse them before adding or comparing; an empty or null value
         * fails to parse.
         */
        public String monthAmount;
        public String orderCode;
        public String outContractCode;
        /**
         * Lists may be null when nothing is attached; check before iterating.
         */
        public List<String> paymentBillDetails;
        public List<String> paymentBillFiles;
        public String paymentType;
        public String predictPayDate;
        public String remark;
        public String sysCode;
        public String totalAmount;
        public String updater;

    }

    public class Details {
        public String payStatus;
        public String sysCode;
        public String lastModifyTime;
        public String startDisplay;
        public String updater;
        public String endDate;
        public String createTime;
        public String amount;
        public String id;
        public String startDate;
        public String isDel;
        public String endDisplay;
        public String costCode;

        //补充字段
        public String billMonth;
        /**
         * This billNum is separate from Data.billNum; nothing here links the two.
         */
        public String billNum;
        public String costName;
        public String payVouchersId;
        public String oweAmount;

    }
}
