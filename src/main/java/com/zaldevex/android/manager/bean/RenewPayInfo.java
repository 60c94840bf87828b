/*
 * Holds renewal payment figures as text. The example shows monthPrice and countMoney with a unit
 * suffix, so they cannot be parsed directly as numbers.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class RenewPayInfo extends BaseJson {

    public Data data;

    public class Data{
        /**
         * countPrice : 4900.00
         * commission : 610
         * monthPrice : 2450.00元/月
         * countMoney : 9800.00元
         * deposit : 1个月租金
         */

        public String countPrice;
        public String commission;
        public String monthPrice;
        public String countMoney;
        public String deposit;
        public String depositRemarks;
        public String oldIsDeposit;
        /**
         * 续约周期
         */
        public String period;
    }

}
