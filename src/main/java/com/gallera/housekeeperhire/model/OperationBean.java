package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class OperationBean implements Serializable {
    private List<DataListBean> dataList;
    private int nextPageFlag;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public int getNextPageFlag() {
        return nextPageFlag;
    }

    public void setNextPageFlag(int nextPageFlag) {
        this.nextPageFlag = nextPageFlag;
    }

    /**
     * One operation log row. status 1 marks the first row, 2 the last.
     */
    public static class DataListBean implements Serializable {
        private String operatorType;
        private List<String> operatorContent;
        private String operatorRole;
        private String operatorName;
        private String operatorDate;
        private int status;

        public String getOperatorType() {
            return operatorType;
        }

        public void setOperatorType(String operatorType) {
            this.operatorType = operatorType;
        }

        public List<String> getOperatorContent() {
            return operatorContent;
        }

        public void setOperatorContent(List<String> operatorContent) {
            this.operatorContent = operatorContent;
        }

        public String getOperatorRole() {
            return operatorRole;
        }

        public void setOperatorRole(String operatorRole) {
            this.operatorRole = operatorRole;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOperatorDate() {
            return operatorDate;
        }

        public void setOperatorDate(String operatorDate) {
            this.operatorDate = operatorDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
