/*
 * Carries grading data for a business opportunity as Serializable string fields, read and written
 * through plain getters and setters. No accessor validates or converts a value, so a null or empty
 * string a caller sets comes back unchanged. Any field never set stays null.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 *  业主分级
 */
public class HireBusOppGrade implements Serializable {
    //分级类型
    private String gradeType;

    //商机属性
    private String busGradeInfo;

    //业主分层
    private String keeperGradeInfo;

    //楼盘分级
    private String villageGradeInfo;

    //当前展示业主分层
    private String ownerType;
    //   策略和谈判工具
    private String strategyContent;

    /**
     * Text of the negotiation tool, kept apart from its link in negotiationToolUrl so either can
     * be present without the other.
     */
    private String negotiationToolContent;

    /**
     * Link for the negotiation tool, stored as a plain string; nothing here checks its format.
     */
    private String negotiationToolUrl;

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public String getBusGradeInfo() {
        return busGradeInfo;
    }

    public void setBusGradeInfo(String busGradeInfo) {
        this.busGradeInfo = busGradeInfo;
    }

    public String getKeeperGradeInfo() {
        return keeperGradeInfo;
    }

    public void setKeeperGradeInfo(String keeperGradeInfo) {
        this.keeperGradeInfo = keeperGradeInfo;
    }

    public String getVillageGradeInfo() {
        return villageGradeInfo;
    }

    public void setVillageGradeInfo(String villageGradeInfo) {
        this.villageGradeInfo = villageGradeInfo;
    }

    public String getOwnerType() {
        return ownerType;
    }

    /**
     * ownerType is separate from keeperGradeInfo, so setting one does not update the other.
     */
    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getStrategyContent() {
        return strategyContent;
    }

    public void setStrategyContent(String strategyContent) {
        this.strategyContent = strategyContent;
    }

    public String getNegotiationToolContent() {
        return negotiationToolContent;
    }

    public void setNegotiationToolContent(String negotiationToolContent) {
        this.negotiationToolContent = negotiationToolContent;
    }

    public String getNegotiationToolUrl() {
        return negotiationToolUrl;
    }

    public void setNegotiationToolUrl(String negotiationToolUrl) {
        this.negotiationToolUrl = negotiationToolUrl;
    }
}
