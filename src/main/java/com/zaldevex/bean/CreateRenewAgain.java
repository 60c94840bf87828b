/*
 * Response model with the details for redoing a renewal: tenant and certificate data, new and old
 * contract codes, dates, prices, deposit, loan terms and confirmation state, nearly all as
 * strings.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CreateRenewAgain extends BaseJson {
    public Data data;

    public class Data {
        public String userName;
        public String userPhone;
        public String certNum;
        public String certType;
        public String startDate;
        public String stopDate;
        public String oldContractCode;
        public String loanCode;
        public String renewType;
        public String address;
        public String renewTypeName;
        public String countPrice;
        public String monthPrice;
        public String commission;
        public String countMoney;
        public String deposit;

        public String shouldPay;
        public String zWhiteTotalCommission;
        public String renewContractCode;
        public String loanType;
        public String surplusYear;
        public String loanMoneyLender;
        public String loanMoney;
        public String interest;
        /**
         * Boxed Integer, so an absent value stays null. The primitive isZWhite and payment, by
         * contrast, default to 0 and cannot signal absence.
         */
        public Integer isBlank;
        public String remainDays;             //剩余时间
        public String isLess30day;//短期租退
        public String isShort;
        public String period;
        public String confirmed;//是否确认；1已确认，0未确认
        public String priceExplainMsg;//价格解释信息
        public String hireContract;
        public String oldIsDeposit;
        public String certTypeStr;
        public int isZWhite;//1是

        public int payment;

        public String depositRemarks;

        public String paymentName;
    }
}
