/*
 * Carries seven String fields that describe an opportunity's history: original expansion state,
 * landlord intention, follow state, latest follow start and end times, profit grade and keeper
 * grade. Each field has a plain getter and setter with no logic. Unlike several sibling beans,
 * this class is not Serializable.
 */
package com.gallera.housekeeperhire.model;

public class HistoryBusOppStateModel {
    /**
     * 原始拓展状态
     */
    private String originalBusState;
    /**房东意向**/
    private String ownerIntention;
    /**跟进状态**/
    private String followState;
    /**近次跟进开始时间**/
    private String latestFollowStartTime;
    /**近次跟进结束时间**/
    private String latestFollowEndTime;
    /**盈利等级**/
    private String profitGrade;
    /**管家经济能力等级**/
    private String keeperGrade;

    public String getOriginalBusState() {
        return originalBusState;
    }

    public void setOriginalBusState(String originalBusState) {
        this.originalBusState = originalBusState;
    }

    public String getOwnerIntention() {
        return ownerIntention;
    }

    public void setOwnerIntention(String ownerIntention) {
        this.ownerIntention = ownerIntention;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    /**
     * The follow times are kept as raw Strings; nothing parses them or checks that the start comes
     * before the end.
     */
    public String getLatestFollowStartTime() {
        return latestFollowStartTime;
    }

    public void setLatestFollowStartTime(String latestFollowStartTime) {
        this.latestFollowStartTime = latestFollowStartTime;
    }

    public String getLatestFollowEndTime() {
        return latestFollowEndTime;
    }

    public void setLatestFollowEndTime(String latestFollowEndTime) {
        this.latestFollowEndTime = latestFollowEndTime;
    }

    /**
     * Both grades are free Strings, with no check on their range or format.
     */
    public String getProfitGrade() {
        return profitGrade;
    }

    public void setProfitGrade(String profitGrade) {
        this.profitGrade = profitGrade;
    }

    public String getKeeperGrade() {
        return keeperGrade;
    }

    public void setKeeperGrade(String keeperGrade) {
        this.keeperGrade = keeperGrade;
    }
}
