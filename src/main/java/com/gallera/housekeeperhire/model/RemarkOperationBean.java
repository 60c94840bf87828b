package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a busopp's remarks: the records and the total count.
 */
public class RemarkOperationBean implements Serializable {
    private List<ResultBean> records;
    private int total;

    public List<ResultBean> getRecords() {
        return records;
    }

    public void setRecords(List<ResultBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean implements Serializable {
        private String isInterview;
        private String isInterviewStr;
        private String remark;
        private String createName;
        private String createTime;
        private List<String> imageUrls;
        private String ownerStatus;
        private String notSignReason;
        private String housesDirection;
        private String entrustMedium;
        private String expirationTime;
        private String mediumText;
        private String soundUrl;
        private long soundDuration;

        public String getIsInterview() {
            return isInterview;
        }

        public void setIsInterview(String isInterview) {
            this.isInterview = isInterview;
        }

        public String getIsInterviewStr() {
            return isInterviewStr;
        }

        public void setIsInterviewStr(String isInterviewStr) {
            this.isInterviewStr = isInterviewStr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public String getOwnerStatus() {
            return ownerStatus;
        }

        public void setOwnerStatus(String ownerStatus) {
            this.ownerStatus = ownerStatus;
        }

        public String getNotSignReason() {
            return notSignReason;
        }

        public void setNotSignReason(String notSignReason) {
            this.notSignReason = notSignReason;
        }

        public String getHousesDirection() {
            return housesDirection;
        }

        public void setHousesDirection(String housesDirection) {
            this.housesDirection = housesDirection;
        }

        public String getEntrustMedium() {
            return entrustMedium;
        }

        public void setEntrustMedium(String entrustMedium) {
            this.entrustMedium = entrustMedium;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getMediumText() {
            return mediumText;
        }

        public void setMediumText(String mediumText) {
            this.mediumText = mediumText;
        }

        public String getSoundUrl() {
            return soundUrl;
        }

        public void setSoundUrl(String soundUrl) {
            this.soundUrl = soundUrl;
        }

        public long getSoundDuration() {
            return soundDuration;
        }

        public void setSoundDuration(long soundDuration) {
            this.soundDuration = soundDuration;
        }
    }
}
