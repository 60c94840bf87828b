/*
 * Serializable record of one cancel application, with private fields exposed through plain getters
 * and setters. Each setter stores its value as given and each getter returns it unchanged, and the
 * reason list is returned as the very ArrayList instance the setter received.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查看申请记录详情 对应的 bean
 */
public class BusinessDetailCancelInfo implements Serializable {
    private String id;
    /**
     * An int, so it reads 0 until set, while cancelStatusName stays null; set both so the code and
     * its name agree.
     */
    private int cancelStatus;//审批状态
    private String cancelStatusName;//审批状态名称
    /**
     * houseWhereaboutShow and houseWhereAbout are separate fields that differ only in suffix and
     * capitalization; their getters are getHouseWhereaboutShow and getHouseWhereAbout.
     */
    private String houseWhereaboutShow;
    private String houseWhereAbout;
    /**
     * Declared as ArrayList, which implements Serializable, so the object stays serializable while
     * the list holds Strings; changing the list returned by getCancelReasonList changes this
     * object's contents.
     */
    private ArrayList<String> cancelReasonList;
    private String cancelRemark;
    private String keeperName;
    private String cancelCreateDate;
    private String rejectReason;
    private String rejectName;
    /**
     * Kept apart from cancelReasonList; the class does not keep the single reason and the list in
     * step.
     */
    private String cancelReason;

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

    public ArrayList<String> getCancelReasonList() {
        // Returns the stored reference, or null if no list was ever set.
        return cancelReasonList;
    }

    public void setCancelReasonList(ArrayList<String> cancelReasonList) {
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

    public String getHouseWhereAbout() {
        return houseWhereAbout;
    }

    public void setHouseWhereAbout(String houseWhereAbout) {
        this.houseWhereAbout = houseWhereAbout;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
