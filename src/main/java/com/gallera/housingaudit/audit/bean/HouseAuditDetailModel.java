/*
 * Holds the detail of one house audit as received: identifiers, location, status text, submit
 * time, names and phones for three contact roles, standard text and link, an operation history,
 * feedback, a refusal reason with its title, a remark, and tip text with its link. Every member is
 * a plain getter or setter with no validation or derived value, and each field is null until set.
 */
package com.gallera.housingaudit.audit.bean;

import java.util.List;

/**
 * Module:   HouseAuditDetailModel.java
 * <p>
 * Description: 房源审核详情
 */

public class HouseAuditDetailModel {
    private String id;
    private String houseSourceCode;     // 房源ID
    private String location;     // 位置
    /**
     * A status held as a String, not the int codes used elsewhere, so it is compared as text.
     */
    private String type;     // 状态
    private String zaldevexVersion;
    private String roomStyle;     // 房间风格
    private String submitTime;     // 提交时间
    /**
     * Each role's name and phone are separate strings; nothing ties them, so one can be set
     * without the other.
     */
    private String configManagerName;
    private String configManagerPhone;
    private String belongManagerName;
    private String belongManagerPhone;
    private String directorName;
    private String directorPhone;
    private String standardHref;
    /**
     * Null until set, and the getter returns the same list, so changes through it alter this
     * model.
     */
    private List<String> standardList;
    /**
     * Entries keep the order of the list as set; no sorting by operateTime happens here.
     */
    private List<AuditHistoryModel> auditHistorys;
    private String feedback;
    /**
     * houseFrame and frameUrl are stored independently; neither is derived from the other.
     */
    private String houseFrame;
    private String frameUrl;
    private String orderNo;// 工单ID
    private String imgAuditTip;//提示语

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getRefuseReasonTitle() {
        return refuseReasonTitle;
    }

    public void setRefuseReasonTitle(String refuseReasonTitle) {
        this.refuseReasonTitle = refuseReasonTitle;
    }

    /**
     * Declared below their accessors; field order has no effect. The reason and its title are
     * separate strings and may be set independently.
     */
    private String refuseReason;
    private String refuseReasonTitle;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public String getImgAuditTipUrl() {
        return imgAuditTipUrl;
    }

    public void setImgAuditTipUrl(String imgAuditTipUrl) {
        this.imgAuditTipUrl = imgAuditTipUrl;
    }

    /**
     * The link that goes with imgAuditTip; either may be null while the other is set.
     */
    private String imgAuditTipUrl;//审核提示跳转

    public String getImgAuditTip() {
        return imgAuditTip;
    }

    public void setImgAuditTip(String imgAuditTip) {
        this.imgAuditTip = imgAuditTip;
    }

    /**
     * Plain string, null until set, with no accessors besides the pair below.
     */
    private String invId;


    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }


    public String getStandardHref() {
        return standardHref;
    }

    public void setStandardHref(String standardHref) {
        this.standardHref = standardHref;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZaldevexVersion() {
        return zaldevexVersion;
    }

    public void setZaldevexVersion(String zaldevexVersion) {
        this.zaldevexVersion = zaldevexVersion;
    }

    public String getRoomStyle() {
        return roomStyle;
    }

    public void setRoomStyle(String roomStyle) {
        this.roomStyle = roomStyle;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getConfigManagerName() {
        return configManagerName;
    }

    public void setConfigManagerName(String configManagerName) {
        this.configManagerName = configManagerName;
    }

    public String getConfigManagerPhone() {
        return configManagerPhone;
    }

    public void setConfigManagerPhone(String configManagerPhone) {
        this.configManagerPhone = configManagerPhone;
    }

    public String getBelongManagerName() {
        return belongManagerName;
    }

    public void setBelongManagerName(String belongManagerName) {
        this.belongManagerName = belongManagerName;
    }

    public String getBelongManagerPhone() {
        return belongManagerPhone;
    }

    public void setBelongManagerPhone(String belongManagerPhone) {
        this.belongManagerPhone = belongManagerPhone;
    }

    public String getDirectorName() {
        return directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public String getDirectorPhone() {
        return directorPhone;
    }

    public void setDirectorPhone(String directorPhone) {
        this.directorPhone = directorPhone;
    }

    public List<String> getStandardList() {
        return standardList;
    }

    public void setStandardList(List<String> standardList) {
        this.standardList = standardList;
    }

    public List<AuditHistoryModel> getAuditHistorys() {
        return auditHistorys;
    }

    public void setAuditHistorys(List<AuditHistoryModel> auditHistorys) {
        this.auditHistorys = auditHistorys;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getHouseFrame() {
        return houseFrame;
    }

    public void setHouseFrame(String houseFrame) {
        this.houseFrame = houseFrame;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Static nested, so history entries can be created without an outer model instance.
     */
    public static class AuditHistoryModel{
        /**
         * Kept as the string received; nothing here parses or orders it as a time.
         */
        private String operateTime;
        private String operateLog;

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getOperateLog() {
            return operateLog;
        }

        public void setOperateLog(String operateLog) {
            this.operateLog = operateLog;
        }
    }
}
