package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class HouseEvaInfoBean implements Serializable {
    private String invId;
    private int source;
    private long operationSec;
    private String houseSourceCode;
    private String ratingAddress;
    private String productVersion;
    private String roomCode;
    private String type;
    private boolean shotBtnVisible;
    private boolean uploadBtnVisible;
    private String remark;
    private String videoReuse;
    private String videoPicUrl;
    private String videoUrl;
    private int videoAudit;
    private String auditorName;
    private String videoAuditReason;
    private String data;
    private int evaluationAudit;
    private String evaluationAuditReason;
    private String evaluationShow;

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public long getOperationSec() {
        return operationSec;
    }

    public void setOperationSec(long operationSec) {
        this.operationSec = operationSec;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShotBtnVisible() {
        return shotBtnVisible;
    }

    public void setShotBtnVisible(boolean shotBtnVisible) {
        this.shotBtnVisible = shotBtnVisible;
    }

    public boolean isUploadBtnVisible() {
        return uploadBtnVisible;
    }

    public void setUploadBtnVisible(boolean uploadBtnVisible) {
        this.uploadBtnVisible = uploadBtnVisible;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVideoReuse() {
        return videoReuse;
    }

    public void setVideoReuse(String videoReuse) {
        this.videoReuse = videoReuse;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVideoAudit() {
        return videoAudit;
    }

    public void setVideoAudit(int videoAudit) {
        this.videoAudit = videoAudit;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getVideoAuditReason() {
        return videoAuditReason;
    }

    public void setVideoAuditReason(String videoAuditReason) {
        this.videoAuditReason = videoAuditReason;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getEvaluationAudit() {
        return evaluationAudit;
    }

    public void setEvaluationAudit(int evaluationAudit) {
        this.evaluationAudit = evaluationAudit;
    }

    public String getEvaluationAuditReason() {
        return evaluationAuditReason;
    }

    public void setEvaluationAuditReason(String evaluationAuditReason) {
        this.evaluationAuditReason = evaluationAuditReason;
    }

    public String getEvaluationShow() {
        return evaluationShow;
    }

    public void setEvaluationShow(String evaluationShow) {
        this.evaluationShow = evaluationShow;
    }
}
