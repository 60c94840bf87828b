/*
 * Holds one keeper's entry in a service-score ranking as plain string properties. Each field has a
 * matching getter and setter, with no logic, validation or derived values. Every count, rate,
 * score and day figure is kept as text, so the code that fills the object decides its format, and
 * any code that reads it must parse the text before doing arithmetic or numeric ordering. Several
 * metrics have a companion Desc field that holds separate display text.
 */
package com.zaldevex.housekeeperstock.model;

/**
 * There is no constructor and no field initialiser, so any property that is never set reads back
 * as null.
 */
public class ServiceScoreRankModel {

    /**
     * keeperId : 管家id
     * groupName : 组名
     * regionName : 大区名
     * serviceScore : 服务分
     * sourceCount :  服务人数
     * sourceRate : 看房率=看房数/服务人数
     * lookCount : 带看数
     * commentRate : 好评率
     * consecutiveDays : 连续五星好评天数
     * signCount : 签约数
     * indexTitle : 顶部指数描述
     * indexValue :顶部指数数值
     * specialProScoreTip : 特殊产品分说明提示
     * entryDays : 在职时间(天)
     * leftDays : 离职时间(天)
     */

    private String keeperId;
    /**
     * The keeper's name and photo are stored as strings exactly like every other field, and
     * nothing here checks their content.
     */
    private String keeperName;
    private String groupName;
    private String regionName;
    private String keeperPhoto;
    /**
     * serviceScore is a string, so ordering entries by it needs a numeric parse first: compared as
     * text, "9" sorts after "85" because '9' is greater than '8'.
     */
    private String serviceScore;
    private String sourceCount;
    /**
     * sourceRate is stored as supplied. This class never derives it from sourceCount or any other
     * field, so changing a count leaves the rate unchanged.
     */
    private String sourceRate;
    private String lookCount;
    private String commentRate;
    private String consecutiveDays;
    private String signCount;
    /**
     * Each Desc field is display text paired with the metric of the same stem: sourceRate,
     * signCount, lookCount, commentRate and consecutiveDays. Each is set on its own, so updating a
     * value does not update its text.
     */
    private String sourceRateDesc;
    private String signCountDesc;
    private String lookCountDesc;
    private String commentRateDesc;
    private String consecutiveDaysDesc;
    /**
     * If sort holds a number, it has the same text-ordering issue as serviceScore: "10" compares
     * before "2" as strings.
     */
    private String sort;
    //指数名称
    private String indexTitle;
    //指数结果
    private String indexValue;
    //服务人数描述
    private String sourceCountDesc;
    //特殊产品分说明提示
    private String specialProScoreTip;
    //在职时间
    private String entryDays;
    //离职时间
    private String leftDays;


    /**
     * indexTitle and indexValue are independent, and setting one never clears or changes the
     * other.
     */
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

    public String getSourceCount() { return sourceCount; }

    public void setSourceCount(String sourceCount) {
        this.sourceCount = sourceCount;
    }

    public String getSourceCountDesc() {
        return sourceCountDesc;
    }

    public void setSourceCountDesc(String sourceCountDesc) {
        this.sourceCountDesc = sourceCountDesc;
    }

    public String getSpecialProScoreTip() {
        return specialProScoreTip;
    }

    public void setSpecialProScoreTip(String specialProScoreTip) {
        this.specialProScoreTip = specialProScoreTip;
    }

    /**
     * entryDays and leftDays are both day counts held as text. No relation between them is
     * enforced, so both may be set, or both may be null, at the same time.
     */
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


    /**
     * signCount and signCountDesc are written by separate setters, and neither setter touches the
     * other field.
     */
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
