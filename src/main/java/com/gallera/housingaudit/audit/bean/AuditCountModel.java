/*
 * Holds counts of pending, done, passed and rejected audit items, split by kind, as plain fields
 * with getters and setters. Nothing here derives one count from another or checks them, and any
 * field never set reads as 0.
 */
package com.gallera.housingaudit.audit.bean;

/**
 * Module:   AuditCountModel.java
 * <p>
 * Description: 待审核数量统计
 */

public class AuditCountModel {
    /**
     * Stored on its own; setting the per-kind counts below does not change this total, so it is
     * only a sum if the sender made it one.
     */
    private int waitAuditSum;
    private int vrWaitAuditNum;
    private int layoutWaitAuditNum;

    public int getMetaVideoWaitAuditNum() {
        return metaVideoWaitAuditNum;
    }

    public void setMetaVideoWaitAuditNum(int metaVideoWaitAuditNum) {
        this.metaVideoWaitAuditNum = metaVideoWaitAuditNum;
    }

    /**
     * Declared below its accessors; field order has no effect on behavior.
     */
    private int metaVideoWaitAuditNum;

    public int getMansionEvaluateWaitAuditNum() {
        return mansionEvaluateWaitAuditNum;
    }

    public void setMansionEvaluateWaitAuditNum(int mansionEvaluateWaitAuditNum) {
        this.mansionEvaluateWaitAuditNum = mansionEvaluateWaitAuditNum;
    }

    private int mansionEvaluateWaitAuditNum;

    public int getLayoutWaitAuditNum() {
        return layoutWaitAuditNum;
    }

    public void setLayoutWaitAuditNum(int layoutWaitAuditNum) {
        this.layoutWaitAuditNum = layoutWaitAuditNum;
    }

    public int getVrWaitAuditNum() {
        return vrWaitAuditNum;
    }

    public void setVrWaitAuditNum(int vrWaitAuditNum) {
        this.vrWaitAuditNum = vrWaitAuditNum;
    }

    public int getWaitAuditSum() {
        return waitAuditSum;
    }

    public void setWaitAuditSum(int waitAuditSum) {
        this.waitAuditSum = waitAuditSum;
    }

    /**
     * Each of these five counts is independent; no rule here keeps, for example, passNum plus
     * rejectNum within auditNum.
     */
    private int auditNum;
    private int passNum;
    private int rejectNum;
    private int videoWaitAuditNum;
    private int picWaitAuditNum;

    public int getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(int auditNum) {
        this.auditNum = auditNum;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public int getRejectNum() {
        return rejectNum;
    }

    public void setRejectNum(int rejectNum) {
        this.rejectNum = rejectNum;
    }

    public int getVideoWaitAuditNum() {
        return videoWaitAuditNum;
    }

    public void setVideoWaitAuditNum(int videoWaitAuditNum) {
        this.videoWaitAuditNum = videoWaitAuditNum;
    }

    public int getPicWaitAuditNum() {
        return picWaitAuditNum;
    }

    public void setPicWaitAuditNum(int picWaitAuditNum) {
        this.picWaitAuditNum = picWaitAuditNum;
    }

}
