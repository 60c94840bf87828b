/*
 * Holds a credit negative-record response: a count plus a list of entries, each with a result,
 * description, date and work order as strings and a litigation flag held as an int. getData
 * returns the object itself.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import com.zaldevex.datacenter.annotation.NoToString;

import java.io.Serializable;
import java.util.List;

/**
 * Extends CreditBase and implements Serializable; the payload lives in this object's own fields
 * rather than in the data field.
 */
public class CreditUserNegativeRecordBean extends CreditBase implements Serializable{

    @NoToString
    private CreditUserNegativeRecordBean data;

    public void setData(CreditUserNegativeRecordBean data) {
        this.data = data;
    }

    /**
     * Stored separately from the list; nothing here keeps it equal to negatives.size().
     */
    private int negativeCount;
    /**
     * Null until setNegatives is called; getNegatives returns the same list reference, so callers'
     * edits change this object's list.
     */
    private List<NegativesBean> negatives;

    public int getNegativeCount() {
        return negativeCount;
    }

    public void setNegativeCount(int negativeCount) {
        this.negativeCount = negativeCount;
    }

    public List<NegativesBean> getNegatives() {
        return negatives;
    }

    public void setNegatives(List<NegativesBean> negatives) {
        this.negatives = negatives;
    }

    // The response body is this object itself
    public CreditUserNegativeRecordBean getData() {
        // Returning this lets getData().getNegatives() and getNegatives() read the same field.
        return this;
    }


    /**
     * Static nested class, so it can be created with new NegativesBean() without an outer
     * instance.
     */
    public static class NegativesBean {


        private String result;
        private String desc;
        /**
         * Date kept as a raw string; no parsing or ordering is applied here.
         */
        private String date;
        private String workOrder;
        /**
         * Int flag that defaults to 0 when unset; no allowed values are enforced.
         */
        private int canLitigation;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWorkOrder() {
            return workOrder;
        }

        public void setWorkOrder(String workOrder) {
            this.workOrder = workOrder;
        }

        public int getCanLitigation() {
            return canLitigation;
        }

        public void setCanLitigation(int canLitigation) {
            this.canLitigation = canLitigation;
        }
    }
}
