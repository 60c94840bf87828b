package com.gallera.im.model;

import java.util.List;

/**
 * VR考试的评价详情：房源、考生、录音和各评分项
 */
public class VrEvaModel {
    private String houseAddress;
    private String houseDesc;
    private String housePrize;
    private String houseImgUrl;
    private String examineeName;
    private String lengthOfExamination;
    private String examTime;
    private String soundRecordingUrl;
    private String soundRecordTip;
    private long callDuration;
    private String examinerRemark;
    private String status;
    private String desc;
    private List<ScoreListDTO> scoreList;

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getHousePrize() {
        return housePrize;
    }

    public void setHousePrize(String housePrize) {
        this.housePrize = housePrize;
    }

    public String getHouseImgUrl() {
        return houseImgUrl;
    }

    public void setHouseImgUrl(String houseImgUrl) {
        this.houseImgUrl = houseImgUrl;
    }

    public String getExamineeName() {
        return examineeName;
    }

    public void setExamineeName(String examineeName) {
        this.examineeName = examineeName;
    }

    public String getLengthOfExamination() {
        return lengthOfExamination;
    }

    public void setLengthOfExamination(String lengthOfExamination) {
        this.lengthOfExamination = lengthOfExamination;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getSoundRecordingUrl() {
        return soundRecordingUrl;
    }

    public void setSoundRecordingUrl(String soundRecordingUrl) {
        this.soundRecordingUrl = soundRecordingUrl;
    }

    public String getSoundRecordTip() {
        return soundRecordTip;
    }

    public void setSoundRecordTip(String soundRecordTip) {
        this.soundRecordTip = soundRecordTip;
    }

    public long getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public String getExaminerRemark() {
        return examinerRemark;
    }

    public void setExaminerRemark(String examinerRemark) {
        this.examinerRemark = examinerRemark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ScoreListDTO> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreListDTO> scoreList) {
        this.scoreList = scoreList;
    }

    public static class ScoreListDTO {
        private String code;
        private String name;
        private String value;
        private boolean enable;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

    }

}
