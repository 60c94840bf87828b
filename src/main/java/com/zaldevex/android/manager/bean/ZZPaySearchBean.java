/*
 * Holds contract search results for payment, wrapped as data.contractList; getData unwraps that
 * list.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 众筹支付-搜索bean
 */

public class ZZPaySearchBean extends BaseJson implements Serializable {
    public ZZPaySearchDataList data;

    /** The contracts found, or null when the answer has no data. */
    public ArrayList<ZZPaySearchData> getData() {
        return data == null ? null : data.contractList;
    }

    public class ZZPaySearchDataList implements Serializable {
        public ArrayList<ZZPaySearchData> contractList;
    }

    /**
     * Inner, non-static: each instance holds a hidden reference to its enclosing bean, so
     * serializing one writes that bean too.
     */
    public class ZZPaySearchData implements Serializable {
        public String ownerPhone;
        /**
         * Amounts are strings; parse before arithmetic.
         */
        public String receiptAmount;
        public String oweAmount;
        public String owner;
        public String contractCode;

        public String companyCode;

        /**
         * 可收款金额
         */
        public String receiptedAmount;
    }

}
