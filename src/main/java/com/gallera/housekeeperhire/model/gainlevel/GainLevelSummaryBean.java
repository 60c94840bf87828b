/*
 * Holds a grade summary as nine String fields with getters and setters and no logic. Every value
 * is kept as text exactly as set, including the three time fields and the negotiationToolUrl, so
 * callers do any parsing or formatting. Fields that are never set read back as null.
 */
package com.gallera.housekeeperhire.model.gainlevel;

public class GainLevelSummaryBean {

    /**
     * keeperGradeInfo : 管家评级信息
     * lastModifyTimeStr : 上次修改时间
     * ownerType : 业主属性分析
     * strategyContent : 谈单策略
     * negotiationToolContent : 谈单工具
     * negotiationToolUrl : 跳转地址
     * systemGradeLastModifyTime : 系统评级修改时间
     * keeperGradeLastModifyTime : 管家评级修改时间
     * systemGradeInfo : 系统评级信息
     */

    private String keeperGradeInfo;
    /**
     * lastModifyTimeStr is stored on its own. Setting systemGradeLastModifyTime or
     * keeperGradeLastModifyTime does not update it, and nothing picks the later of the two.
     */
    private String lastModifyTimeStr;
    private String ownerType;
    private String strategyContent;
    private String negotiationToolContent;
    /**
     * Stored as given; nothing here checks that the string is a well-formed address.
     */
    private String negotiationToolUrl;
    private String systemGradeLastModifyTime;
    private String keeperGradeLastModifyTime;
    /**
     * Set separately from keeperGradeInfo; the class neither compares the two grades nor picks one
     * over the other.
     */
    private String systemGradeInfo;

    public String getSystemGradeInfo() {
        return systemGradeInfo;
    }

    public void setSystemGradeInfo(String systemGradeInfo) {
        this.systemGradeInfo = systemGradeInfo;
    }

    public String getKeeperGradeInfo() {
        return keeperGradeInfo;
    }

    public void setKeeperGradeInfo(String keeperGradeInfo) {
        this.keeperGradeInfo = keeperGradeInfo;
    }

    public String getLastModifyTimeStr() {
        return lastModifyTimeStr;
    }

    public void setLastModifyTimeStr(String lastModifyTimeStr) {
        this.lastModifyTimeStr = lastModifyTimeStr;
    }

    public String getOwnerType() {
        return ownerType;
    }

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

    public String getSystemGradeLastModifyTime() {
        return systemGradeLastModifyTime;
    }

    public void setSystemGradeLastModifyTime(String systemGradeLastModifyTime) {
        this.systemGradeLastModifyTime = systemGradeLastModifyTime;
    }

    public String getKeeperGradeLastModifyTime() {
        return keeperGradeLastModifyTime;
    }

    public void setKeeperGradeLastModifyTime(String keeperGradeLastModifyTime) {
        this.keeperGradeLastModifyTime = keeperGradeLastModifyTime;
    }

}
