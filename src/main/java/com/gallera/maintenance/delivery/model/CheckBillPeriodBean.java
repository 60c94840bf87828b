/*
 * Holds the result of a bill period check as plain String fields with matching getters and
 * setters. A nested list of RepeatBills entries repeats the amount and date-range fields per bill,
 * alongside a status and its colour. Nothing is parsed, validated or defaulted, so every field
 * stays null until set, and amounts and dates keep whatever text they were given.
 */
package com.gallera.maintenance.delivery.model;

import java.util.List;

/**
 * @description: 账单校验
 */
public class CheckBillPeriodBean {

    private String topMsg;
    private String paymentAccount;

    public String getTopMsg() {
        return topMsg;
    }

    public void setTopMsg(String topMsg) {
        this.topMsg = topMsg;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    private String address;

    private String costCode;
    /**
     * Owe dates and owe numbers come as start/end pairs held as text. No ordering between start
     * and end is checked.
     */
    private String oweDateEnd;
    private String oweDateStart;
    private String oweNumEnd;
    private String oweNumStart;
    /**
     * The amount stays a String, so no rounding or number format applies here.
     */
    private String shouldPayAmount;
    private String payedTime;
    /**
     * 重复列表
     */
    private List<RepeatBills> repeatBills;

    /**
     * Because the class is static and nested, its instances exist without a CheckBillPeriodBean.
     * Its shouldPayAmount and owe dates are separate from the outer fields of the same names.
     */
    public static class RepeatBills {

        private String billStatus;
        /**
         * Colour text paired with billStatus; its format is not checked.
         */
        private String statusColor;
        private String payApplyCode;
        private String shouldPayAmount;
        private String oweDateStart;
        private String oweDateEnd;

        public String getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public String getPayApplyCode() {
            return payApplyCode;
        }

        public void setPayApplyCode(String payApplyCode) {
            this.payApplyCode = payApplyCode;
        }

        public String getShouldPayAmount() {
            return shouldPayAmount;
        }

        public void setShouldPayAmount(String shouldPayAmount) {
            this.shouldPayAmount = shouldPayAmount;
        }

        public String getOweDateStart() {
            return oweDateStart;
        }

        public void setOweDateStart(String oweDateStart) {
            this.oweDateStart = oweDateStart;
        }

        public String getOweDateEnd() {
            return oweDateEnd;
        }

        public void setOweDateEnd(String oweDateEnd) {
            this.oweDateEnd = oweDateEnd;
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCostCode() {
        return costCode;
    }

    public void setCostCode(String costCode) {
        this.costCode = costCode;
    }

    public String getOweDateEnd() {
        return oweDateEnd;
    }

    public void setOweDateEnd(String oweDateEnd) {
        this.oweDateEnd = oweDateEnd;
    }

    public String getOweDateStart() {
        return oweDateStart;
    }

    public void setOweDateStart(String oweDateStart) {
        this.oweDateStart = oweDateStart;
    }

    public String getOweNumStart() {
        return oweNumStart;
    }

    public void setOweNumStart(String oweNumStart) {
        this.oweNumStart = oweNumStart;
    }

    public String getOweNumEnd() {
        return oweNumEnd;
    }

    public void setOweNumEnd(String oweNumEnd) {
        this.oweNumEnd = oweNumEnd;
    }

    public String getShouldPayAmount() {
        return shouldPayAmount;
    }

    public void setShouldPayAmount(String shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public String getPayedTime() {
        return payedTime;
    }

    public void setPayedTime(String payedTime) {
        this.payedTime = payedTime;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so changes to the list show
     * through this bean.
     */
    public List<RepeatBills> getRepeatBills() {
        return repeatBills;
    }

    public void setRepeatBills(List<RepeatBills> repeatBills) {
        this.repeatBills = repeatBills;
    }
}
