/*
 * Holds states, tips, reasons and URLs for video, VR and evaluation audits, together with a
 * RentUnitInfo and a list of EvaluationShow entries. All of these are private fields behind
 * getters and setters. The outer class and both nested classes implement Serializable, so an
 * instance can go through Java object serialization. Apart from RentUnitInfo's productVersionName
 * accessors, every accessor passes values straight through, and the int fields read 0 until set.
 */
package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and reading back bytes written under the old shape then
 * fails with InvalidClassException.
 */
public class VideoAuditBean implements Serializable {

    private int source;
    private String videoReason;
    private String videoUrl;
    private String evalReason;
    /**
     * vrAuditState, evalAuditState and videoAuditState are separate ints defaulting to 0. This
     * class gives no meaning to any value and does not keep them consistent with each other.
     */
    private int vrAuditState;
    private String vrAuditTip;
    private String vrUrl;
    private String vrPicUrl;
    /**
     * The standard text and its URL are independent fields, so one can be set while the other
     * stays null.
     */
    private String vrAuditStandard;
    private String vrAuditStandardUrl;
    /**
     * The accessors keep the lowercase m, appearing as getmType and setmType.
     */
    private int mType;
    private String vrReason;
    private String id;
    /**
     * pics and matchString are returned and stored by reference. Serializing this object also
     * requires the actual List implementations to be serializable, or writing throws
     * NotSerializableException.
     */
    private List<String> pics;
    private String videoPicUrl;
    private int evalAuditState;
    private String cityCode;
    /**
     * Null until set. Serialization writes it as a nested object because RentUnitInfo implements
     * Serializable.
     */
    private RentUnitInfo rentUnitInfo;
    private String evaluation;
    private List<EvaluationShow> evaluationShow;
    private List<String> matchString;

    /**
     * This reads evaluationAuditTipUrl, which is declared further down. Java lets members refer to
     * fields anywhere in the class body, so the order has no effect.
     */
    public String getEvaluationAuditTipUrl() {
        return evaluationAuditTipUrl;
    }

    public void setEvaluationAuditTipUrl(String evaluationAuditTipUrl) {
        this.evaluationAuditTipUrl = evaluationAuditTipUrl;
    }

    private String evaluationAuditTipUrl;
    private int videoAuditState;
    private String videoAuditTip;
    private String videoAuditTipUrl;
    private String evaluationAuditTip;

    public String getAuditTipTitle() {
        return auditTipTitle;
    }

    public void setAuditTipTitle(String auditTipTitle) {
        this.auditTipTitle = auditTipTitle;
    }

    /**
     * Declared after its own getter and setter, which is allowed in Java.
     */
    private String auditTipTitle;

    public String getVrAuditStandard() {
        return vrAuditStandard;
    }

    public void setVrAuditStandard(String vrAuditStandard) {
        this.vrAuditStandard = vrAuditStandard;
    }

    public String getVrAuditStandardUrl() {
        return vrAuditStandardUrl;
    }

