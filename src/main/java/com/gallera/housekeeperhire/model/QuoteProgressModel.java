/*
 * Holds a progress heading and description together with one page of operator entries, each
 * recording who acted, in what role and type, when, and a list of content lines. Only plain
 * storage is done: dates stay as text and nothing is parsed or validated.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class QuoteProgressModel {
    private String progressTitle;
    private String progressDesc;
    /**
     * dataCount and nextPageFlag are plain ints that no code here compares with dataList's size or
     * interprets; a value never set reads as 0.
     */
    private int dataCount;
    private int nextPageFlag;
    /**
     * The getter hands back the stored list itself, so changes made through it show up in this
     * model.
     */
    private List<Operator> dataList;

    public String getProgressTitle() {
        return progressTitle;
    }

    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
    }

    public String getProgressDesc() {
        return progressDesc;
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getNextPageFlag() {
        return nextPageFlag;
    }

    public void setNextPageFlag(int nextPageFlag) {
        this.nextPageFlag = nextPageFlag;
    }

    public List<Operator> getDataList() {
        return dataList;
    }

    public void setDataList(List<Operator> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so entries exist independently of a QuoteProgressModel; operatorContent may
     * hold several lines and is null if never set.
     */
    public static class Operator {
        private String operatorName;
        private String operatorRole;
        private String operatorType;
        private String operatorDate;
        private List<String> operatorContent;

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOperatorRole() {
            return operatorRole;
        }

        public void setOperatorRole(String operatorRole) {
            this.operatorRole = operatorRole;
        }

        public String getOperatorType() {
            return operatorType;
        }

        public void setOperatorType(String operatorType) {
            this.operatorType = operatorType;
        }

        public String getOperatorDate() {
            return operatorDate;
        }

        public void setOperatorDate(String operatorDate) {
            this.operatorDate = operatorDate;
        }

        public List<String> getOperatorContent() {
            return operatorContent;
        }

        public void setOperatorContent(List<String> operatorContent) {
            this.operatorContent = operatorContent;
        }
    }
}
