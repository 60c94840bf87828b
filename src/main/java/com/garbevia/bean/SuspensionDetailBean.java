/*
 * Holds the details of one suspension request: the people and phones involved, dates, type and
 * reasons at two levels, result and reject fields, photos and two attachment lists. Every field is
 * public and most also have a getter and setter that read or write it directly, so both paths see
 * the same value. Attachment is a static nested holder for a file path, a file type and a video
 * cover.
 */
package com.garbevia.bean;

import java.util.List;

public class SuspensionDetailBean {

    public String zeName;
    public String zePhone;
    public String roomNumber;
    public String applyDate;

    public String suspensionType;
    public String suspensionReason;
    public String suspensionInfo;
    public String suspensionReasonDesc;
    public String agreeDate;
    /**
     * picList holds image references as plain strings, separate from the two Attachment lists.
     */
    public List<String> picList;
    public String zoPhone;
    public String zoName;
    public String suspensionResult;
    public String suspensionResultDesc;
    public String suspensionOver;
    public String suspensionReject;
    public String suspensionSecondReason;
    /**
     * orderCode has no accessor pair, so code reading through getters alone never sees it.
     */
    public String orderCode;
    public String suspensionSecondReasonDesc;

    public String leaderName;
    public String leaderPhone;
    public String orderZO;
    public String orderZOPhone;

    public String contractCode;
    public String ratingAddress;
    //暂停档位：  1-交付暂停 2-配置暂停 3-想卖先不配
    public String branchType;

    /**
     * Both attachment lists use the nested Attachment type and stay null until assigned, so
     * iterate only after a null check.
     */
    public List<Attachment> zeAttachments;// z配置 提交附件

    public List<Attachment> zoAttachments;// ZKL提交附件

    public String agreeSuspensionInfo;


    /**
     * The accessors that follow add no checks or conversion: a setter stores exactly what it gets,
     * null included, and a getter returns the field as it stands.
     */
    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean.
     */
    public List<String> getPicList() {
        return picList;
    }

    /**
     * Keeps the caller's list reference; later edits the caller makes to that list show here too.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getSuspensionResult() {
        return suspensionResult;
    }

    public void setSuspensionResult(String suspensionResult) {
        this.suspensionResult = suspensionResult;
    }

    public String getSuspensionResultDesc() {
        return suspensionResultDesc;
    }

    public void setSuspensionResultDesc(String suspensionResultDesc) {
        this.suspensionResultDesc = suspensionResultDesc;
    }

    public String getSuspensionOver() {
        return suspensionOver;
    }

    public void setSuspensionOver(String suspensionOver) {
        this.suspensionOver = suspensionOver;
    }

    public String getSuspensionReject() {
        return suspensionReject;
    }

    public void setSuspensionReject(String suspensionReject) {
        this.suspensionReject = suspensionReject;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    /**
     * orderZO and orderZOPhone sit beside zoName and zoPhone as separate fields, and each accessor
     * touches only its own field.
     */
    public String getOrderZO() {
        return orderZO;
    }

    public void setOrderZO(String orderZO) {
        this.orderZO = orderZO;
    }

    public String getOrderZOPhone() {
        return orderZOPhone;
    }

    public void setOrderZOPhone(String orderZOPhone) {
        this.orderZOPhone = orderZOPhone;
    }

    public String getZoName() {
        return zoName;
    }

    public void setZoName(String zoName) {
        this.zoName = zoName;
    }

    /**
     * suspensionType is free text here; no parsing or range check happens on set.
     */
    public String getSuspensionType() {
        return suspensionType;
    }

    public void setSuspensionType(String suspensionType) {
        this.suspensionType = suspensionType;
    }

    public String getZoPhone() {
        return zoPhone;
    }

    public void setZoPhone(String zoPhone) {
        this.zoPhone = zoPhone;
    }

    public String getZeName() {
        return zeName;
    }

    public void setZeName(String zeName) {
        this.zeName = zeName;
    }

    public String getSuspensionReason() {
        return suspensionReason;
    }

    public void setSuspensionReason(String suspensionReason) {
        this.suspensionReason = suspensionReason;
    }

    public String getSuspensionReasonDesc() {
        return suspensionReasonDesc;
    }

    public void setSuspensionReasonDesc(String suspensionReasonDesc) {
        this.suspensionReasonDesc = suspensionReasonDesc;
    }

    /**
     * The second-level reason and its description are set and read independently of the
     * first-level pair.
     */
    public String getSuspensionSecondReason() {
        return suspensionSecondReason;
    }

    public void setSuspensionSecondReason(String suspensionSecondReason) {
        this.suspensionSecondReason = suspensionSecondReason;
    }

    public String getSuspensionSecondReasonDesc() {
        return suspensionSecondReasonDesc;
    }

    public void setSuspensionSecondReasonDesc(String suspensionSecondReasonDesc) {
        this.suspensionSecondReasonDesc = suspensionSecondReasonDesc;
    }

    public String getZePhone() {
        return zePhone;
    }

    public void setZePhone(String zePhone) {
        this.zePhone = zePhone;
    }

    public String getSuspensionInfo() {
        return suspensionInfo;
    }

    public void setSuspensionInfo(String suspensionInfo) {
        this.suspensionInfo = suspensionInfo;
    }

    /**
     * agreeDate is stored as a string, so any date math needs parsing first.
     */
    public String getAgreeDate() {
        return agreeDate;
    }

    public void setAgreeDate(String agreeDate) {
        this.agreeDate = agreeDate;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    /**
     * Returns the list reference held in the field; a null field returns null.
     */
    public List<Attachment> getZeAttachments() {
        return zeAttachments;
    }

    public void setZeAttachments(List<Attachment> zeAttachments) {
        this.zeAttachments = zeAttachments;
    }

    public List<Attachment> getZoAttachments() {
        return zoAttachments;
    }

    public void setZoAttachments(List<Attachment> zoAttachments) {
        this.zoAttachments = zoAttachments;
    }

    /**
     * Returns the tier as text, e.g. "2" rather than 2; SuspensionOrderBean.SuspensionOrderList
     * keeps branchType as an int, so comparisons need the matching form.
     */
    public String getBranchType() {
        return branchType;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public String getAgreeSuspensionInfo() {
        return agreeSuspensionInfo;
    }

    public void setAgreeSuspensionInfo(String agreeSuspensionInfo) {
        this.agreeSuspensionInfo = agreeSuspensionInfo;
    }


    /**
     * Static nested class, so it can be created without a SuspensionDetailBean instance; its
     * fields are private and reached only through the accessors below.
     */
    public static class Attachment {

        private String filePath;
        private String fileType;
        //视频封面
        private String videoCover;

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        /**
         * fileType is stored as given; no setter here checks it against filePath or videoCover.
         */
        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
