/*
 * Describes one cancellation entry: its reasons, remark, operator and time, any rejection reason
 * and rejecting person, an id, a numeric status with its display name and a linked-house label.
 * Fields are stored as given, and dates stay as text.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class RenewBusinessDetailCancelInfo {

    //取消原因
    private List<String> cancelReasonList;
    //备注
    private String cancelRemark;
    //操作人
    private String keeperName;
    //操作时间
    private String cancelCreateDate;
    //驳回原因
    private String rejectReason;
    //驳回人
    private String rejectName;


    private String id;
    /**
     * cancelStatus and cancelStatusName are set separately, so nothing keeps the name matching the
     * number; a status never set reads as 0.
     */
    private int cancelStatus;
    private String cancelStatusName;
    private String houseWhereaboutShow;   //关联房源

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(int cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getCancelStatusName() {
        return cancelStatusName;
    }

    public void setCancelStatusName(String cancelStatusName) {
        this.cancelStatusName = cancelStatusName;
    }

    public String getHouseWhereaboutShow() {
        return houseWhereaboutShow;
    }

    public void setHouseWhereaboutShow(String houseWhereaboutShow) {
        this.houseWhereaboutShow = houseWhereaboutShow;
    }

    /**
     * Returns the stored list itself; it may be null or empty, or hold several reasons.
     */
    public List<String> getCancelReasonList() {
        return cancelReasonList;
    }

    public void setCancelReasonList(List<String> cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getCancelCreateDate() {
        return cancelCreateDate;
    }

    /**
     * Accepts any string; no date format is parsed or checked.
     */
    public void setCancelCreateDate(String cancelCreateDate) {
        this.cancelCreateDate = cancelCreateDate;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRejectName() {
        return rejectName;
    }

    public void setRejectName(String rejectName) {
        this.rejectName = rejectName;
    }
}
