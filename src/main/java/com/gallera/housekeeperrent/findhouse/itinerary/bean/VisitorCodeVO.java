package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * The visitor code of a viewing order: its status text and the operation it offers.
 */
public class VisitorCodeVO {
    private String statusDesc;
    private String operateDesc;

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getOperateDesc() {
        return operateDesc;
    }

    public void setOperateDesc(String operateDesc) {
        this.operateDesc = operateDesc;
    }
}
