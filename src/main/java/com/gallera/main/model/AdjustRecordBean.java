package com.gallera.main.model;

import java.util.List;

/**
 * 调价记录的一页
 */
public class AdjustRecordBean {
    private int totalCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String date;
        private String empName;
        private String adjustType;
        private String beforePrice;
        private String afterPrice;
        private String adjustRange;
        private String approveName;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getAdjustType() {
            return adjustType;
        }

        public void setAdjustType(String adjustType) {
            this.adjustType = adjustType;
        }

        public String getBeforePrice() {
            return beforePrice;
        }

        public void setBeforePrice(String beforePrice) {
            this.beforePrice = beforePrice;
        }

        public String getAfterPrice() {
            return afterPrice;
        }

        public void setAfterPrice(String afterPrice) {
            this.afterPrice = afterPrice;
        }

        public String getAdjustRange() {
            return adjustRange;
        }

        public void setAdjustRange(String adjustRange) {
            this.adjustRange = adjustRange;
        }

        public String getApproveName() {
            return approveName;
        }

        public void setApproveName(String approveName) {
            this.approveName = approveName;
        }

    }
}
