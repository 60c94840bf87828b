/*
 * Carries one challenge between two users, with fields prefixed challenge for one side and
 * challenged for the other: names, city, department, required target, forbidden targets and
 * per-side target lists. It extends BaseJson and exposes every field through a plain getter and
 * setter that store and return values as given. Five time and coin fields start as empty strings,
 * so their getters return an empty string rather than null until a setter stores null; the rest
 * start as null.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class AthleticsQuotaBean extends BaseJson {

    private String challengeName;
    private String pkTime = "";
    /**
     * pkResult and resultDesc are kept as text; nothing in this class interprets them.
     */
    private String pkResult;
    private String resultDesc;
    private String challengeMustChosenTarget;
    private String challengedMustChosenTarget;
    /**
     * Both target lists hold ChallengedUserBean entries, one list per side.
     */
    private List<ChallengedUserBean> challengeUserTarget;
    private List<ChallengedUserBean> challengedUserTarget;
    /**
     * Forbidden targets are plain strings, unlike the target lists above.
     */
    private List<String> challengedForbiddenTarget;
    private List<String> challengeForbiddenTarget;
    private String challengedName;
    private String challengeCityName;
    private String challengeDeptName;
    private String challengedCityName;
    private String challengedDeptName;
    private String id;
    /**
     * The only boxed numeric field here; every other field is a String or a list.
     */
    private Integer bets;
    private String endTime = "";
    private String updateTime = "";
    private String pullDataTime = "";
    /**
     * Kept as text like the other defaulted fields; no number parsing happens in this class.
     */
    private String coinCountChange = "";

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getChallengeMustChosenTarget() {
        return challengeMustChosenTarget;
    }

    public void setChallengeMustChosenTarget(String challengeMustChosenTarget) {
        this.challengeMustChosenTarget = challengeMustChosenTarget;
    }

    /**
     * Each side has one required target as a single string, against a list of forbidden ones.
     */
    public String getChallengedMustChosenTarget() {
        return challengedMustChosenTarget;
    }

    public void setChallengedMustChosenTarget(String challengedMustChosenTarget) {
        this.challengedMustChosenTarget = challengedMustChosenTarget;
    }

    public String getChallengedCityName() {
        return challengedCityName;
    }

    public void setChallengedCityName(String challengedCityName) {
        this.challengedCityName = challengedCityName;
    }

    public String getChallengedDeptName() {
        return challengedDeptName;
    }

    public void setChallengedDeptName(String challengedDeptName) {
        this.challengedDeptName = challengedDeptName;
    }

    public String getChallengeCityName() {
        return challengeCityName;
    }

    public void setChallengeCityName(String challengeCityName) {
        this.challengeCityName = challengeCityName;
    }

    public String getChallengeDeptName() {
        return challengeDeptName;
    }

    public void setChallengeDeptName(String challengeDeptName) {
        this.challengeDeptName = challengeDeptName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ChallengedUserBean> getChallengedUserTarget() {
        return challengedUserTarget;
    }

    /**
     * List setters keep the caller's list itself, so later changes to that list show through the
     * getter.
     */
    public void setChallengedUserTarget(List<ChallengedUserBean> challengedUserTarget) {
        this.challengedUserTarget = challengedUserTarget;
    }

    /**
     * Null until set; unboxing the result into an int throws NullPointerException in that case.
     */
    public Integer getBets() {
        return bets;
    }

    public void setBets(Integer bets) {
        this.bets = bets;
    }

    public List<ChallengedUserBean> getChallengeUserTarget() {
        return challengeUserTarget;
    }

    public void setChallengeUserTarget(List<ChallengedUserBean> challengeUserTarget) {
        this.challengeUserTarget = challengeUserTarget;
    }

    public List<String> getChallengedForbiddenTarget() {
        return challengedForbiddenTarget;
    }

    public void setChallengedForbiddenTarget(List<String> challengedForbiddenTarget) {
        this.challengedForbiddenTarget = challengedForbiddenTarget;
    }

    public List<String> getChallengeForbiddenTarget() {
        return challengeForbiddenTarget;
    }

    public void setChallengeForbiddenTarget(List<String> challengeForbiddenTarget) {
        this.challengeForbiddenTarget = challengeForbiddenTarget;
    }

    public String getPkTime() {
        return pkTime;
    }

    public void setPkTime(String pkTime) {
        this.pkTime = pkTime;
    }

    public String getPkResult() {
        return pkResult;
    }

    public void setPkResult(String pkResult) {
        this.pkResult = pkResult;
    }

    public String getPullDataTime() {
        return pullDataTime;
    }

    public void setPullDataTime(String pullDataTime) {
        this.pullDataTime = pullDataTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getChallengedName() {
        return challengedName;
    }

    public void setChallengedName(String challengedName) {
        this.challengedName = challengedName;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCoinCountChange() {
        return coinCountChange;
    }

    public void setCoinCountChange(String coinCountChange) {
        this.coinCountChange = coinCountChange;
    }
}
