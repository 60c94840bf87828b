/*
 * Holds the list of reject records for a final-check cost. Each record has the accepted cost, the
 * reject date in two forms, and a reason with its type code and type name. The outer class adds
 * only rejectList to what ApiResult already carries, and each RejectListBean is a plain holder
 * with no logic linking its fields.
 */
package com.garbevia.bean;

import com.gallera.commonlib.network.ApiResult;

import java.util.List;

public class FinalCheckCostRejectRecordBean extends ApiResult {
    /**
     * Null until set, because no empty list is created by default, so check it before iterating;
     * an absent list and an empty one are different states here.
     */
    private List<RejectListBean> rejectList;

    public List<RejectListBean> getRejectList() {
        return rejectList;
    }

    public void setRejectList(List<RejectListBean> rejectList) {
        this.rejectList = rejectList;
    }

    public static class RejectListBean {
        /**
         * Kept as a String, not a number, so any arithmetic on the cost needs the caller to parse
         * it first.
         */
        private String acceptCost;
        private String rejectDate;
        private String rejectDateStr;
        private String rejectReason;
        private String rejectReasonTypeCode;
        private String rejectReasonTypeName;

        public String getAcceptCost() {
            return acceptCost;
        }

        public String getRejectDateStr() {
            return rejectDateStr;
        }

        public void setRejectDateStr(String rejectDateStr) {
            this.rejectDateStr = rejectDateStr;
        }

        public void setAcceptCost(String acceptCost) {
            this.acceptCost = acceptCost;
        }

        public String getRejectDate() {
            return rejectDate;
        }

        public void setRejectDate(String rejectDate) {
            this.rejectDate = rejectDate;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getRejectReasonTypeCode() {
            return rejectReasonTypeCode;
        }

        public void setRejectReasonTypeCode(String rejectReasonTypeCode) {
            this.rejectReasonTypeCode = rejectReasonTypeCode;
        }

        public String getRejectReasonTypeName() {
            return rejectReasonTypeName;
        }

        public void setRejectReasonTypeName(String rejectReasonTypeName) {
            this.rejectReasonTypeName = rejectReasonTypeName;
        }
    }
}
