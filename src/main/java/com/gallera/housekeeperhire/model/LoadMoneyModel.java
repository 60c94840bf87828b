/*
 * Holds a signing year and a list of PeriodDetail, each giving the periods, monthly repayment,
 * original discount, discount and actual amount for a loan. Every value is a String, so any
 * arithmetic has to parse them first. Neither class is Serializable.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

//贷款期数金额明细
public class LoadMoneyModel {
    private String signYear;
    /**
     * Null until setPeriodDetail is called; the list reference is stored as given.
     */
    private List<PeriodDetail> periodDetail;

    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

    public List<PeriodDetail> getPeriodDetail() {
        return periodDetail;
    }

    public void setPeriodDetail(List<PeriodDetail> periodDetail) {
        this.periodDetail = periodDetail;
    }

    /**
     * A static nested class, so it can be created without a LoadMoneyModel instance.
     */
    public static class PeriodDetail{
        private String periods;
        private String repaymentMonthly;
        private String originalDiscount;
        private String discount;
        /**
         * Kept as a String; nothing here checks that it agrees with the discount fields.
         */
        private String actuallyAmount;

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getRepaymentMonthly() {
            return repaymentMonthly;
        }

        public void setRepaymentMonthly(String repaymentMonthly) {
            this.repaymentMonthly = repaymentMonthly;
        }

        public String getOriginalDiscount() {
            return originalDiscount;
        }

        public void setOriginalDiscount(String originalDiscount) {
            this.originalDiscount = originalDiscount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }
    }
}
