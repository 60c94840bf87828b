/*
 * Holds one page of fare applications: page counters in PageInfo and the rows in list, each row
 * with raw codes and their display names.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 未生成账单费用申请-列表bean
 */

public class UnGenerateBillFareApplyListBean extends BaseJson {
    /**
     * Typed as this same class, so page and list can sit either at the top level or under data.
     */
    public UnGenerateBillFareApplyListBean data;
    public PageInfo page;
    public List<Data> list;

    //分页相关
    public class PageInfo {
        /**
         * Primitive ints, so every counter reads 0 when absent.
         */
        public int totalPage;
        public int size;
        public int totalCount;
        public int page;

    }

    public class Data {
        public String payFailReason;
        public String payStatus;
        public String billType;
        public String address;
        public String isZOBill;
        public String companyCode;
        public String companyName;
        public String createTime;
        public String auditStatus;
        public String houseCode;
        public String billNum;
        public String hireContractCode;
        public String auditStatusName;
        public String costCode;
        public String costCodeName;
        public String id;
        public String payStatusName;

        public String billTypeName;
        public String totalAmount;
        public String applyDate;
    }
}
