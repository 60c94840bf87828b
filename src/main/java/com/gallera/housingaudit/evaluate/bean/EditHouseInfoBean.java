/*
 * Plain mutable record of a house evaluation: community evaluation text and its audit state, video
 * URL, cover, audit state, and house, room and product identifiers. The getters and setters store
 * and return values as given, with no checks or conversion. Several fields are typed Object, so
 * readers must cast them to whatever type was actually stored.
 */
package com.gallera.housingaudit.evaluate.bean;

public class EditHouseInfoBean {

    /**
     * An untyped value, kept apart from the String airTypeName; nothing here converts one to the
     * other.
     */
    private Object airType;

    private String airTypeName;

    /**
     * Typed Object, unlike the int evaluationAudit and videoAudit fields, so its form depends on
     * what was set.
     */
    private Object auditStatus;

    /**
     * 小区评价
     */
    private String evaluation;

    /**
     * 小区评价是否审核：0未审核1通过2未通过
     */
    private int evaluationAudit;

    /**
     * 小区评价审核未通过原因
     */
    private String evaluationAuditReason;

    /**
     * A separate String from evaluation; this class keeps no link between the two.
     */
    private String evaluationDescribe;

    /**
     * Typed Object here, while BaseParamBean holds houseId as a String, so the two cannot be
     * assigned to each other without conversion.
     */
    private Object houseId;

    private String houseSourceCode;

    private Object houseType;

    /**
     * 主键id
     */
    private Object id;

    /**
     * 任务编号
     */
    private String invId;

    /**
     * Typed Object, so it is not limited to true/false values.
     */
    private Object isWhole;

    /**
     * 产品版本code
     */
    private String productVersion;

    /**
     * 产品版本name
     */
    private String productVersionName;

    /**
     * 评价地址
     */
    private String ratingAddress;

    private String roomCode;

    /**
     * Typed Object, while roomCode is a String.
     */
    private Object roomId;


    /**
     * Both time fields are typed Object, so the stored form is kept as is and never parsed.
     */
    private Object submitTime;

    private Object updateTime;

    /**
     * 视频审核状态：0未审核1通过2未通过
     */
    private int videoAudit;

    /**
     * 视频审核未通过原因
     */
    private String videoAuditReason;

    /**
     * A separate String from videoUrl and videoPicUrl; it is not derived from either.
     */
    private String videoDescribe;

    /**
     * Typed Object like the other untyped fields; it is returned exactly as stored.
     */
    private Object videoReuse;

    /**
     * 视频大赛地址
     */
    private String videoUrl;

    /**
     * 视频封面地址
     */
    private String videoPicUrl;

    private String evaluationReminder;//小区评价提示

    public String getEvaluationReminder() {
        return evaluationReminder;
    }

    public void setEvaluationReminder(String evaluationReminder) {
        this.evaluationReminder = evaluationReminder;
    }

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public Object getAirType() {
        return airType;
    }

    public void setAirType(Object airType) {
        this.airType = airType;
    }

    public String getAirTypeName() {
        return airTypeName;
    }

    public void setAirTypeName(String airTypeName) {
        this.airTypeName = airTypeName;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Returns 0 both when the audit state is 0 and when the value was never set, because int
     * fields default to 0.
     */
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

    public String getEvaluationDescribe() {
        return evaluationDescribe;
    }

    public void setEvaluationDescribe(String evaluationDescribe) {
        this.evaluationDescribe = evaluationDescribe;
    }

    public Object getHouseId() {
        return houseId;
    }

    public void setHouseId(Object houseId) {
        this.houseId = houseId;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public Object getHouseType() {
        return houseType;
    }

    public void setHouseType(Object houseType) {
        this.houseType = houseType;
    }

    /**
     * Returns Object; callers must cast it to the type that was stored.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(Object isWhole) {
        this.isWhole = isWhole;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProductVersionName() {
        return productVersionName;
    }

    public void setProductVersionName(String productVersionName) {
        this.productVersionName = productVersionName;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public Object getRoomId() {
        return roomId;
    }

    public void setRoomId(Object roomId) {
        this.roomId = roomId;
    }

    public Object getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Object submitTime) {
        this.submitTime = submitTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Like getEvaluationAudit, this cannot tell an unset value from 0.
     */
    public int getVideoAudit() {
        return videoAudit;
    }

    public void setVideoAudit(int videoAudit) {
        this.videoAudit = videoAudit;
    }

    public String getVideoAuditReason() {
        return videoAuditReason;
    }

    public void setVideoAuditReason(String videoAuditReason) {
        this.videoAuditReason = videoAuditReason;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

    public Object getVideoReuse() {
        return videoReuse;
    }

    public void setVideoReuse(Object videoReuse) {
        this.videoReuse = videoReuse;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
