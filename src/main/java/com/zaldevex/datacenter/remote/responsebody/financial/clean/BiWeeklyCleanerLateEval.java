/*
 * Mutable value holder for an evaluation record: a date, a score, free text, tags, a flag and a
 * list of follow-up entries, each reached only through a plain getter and setter pair with no
 * checks or derived values.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

import java.util.List;

/**
 * 评价标签实体类
 */
public class BiWeeklyCleanerLateEval {
    private String evaluateDate;
    /**
     * Score is kept as a String, so no numeric range or format is enforced here.
     */
    private String socre;
    private String evaluateContent;
    private String tags;
    /**
     * A String flag, not a boolean; nothing here ties its value to whether slaveEntities is null,
     * empty or filled.
     */
    private String hasSlave;
    private List<DataBean> slaveEntities;

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(String evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public String getSocre() {
        return socre;
    }

    public void setSocre(String socre) {
        this.socre = socre;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getHasSlave() {
        return hasSlave;
    }

    public void setHasSlave(String hasSlave) {
        this.hasSlave = hasSlave;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<DataBean> getSlaveEntities() {
        return slaveEntities;
    }

    public void setSlaveEntities(List<DataBean> slaveEntities) {
        this.slaveEntities = slaveEntities;
    }

    public static class DataBean {
        private String evaluateDate;
        private String evaluateContent;

        public String getEvaluateDate() {
            return evaluateDate;
        }

        public void setEvaluateDate(String evaluateDate) {
            this.evaluateDate = evaluateDate;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }
    }
}
