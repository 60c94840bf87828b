/*
 * Response type whose data holds loan figures, all as Strings: the account and state, amounts,
 * interest, penalty and a deposit, rent and commission breakdown.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * @description: LoanDetail
 * @package: com.zaldevex.bean
 */
public class LoanDetail extends BaseJson {

    public Data data;
    public class Data{
        public String loanAccount;
        public String loanState;
        public String payAccount;
        public String loanPenalty;
        public String needInterest;
        /**
         * The four Sj fields form one breakdown, but allSj is read as given and is never summed
         * from the other three here.
         */
        public String depositSj; //租房宝钾金【押金】
        public String rentSj; //租房宝钾金【租金】
        public String commissionSj; //租房宝钾金【佣金】
        public String allSj;  //租房宝钾金【总计】
        public String payInterest;  //已缴纳利息
        public String unPayAccount;  //未缴纳欠款
    }
}