    public void setVrAuditStandardUrl(String vrAuditStandardUrl) {
        this.vrAuditStandardUrl = vrAuditStandardUrl;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getVrReason() {
        return vrReason;
    }

    public void setVrReason(String vrReason) {
        this.vrReason = vrReason;
    }

    public int getVrAuditState() {
        return vrAuditState;
    }

    public void setVrAuditState(int vrAuditState) {
        this.vrAuditState = vrAuditState;
    }

    public String getVrAuditTip() {
        return vrAuditTip;
    }

    public void setVrAuditTip(String vrAuditTip) {
        this.vrAuditTip = vrAuditTip;
    }

    public String getVrPicUrl() {
        return vrPicUrl;
    }

    public void setVrPicUrl(String vrPicUrl) {
        this.vrPicUrl = vrPicUrl;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getVideoAuditTip() {
        return videoAuditTip;
    }

    public void setVideoAuditTip(String videoAuditTip) {
        this.videoAuditTip = videoAuditTip;
    }

    public String getVideoAuditTipUrl() {
        return videoAuditTipUrl;
    }

    public void setVideoAuditTipUrl(String videoAuditTipUrl) {
        this.videoAuditTipUrl = videoAuditTipUrl;
    }

    public String getEvaluationAuditTip() {
        return evaluationAuditTip;
    }

    public void setEvaluationAuditTip(String evaluationAuditTip) {
        this.evaluationAuditTip = evaluationAuditTip;
    }


    public List<String> getMatchString() {
        return matchString;
    }

    public void setMatchString(List<String> matchString) {
        this.matchString = matchString;
    }

    public List<EvaluationShow> getEvaluationShow() {
        return evaluationShow;
    }

    public void setEvaluationShow(List<EvaluationShow> evaluationShow) {
        this.evaluationShow = evaluationShow;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public RentUnitInfo getRentUnitInfo() {
        return rentUnitInfo;
    }

    public void setRentUnitInfo(RentUnitInfo rentUnitInfo) {
        this.rentUnitInfo = rentUnitInfo;
    }

    public String getEvalReason() {
        return evalReason;
    }

    public void setEvalReason(String evalReason) {
        this.evalReason = evalReason;
    }

    public int getVideoAuditState() {
        return videoAuditState;
    }

    public void setVideoAuditState(int videoAuditState) {
        this.videoAuditState = videoAuditState;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoReason() {
        return videoReason;
    }

    public void setVideoReason(String videoReason) {
        this.videoReason = videoReason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public int getEvalAuditState() {
        return evalAuditState;
    }

    public void setEvalAuditState(int evalAuditState) {
        this.evalAuditState = evalAuditState;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Every field is a String, including the ones whose names suggest counts, area, floor and
     * year, so nothing here parses or range-checks them.
     */
    public static class RentUnitInfo implements Serializable {
        private String productVersionName;
        private String roomStyle;
        private String face;
        private String usageArea;
        private String bedRoomCnt;
        private String houseMsg;
        private String deepBreath;
        private String hasElevator;
        private String floor;
        private String buildYear;

        /**
         * Returns "-" only when the field is null. For example, after
         * setProductVersionName("Basic") it returns "Basic". After setProductVersionName(null) it
         * returns "" rather than "-", because the setter never stores null. "-" appears only when
         * the field was never set or was left null by a path that bypasses the setter, such as
         * Java deserialization.
         */
        public String getProductVersionName() {
            return productVersionName == null ? "-" : productVersionName;
        }

        public void setProductVersionName(String productVersionName) {
            // A null argument is replaced with an empty string, so once this setter has run, the
            // field is never null.
            this.productVersionName = productVersionName == null ? "" : productVersionName;
        }

        public String getRoomStyle() {
            return roomStyle;
        }

        public void setRoomStyle(String roomStyle) {
            this.roomStyle = roomStyle;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getUsageArea() {
            return usageArea;
        }

        public void setUsageArea(String usageArea) {
            this.usageArea = usageArea;
        }

        public String getBedRoomCnt() {
            return bedRoomCnt;
        }

        public void setBedRoomCnt(String bedRoomCnt) {
            this.bedRoomCnt = bedRoomCnt;
        }

        public String getHouseMsg() {
            return houseMsg;
        }

        public void setHouseMsg(String houseMsg) {
            this.houseMsg = houseMsg;
        }

        public String getDeepBreath() {
            return deepBreath;
        }

        public void setDeepBreath(String deepBreath) {
            this.deepBreath = deepBreath;
        }

        public String getHasElevator() {
            return hasElevator;
        }

        public void setHasElevator(String hasElevator) {
            this.hasElevator = hasElevator;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getBuildYear() {
            return buildYear;
        }

        public void setBuildYear(String buildYear) {
            this.buildYear = buildYear;
        }
    }


    /**
     * A title and value pair plus an int isRequired that reads 0 until set. Nothing here checks
     * that an entry marked required has a non-null value.
     */
    public static class EvaluationShow implements Serializable {
        private String title;
        private String value;
        private int isRequired;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }
    }
}
