/*
 * Holds the second part of a lease term detail as four sections: one PaymentInfo, one AssetReport,
 * one FollowRecord and one DivideInfo. Each section is a single object rather than a list, so an
 * instance carries only one payment, one report, one follow record and one divide entry. All
 * values, including amounts and dates, are Strings stored exactly as set; nothing is parsed,
 * computed or cross-checked. Any section left unset reads back as null.
 */
package com.gallera.housekeepersigned.common.model.leaseterm;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived ID changes whenever the fields change and data
 * serialized earlier stops deserializing. All four nested types are Serializable, so a fully
 * populated instance can be written.
 */
public class LeaseTermDetailSecondModel implements Serializable {

    /**
     * The four section fields start as null, so readers must null-check each one before reading
     * its values.
     */
    private PaymentInfo paymentInfo;
    private AssetReport assetReport;
    private FollowRecord followRecord;
    private DivideInfo divideInfo;

    public FollowRecord getFollowRecord() {
        return followRecord;
    }

    public void setFollowRecord(FollowRecord followRecord) {
        this.followRecord = followRecord;
    }

    public AssetReport getAssetReport() {
        return assetReport;
    }

    public void setAssetReport(AssetReport assetReport) {
        this.assetReport = assetReport;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public DivideInfo getDivideInfo() {
        return divideInfo;
    }

    public void setDivideInfo(DivideInfo divideInfo) {
        this.divideInfo = divideInfo;
    }

    /**
     * paymentStart/paymentEnd and paymentYearStart/paymentYearEnd are two separate pairs. Setting
     * one pair leaves the other unchanged, and nothing checks that a start precedes its end.
     */
    public static class PaymentInfo implements Serializable {

        private String paymentStart;
        private String paymentEnd;
        /**
         * monthRent is text, so sums or comparisons need parsing, as with signMonthRent in
         * LeaseTermDetailFirstModel.AssetsInfo.
         */
        private String monthRent;
        private String realPaymentDate;
        private String paymentStatus;
        /**
         * hirePaymentId is the only identifier in PaymentInfo; paymentStatus and realPaymentDate
         * are stored as given, without validation.
         */
        private String hirePaymentId;
        private String paymentYearStart;
        private String paymentYearEnd;

        public String getPaymentStart() {
            return paymentStart;
        }

        public void setPaymentStart(String paymentStart) {
            this.paymentStart = paymentStart;
        }

        public String getPaymentEnd() {
            return paymentEnd;
        }

        public void setPaymentEnd(String paymentEnd) {
            this.paymentEnd = paymentEnd;
        }

        public String getRealPaymentDate() {
            return realPaymentDate;
        }

        public void setRealPaymentDate(String realPaymentDate) {
            this.realPaymentDate = realPaymentDate;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(String monthRent) {
            this.monthRent = monthRent;
        }

        public String getHirePaymentId() {
            return hirePaymentId;
        }

        public void setHirePaymentId(String hirePaymentId) {
            this.hirePaymentId = hirePaymentId;
        }

        public String getPaymentYearStart() {
            return paymentYearStart;
        }

        public void setPaymentYearStart(String paymentYearStart) {
            this.paymentYearStart = paymentYearStart;
        }

        public String getPaymentYearEnd() {
            return paymentYearEnd;
        }

        public void setPaymentYearEnd(String paymentYearEnd) {
            this.paymentYearEnd = paymentYearEnd;
        }
    }

    /**
     * Holds one report summary with two jump URLs, one for the detail and one for the list. Both
     * are plain Strings with no URL checks.
     */
    public static class AssetReport implements Serializable {

        private String reportTitle;
        private String reportDate;
        private String reportDetailJumpUrl;
        private String reportListJumpUrl;

        public String getReportTitle() {
            return reportTitle;
        }

        public void setReportTitle(String reportTitle) {
            this.reportTitle = reportTitle;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public String getReportDetailJumpUrl() {
            return reportDetailJumpUrl;
        }

        public void setReportDetailJumpUrl(String reportDetailJumpUrl) {
            this.reportDetailJumpUrl = reportDetailJumpUrl;
        }

        public String getReportListJumpUrl() {
            return reportListJumpUrl;
        }

        public void setReportListJumpUrl(String reportListJumpUrl) {
            this.reportListJumpUrl = reportListJumpUrl;
        }
    }

    /**
     * Holds a single follow entry. Its fields parallel FollowUpModel.FollowInfo under different
     * names (followName and follower, followDate and followTime), so moving data between the two
     * types means copying it field by field.
     */
    public static class FollowRecord implements Serializable {

        private String followName;
        private String followDate;
        private String followContent;

        public String getFollowDate() {
            return followDate;
        }

        public void setFollowDate(String followDate) {
            this.followDate = followDate;
        }

        public String getFollowName() {
            return followName;
        }

        public void setFollowName(String followName) {
            this.followName = followName;
        }

        public String getFollowContent() {
            return followContent;
        }

        public void setFollowContent(String followContent) {
            this.followContent = followContent;
        }
    }

    /**
     * Holds one divide entry. divideNum, divideMoney and the dates are Strings, so counts and
     * amounts must be parsed before use. divideDateTitle is stored apart from divideDate, and
     * nothing links the two.
     */
    public static class DivideInfo implements Serializable {

        private String divideNum;
        private String divideStart;
        private String divideEnd;
        private String divideDate;
        private String divideDateTitle;
        /**
         * divideStatus accepts any String; nothing restricts it to a fixed set of values.
         */
        private String divideStatus;
        private String divideMoney;
        /**
         * Like AssetReport, DivideInfo keeps a detail jump URL and a list jump URL as separate
         * Strings.
         */
        private String divideDetailJumpUrl;
        private String divideListJumpUrl;

        public String getDivideNum() {
            return divideNum;
        }

        public void setDivideNum(String divideNum) {
            this.divideNum = divideNum;
        }

        public String getDivideStart() {
            return divideStart;
        }

        public void setDivideStart(String divideStart) {
            this.divideStart = divideStart;
        }

        public String getDivideEnd() {
            return divideEnd;
        }

        public void setDivideEnd(String divideEnd) {
            this.divideEnd = divideEnd;
        }

        public String getDivideDateTitle() {
            return divideDateTitle;
        }

        public void setDivideDateTitle(String divideDateTitle) {
            this.divideDateTitle = divideDateTitle;
        }

        public String getDivideDate() {
            return divideDate;
        }

        public void setDivideDate(String divideDate) {
            this.divideDate = divideDate;
        }

        public String getDivideStatus() {
            return divideStatus;
        }

        public void setDivideStatus(String divideStatus) {
            this.divideStatus = divideStatus;
        }

        public String getDivideMoney() {
            return divideMoney;
        }

        public void setDivideMoney(String divideMoney) {
            this.divideMoney = divideMoney;
        }

        public String getDivideDetailJumpUrl() {
            return divideDetailJumpUrl;
        }

        public void setDivideDetailJumpUrl(String divideDetailJumpUrl) {
            this.divideDetailJumpUrl = divideDetailJumpUrl;
        }

        public String getDivideListJumpUrl() {
            return divideListJumpUrl;
        }

        public void setDivideListJumpUrl(String divideListJumpUrl) {
            this.divideListJumpUrl = divideListJumpUrl;
        }
    }
}
