/*
 * Describes one entry of a service-score rank list: who the keeper is, their score, and several
 * metrics, most paired with a Desc string. Every field is a String with a plain getter and setter,
 * so numbers, rates and the sort position are carried as text exactly as set. Nothing here parses,
 * formats or ranks them, and unset fields read null.
 */
package com.gallera.service.servicescore.model;

/**
 * 服务分排行榜
 */
public class ServiceScoreRankModel {
    /**
     * 管家id
     */
    private String keeperId;
    /**
     * keeperName through lookCount mirror the TopOne card in ServiceScoreDetail, also as strings.
     * regionName is added here, and TopOne has no counterpart for it.
     */
    private String keeperName;
    private String groupName;
    private String regionName;
    private String keeperPhoto;
    private String serviceScore;
    private String sourceRate;
    private String lookCount;

    /**
     * indexTitle and indexValue form a label-and-value pair, and this class makes no link between
     * them and the other metrics.
     */
    private String indexTitle;
    private String indexValue;
    /**
     * sourceCount pairs with sourceCountDesc. The same value-plus-Desc pattern repeats for
     * sourceRate, signCount, lookCount, commentRate and consecutiveDays, and each Desc is set
     * independently of its value.
     */
    private String sourceCount;
    private String sourceCountDesc;

    public String getIndexTitle() {
        return indexTitle;
    }

    public void setIndexTitle(String indexTitle) {
        this.indexTitle = indexTitle;
    }

    public String getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(String indexValue) {
        this.indexValue = indexValue;
    }

    public String getSourceCount() {
        return sourceCount;
    }

    public void setSourceCount(String sourceCount) {
        this.sourceCount = sourceCount;
    }

    public String getSourceCountDesc() {
        return sourceCountDesc;
    }

    public void setSourceCountDesc(String sourceCountDesc) {
        this.sourceCountDesc = sourceCountDesc;
    }

    private String specialProScoreTip;

    public String getSpecialProScoreTip() {
        return specialProScoreTip;
    }

    public void setSpecialProScoreTip(String specialProScoreTip) {
        this.specialProScoreTip = specialProScoreTip;
    }

    /**
     * This is a String here, while ServiceScoreBean.entryDays is an int. Copying between them
     * needs Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on null
     * or non-digit text.
     */
    private String entryDays;

    public String getEntryDays() {
        return entryDays;
    }

    public void setEntryDays(String entryDays) {
        this.entryDays = entryDays;
    }

    public String getLeftDays() {
        return leftDays;
    }

    public void setLeftDays(String leftDays) {
        this.leftDays = leftDays;
    }

    /**
     * leftDays is a String in both this class and ServiceScoreBean, so it can pass between them
     * unchanged.
     */
    private String leftDays;
    private String commentRate;
    private String signCount;
    private String consecutiveDays;

    /**
     * This is text, so sorting entries by it with String comparison orders "10" before "2". Parse
     * it to an int first when numeric order is needed.
     */
    private String sort;

    private String sourceRateDesc;
    private String signCountDesc;
    private String lookCountDesc;
    private String commentRateDesc;
    private String consecutiveDaysDesc;

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getKeeperPhoto() {
        return keeperPhoto;
    }

    public void setKeeperPhoto(String keeperPhoto) {
        this.keeperPhoto = keeperPhoto;
    }

    /**
     * This shares its name with ServiceScoreDetail.serviceScore, which is a whole
     * ServiceScoreBean; here it is only the score text.
     */
    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getSourceRate() {
        return sourceRate;
    }

    public void setSourceRate(String sourceRate) {
        this.sourceRate = sourceRate;
    }

    public String getLookCount() {
        return lookCount;
    }

    public void setLookCount(String lookCount) {
        this.lookCount = lookCount;
    }

    public String getCommentRate() {
        return commentRate;
    }

    public void setCommentRate(String commentRate) {
        this.commentRate = commentRate;
    }

    public String getConsecutiveDays() {
        return consecutiveDays;
    }

    public void setConsecutiveDays(String consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }

    public String getSourceRateDesc() {
        return sourceRateDesc;
    }

    public void setSourceRateDesc(String sourceRateDesc) {
        this.sourceRateDesc = sourceRateDesc;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getSignCountDesc() {
        return signCountDesc;
    }

    public void setSignCountDesc(String signCountDesc) {
        this.signCountDesc = signCountDesc;
    }

    public String getLookCountDesc() {
        return lookCountDesc;
    }

    public void setLookCountDesc(String lookCountDesc) {
        this.lookCountDesc = lookCountDesc;
    }

    public String getCommentRateDesc() {
        return commentRateDesc;
    }

    public void setCommentRateDesc(String commentRateDesc) {
        this.commentRateDesc = commentRateDesc;
    }

    public String getConsecutiveDaysDesc() {
        return consecutiveDaysDesc;
    }

    public void setConsecutiveDaysDesc(String consecutiveDaysDesc) {
        this.consecutiveDaysDesc = consecutiveDaysDesc;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
