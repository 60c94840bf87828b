/*
 * Maps a renewal payment response: the data field holds a Data object whose price, deposit, loan,
 * commission and total values are all Strings. No arithmetic happens here, so totals such as
 * countMoney and shouldPay are taken as given.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class RenewPayInfo extends BaseJson {

    public Data data;

    /**
     * A non-static inner class, so creating a Data instance directly needs an enclosing
     * RenewPayInfo.
     */
    public class Data {

        public String basePrice;
        public String monthPrice;
        public String countPrice;
        public String priceExplainMsg;//续约价格说明
        public String renewRemind;//续约提示
        public String deposit;//押金
        public String depositRemarks;//押金说明
        public String loanCode;
        public String loanMoneyLender;//借款方
        public String loanType;//借款类型

        public String oldIsDeposit;//原有是否有押金
        public String period;//周期
        public String interest;//利息
        public String loanMoney;//贷款额
        public String commission;
        public String commissionText;
        public String countMoney;//合计
        public String shouldPay;//应付
        public String zWhiteTotalCommission;
    }
}
