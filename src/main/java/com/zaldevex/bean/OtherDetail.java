/*
 * Response type whose data holds interest, penalty, history bill and total figures, each as a
 * String, on top of BaseJson.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * @description: OtherDetail
 * @package: com.zaldevex.bean
 */
public class OtherDetail extends BaseJson {
    public Data data;
    public class Data{
        public String needInterest;
        public String loanPenalty;
        public String historyBill;
        public String total;
    }
}
