/*
 * Holds a renovation quote: the total configuration cost, a load URL and the payment options
 * offered. Each DecoratePayType option carries a button code, name, tag, total amount and
 * selection flag, with a list of PeriodDetail instalment plans or a list of InstallmentRents
 * rent-spread plans; in the sample, codes 1 and 2 use periodDetail and code 3 uses
 * installmentRentList. RenovationQuoteVo reuses DecoratePayType, so both quote models share these
 * nested types. Amounts are strings throughout and no value is computed here.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

public class RenovationInfo {

    /**
     * configTotalCost : 5400.00
     * decoratePayType : [{"buttonCode":"1","buttonName":"全额支付","buttonTag":"全额支付","actuallyAmount":"5400.00","isCheck":1,"periodDetail":[{"actuallyAmount":"5400.00","isCheck":1}]},{"buttonCode":"2","buttonName":"分期支付","buttonTag":"分期支付","actuallyAmount":"6426.00","isCheck":0,"periodDetail":[{"periods":"2","repaymentMonthly":"3213.00","actuallyAmount":"6426.00","originalDiscount":"0.00","discount":"0.00","isCheck":0},{"periods":"3","repaymentMonthly":"2142.00","actuallyAmount":"6426.00","originalDiscount":"0.00","discount":"0.00","isCheck":0},{"periods":"4","repaymentMonthly":"1607.00","actuallyAmount":"6426.00","originalDiscount":"0.00","discount":"0.00","isCheck":0},{"periods":"5","repaymentMonthly":"1286.00","actuallyAmount":"6426.00","originalDiscount":"0.00","discount":"0.00","isCheck":0}]},{"buttonCode":"3","buttonName":"分房租支付","buttonTag":"分房租支付","actuallyAmount":"8148.00","isCheck":0,"installmentRentList":[{"signYear":2,"monthlyRent":"339.50","actuallyAmount":"8148.00","isCheck":0,"shareYear":"1"},{"signYear":3,"monthlyRent":"226.33","actuallyAmount":"8148.00","isCheck":0,"shareYear":"3"},{"signYear":4,"monthlyRent":"169.75","actuallyAmount":"8148.00","isCheck":0,"shareYear":"4"}]}]
     */

    private String configTotalCost;
    private String loadUrl;
    /**
     * Null until set; callers must check before iterating.
     */
    private List<DecoratePayType> decoratePayType;

    public List<DecoratePayType> getDecoratePayType() {
        return decoratePayType;
    }

    public void setDecoratePayType(List<DecoratePayType> decoratePayType) {
        this.decoratePayType = decoratePayType;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    /**
     * Text such as "5400.00"; in the sample it equals the full-payment option's actuallyAmount,
     * while the other options total more.
     */
    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    /**
     * One instalment choice; in the sample the full-payment entry sets only actuallyAmount and
     * isCheck, leaving periods, repaymentMonthly and the discounts null.
     */
    public static class PeriodDetail {
        /**
         * actuallyAmount : 5400.00
         * isCheck : 1
         * periods : 2
         * repaymentMonthly : 3213.00
         * originalDiscount : 0.00
         * discount : 0.00
         */

        private String actuallyAmount;
        private boolean isCheck;
        private String periods;
        /**
         * In the sample repaymentMonthly times periods approximates actuallyAmount: 3213.00 × 2 =
         * 6426.00, while 1607.00 × 4 = 6428.00 shows the monthly amounts are rounded, so do not
         * recompute the total from them.
         */
        private String repaymentMonthly;
        private String originalDiscount;
        private String discount;

        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }

        /**
         * setCheck changes only this entry; nothing here clears the flag on sibling entries, so
         * keeping a single choice selected is up to the caller.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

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
    }

    /**
     * One way of spreading the cost over rent; in the sample monthlyRent is actuallyAmount spread
     * over signYear × 12 months: 8148.00 / 24 = 339.50 and 8148.00 / 36 = 226.33.
     */
    public static class InstallmentRents {
        /**
         * signYear : 2
         * monthlyRent : 339.50
         * actuallyAmount : 8148.00
         * isCheck : 0
         * shareYear : 1
         */

        private String signYear;
        private String monthlyRent;
        private String actuallyAmount;
        private boolean isCheck;
        /**
         * Kept separate from signYear; in the sample signYear 2 pairs with shareYear "1" while
         * years 3 and 4 match, so do not derive one from the other.
         */
        private String shareYear;

        public String getSignYear() {
            return signYear;
        }

        public void setSignYear(String signYear) {
            this.signYear = signYear;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getShareYear() {
            return shareYear;
        }

        public void setShareYear(String shareYear) {
            this.shareYear = shareYear;
        }
    }

    /**
     * These codes equal the buttonCode values in the sample: 1 full payment, 2 instalments, 3
     * paying from rent.
     */
    public static class DecoratePayType {
        public static final String ALLPAY = "1";
        public static final String LOANPAY = "2";
        public static final String INSTALLMENTPAY = "3";
        /**
         * buttonCode : 1
         * buttonName : 全额支付
         * buttonTag : 全额支付
         * actuallyAmount : 5400.00
         * isCheck : 1
         * periodDetail : [{"actuallyAmount":"5400.00","isCheck":1}]
         */

        private String buttonCode;
        private String buttonName;
        private String buttonTag;
        private String actuallyAmount;
        private boolean isCheck;
        /**
         * In the sample only options 1 and 2 carry periodDetail and only option 3 carries
         * installmentRentList; whichever list is absent stays null if it is never set.
         */
        private List<PeriodDetail> periodDetail;
        private List<InstallmentRents> installmentRentList;

        public String getButtonCode() {
            return buttonCode;
        }

        public void setButtonCode(String buttonCode) {
            this.buttonCode = buttonCode;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getButtonTag() {
            return buttonTag;
        }

        public void setButtonTag(String buttonTag) {
            this.buttonTag = buttonTag;
        }

        /**
         * Total for this option as text, such as "5400.00" for full payment or "8148.00" for
         * paying from rent in the sample.
         */
        public String getActuallyAmount() {
            return actuallyAmount;
        }

        public void setActuallyAmount(String actuallyAmount) {
            this.actuallyAmount = actuallyAmount;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public List<PeriodDetail> getPeriodDetail() {
            return periodDetail;
        }

        public void setPeriodDetail(List<PeriodDetail> periodDetail) {
            this.periodDetail = periodDetail;
        }

        public List<InstallmentRents> getInstallmentRentList() {
            return installmentRentList;
        }

        public void setInstallmentRentList(List<InstallmentRents> installmentRentList) {
            this.installmentRentList = installmentRentList;
        }
    }

    /**
     * Pairs a year with an extended fee, both kept as strings.
     */
    public static class ExtendDetail {
        private String year;
        private String extendedFee;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getExtendedFee() {
            return extendedFee;
        }

        public void setExtendedFee(String extendedFee) {
            this.extendedFee = extendedFee;
        }
    }
}
