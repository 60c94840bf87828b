package com.gallera.main.model;

import java.util.List;

/**
 * 日常巡检工单列表: one page of rows and the total count.
 */
public class ZraDailyInspectionCardBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One inspection order card: house title, status, progress (checked/all), area, owner, end
     * time, and the two buttons (null when the button is not offered).
     */
    public static class RowsBean {

        private String orderFid;
        private String projectFid;
        private String ownerCode;
        private String title;
        private String checkStatusName;
        private Integer checkedNum;
        private Integer allCheckNum;
        private String checkArea;
        private String ownerName;
        private String orderEndTime;
        private String toCheckButton;
        private String distributionButton;

        public String getOrderFid() {
            return orderFid;
        }

        public void setOrderFid(String orderFid) {
            this.orderFid = orderFid;
        }

        public String getProjectFid() {
            return projectFid;
        }

        public void setProjectFid(String projectFid) {
            this.projectFid = projectFid;
        }

        public String getOwnerCode() {
            return ownerCode;
        }

        public void setOwnerCode(String ownerCode) {
            this.ownerCode = ownerCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCheckStatusName() {
            return checkStatusName;
        }

        public void setCheckStatusName(String checkStatusName) {
            this.checkStatusName = checkStatusName;
        }

        public Integer getCheckedNum() {
            return checkedNum;
        }

        public void setCheckedNum(Integer checkedNum) {
            this.checkedNum = checkedNum;
        }

        public Integer getAllCheckNum() {
            return allCheckNum;
        }

        public void setAllCheckNum(Integer allCheckNum) {
            this.allCheckNum = allCheckNum;
        }

        public String getCheckArea() {
            return checkArea;
        }

        public void setCheckArea(String checkArea) {
            this.checkArea = checkArea;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getToCheckButton() {
            return toCheckButton;
        }

        public void setToCheckButton(String toCheckButton) {
            this.toCheckButton = toCheckButton;
        }

        public String getDistributionButton() {
            return distributionButton;
        }

        public void setDistributionButton(String distributionButton) {
            this.distributionButton = distributionButton;
        }
    }
}
