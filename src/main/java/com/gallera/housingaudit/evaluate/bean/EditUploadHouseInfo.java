package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class EditUploadHouseInfo implements Serializable {
    private String houseSourceCode;
    private String ratingAddress;
    private String productVersion;
    private String roomCode;
    private String remark;
    private String invId;
    private int videoReuse;
    private String videoUrl;
    private String videoPicUrl;
    private String evaluation;
    private String evaluationReminder;

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public int getVideoReuse() {
        return videoReuse;
    }

    public void setVideoReuse(int videoReuse) {
        this.videoReuse = videoReuse;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getEvaluationReminder() {
        return evaluationReminder;
    }

    public void setEvaluationReminder(String evaluationReminder) {
        this.evaluationReminder = evaluationReminder;
    }
}
