/*
 * Holds one data object of bill-related amounts (needed bills, history bills, compensation and a
 * total), all kept as strings rather than numbers.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class OtherDetail extends BaseJson {

    public Data data;

    public class Data {
        /**
         * 需补账单
         */
        public String needInterest;
        /**
         * 历史账单
         */
        public String historyBill;

        /**
         * 赔付信息
         */
        public String loanPenalty;

        /**
         * 总计
         */
        public String total;

    }
}
