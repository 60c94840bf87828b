package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class HouseVideoListBean implements Serializable {
    private List<ListBean> list;
    private int total;
    private int listType;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * One order of the house video list: the house, its video and evaluation audit state, and the
     * times the list shows for each tab.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String orderNo;
        private String orderType;
        private int houseType;
        private String productVersionName;
        private String airTypeName;
        private String auditLevelName;
        private String rectifyEndTime;
        private String submitTime;
        private String submitEndTime;
        private String updateTime;
        private boolean canUnLock;
        private String roomCode;
        private String ratingAddress;
        private String houseSourceCode;
        private String videoDescribe;
        private String evaluationDescribe;
        private String videoAuditReason;
        private String evaluationAuditReason;
        private String houseId;
        private String roomId;
        private String houseCode;
        private String rentUnitType;
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public String getProductVersionName() {
            return productVersionName;
        }

        public void setProductVersionName(String productVersionName) {
            this.productVersionName = productVersionName;
        }

        public String getAirTypeName() {
            return airTypeName;
        }

        public void setAirTypeName(String airTypeName) {
            this.airTypeName = airTypeName;
        }

        public String getAuditLevelName() {
            return auditLevelName;
        }

        public void setAuditLevelName(String auditLevelName) {
            this.auditLevelName = auditLevelName;
        }

        public String getRectifyEndTime() {
            return rectifyEndTime;
        }

        public void setRectifyEndTime(String rectifyEndTime) {
            this.rectifyEndTime = rectifyEndTime;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getSubmitEndTime() {
            return submitEndTime;
        }

        public void setSubmitEndTime(String submitEndTime) {
            this.submitEndTime = submitEndTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isCanUnLock() {
            return canUnLock;
        }

        public void setCanUnLock(boolean canUnLock) {
            this.canUnLock = canUnLock;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getVideoDescribe() {
            return videoDescribe;
        }

        public void setVideoDescribe(String videoDescribe) {
            this.videoDescribe = videoDescribe;
        }

        public String getEvaluationDescribe() {
            return evaluationDescribe;
        }

        public void setEvaluationDescribe(String evaluationDescribe) {
            this.evaluationDescribe = evaluationDescribe;
        }

        public String getVideoAuditReason() {
            return videoAuditReason;
        }

        public void setVideoAuditReason(String videoAuditReason) {
            this.videoAuditReason = videoAuditReason;
        }

        public String getEvaluationAuditReason() {
            return evaluationAuditReason;
        }

        public void setEvaluationAuditReason(String evaluationAuditReason) {
            this.evaluationAuditReason = evaluationAuditReason;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }

        public String getRentUnitType() {
            return rentUnitType;
        }

        public void setRentUnitType(String rentUnitType) {
            this.rentUnitType = rentUnitType;
        }
    }
}
