/*
 * Response model for a settlement cost breakdown: float amounts for rent, commission and deposit,
 * plus amounts still owed for returned goods, utilities and other items.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CostDetail extends BaseJson {
    public Data data;

    public class Data {
        public float allSj;
        public float commissionSj;
        public float commissionYj;

        public float rentSj;
        public float rentYj;
        public float depositSj;
        public float accounts;
        /**
         * Kept as a String code here, while ChangeContractBean.Contract holds houseType as an int.
         */
        public String houseType;//1整租 2合租

        public String commissionYjDuration;
        public String rentYjDuration;

        public float goodsNeedPay;//需付退品的金额
        public float expensesNeedPay;//需付停水电的金额 通过费用数算的
        public float otherNeedPay;//其余项中的值
        public String beginDate;
        public String endDate;
        //租金差价
        public float penalty;
        public float penaltyHistoryPrice;
    }
}
