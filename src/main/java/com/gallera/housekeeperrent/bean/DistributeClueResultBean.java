/*
 * Carries the result of distributing a clue: a text description plus one entry per keeper with
 * that keeper's allocation count. Both classes implement Serializable. Java serialization of an
 * instance therefore also needs the List set into resultDates to be serializable.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;
import java.util.List;

public class DistributeClueResultBean implements Serializable {

    /**
     * desc : 该线索可跟进人：3人
     */

    private String desc;
    /**
     * Null until setResultDates is called. getResultDates returns the stored list reference, so
     * edits made through it change this bean.
     */
    private List<ResultDatesBean> resultDates;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ResultDatesBean> getResultDates() {
        return resultDates;
    }

    public void setResultDates(List<ResultDatesBean> resultDates) {
        this.resultDates = resultDates;
    }

    /**
     * Static nested, so it can be created without an outer instance. allocationCount is a
     * primitive int and reads 0 when never set.
     */
    public static class ResultDatesBean implements Serializable {
        /**
         * allocationCount : 4
         */

        private int allocationCount;
        private String keeperName;

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public int getAllocationCount() {
            return allocationCount;
        }

        public void setAllocationCount(int allocationCount) {
            this.allocationCount = allocationCount;
        }
    }
}
