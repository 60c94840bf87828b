/*
 * Holds a keeper grade detail as plain fields, three int flags and two lists, with accessors and
 * one derived value. getRuleDescriptionStr turns the rule lines into one display string and
 * returns "" when there are none. The bean implements Serializable. Both lists are declared as
 * ArrayList, and their setters take ArrayList while their getters hand them out as List, so the
 * stored fields stay a serializable list type.
 */
package com.gallera.housekeeperhire.model.gainlevel;

import android.text.TextUtils;

import com.gallera.housekeeperhire.model.PredictSignRateBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KeeperLevelDetailBean implements Serializable {

    private String automaticAssignmentPrompt;

    /**
     * The three flags default to 0 when never set. The class reads none of them, and no getter
     * uses them to hide or show the fields they sit next to.
     */
    private int keeperGradeInfoFlag;
    private int predictSignRateFlag;
    private int predictSignTimeFlag;

    private String title;
    private String keeperGradeInfo; //管家评级信息
    private int keeperGradeInfoCode; //管家评级类型
    /**
     * Kept as an int beside the two time strings; setting it does not clear predictSignStartTime
     * or predictSignEndTime, and the times are not checked against it.
     */
    private int canPredictSignTime;
    private String predictSignStartTime;
    private String predictSignRateTips;

    private String lastModifyTimeStr; //上次评级时间
    /**
     * predictSignRate and predictSignRateStr are stored separately. Setting one does not update
     * the other, so a caller must set both to keep them in step.
     */
    private int predictSignRate; //预计签约概率
    private String predictSignRateStr; //预计签约率字段，自由展示某种文案
    /**
     * Java serialization of this bean also writes each PredictSignRateBean element, which
     * therefore must itself be serializable.
     */
    private ArrayList<PredictSignRateBean> predictSignRateList;

    private String predictSignEndTime;

    private String busStageCode;
    private ArrayList<String> ruleDescription;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAutomaticAssignmentPrompt() {
        return automaticAssignmentPrompt;
    }

    public void setAutomaticAssignmentPrompt(String automaticAssignmentPrompt) {
        this.automaticAssignmentPrompt = automaticAssignmentPrompt;
    }

    public int getKeeperGradeInfoFlag() {
        return keeperGradeInfoFlag;
    }

    public void setKeeperGradeInfoFlag(int keeperGradeInfoFlag) {
        this.keeperGradeInfoFlag = keeperGradeInfoFlag;
    }

    public int getPredictSignRateFlag() {
        return predictSignRateFlag;
    }

    public void setPredictSignRateFlag(int predictSignRateFlag) {
        this.predictSignRateFlag = predictSignRateFlag;
    }

    public int getPredictSignTimeFlag() {
        return predictSignTimeFlag;
    }

    public void setPredictSignTimeFlag(int predictSignTimeFlag) {
        this.predictSignTimeFlag = predictSignTimeFlag;
    }

    public String getKeeperGradeInfo() {
        return keeperGradeInfo;
    }

    public void setKeeperGradeInfo(String keeperGradeInfo) {
        this.keeperGradeInfo = keeperGradeInfo;
    }

    public int getKeeperGradeInfoCode() {
        return keeperGradeInfoCode;
    }

    public void setKeeperGradeInfoCode(int keeperGradeInfoCode) {
        this.keeperGradeInfoCode = keeperGradeInfoCode;
    }

    public String getLastModifyTimeStr() {
        return lastModifyTimeStr;
    }

    public void setLastModifyTimeStr(String lastModifyTimeStr) {
        this.lastModifyTimeStr = lastModifyTimeStr;
    }

    public int getPredictSignRate() {
        return predictSignRate;
    }

    public void setPredictSignRate(int predictSignRate) {
        this.predictSignRate = predictSignRate;
    }

    public String getPredictSignRateStr() {
        return predictSignRateStr;
    }

    public void setPredictSignRateStr(String predictSignRateStr) {
        this.predictSignRateStr = predictSignRateStr;
    }

    public String getPredictSignStartTime() {
        return predictSignStartTime;
    }

    public void setPredictSignStartTime(String predictSignStartTime) {
        this.predictSignStartTime = predictSignStartTime;
    }

    public String getPredictSignEndTime() {
        return predictSignEndTime;
    }

    public void setPredictSignEndTime(String predictSignEndTime) {
        this.predictSignEndTime = predictSignEndTime;
    }

    public int getCanPredictSignTime() {
        return canPredictSignTime;
    }

    public void setCanPredictSignTime(int canPredictSignTime) {
        this.canPredictSignTime = canPredictSignTime;
    }

    public String getPredictSignRateTips() {
        return predictSignRateTips;
    }

    public void setPredictSignRateTips(String predictSignRateTips) {
        this.predictSignRateTips = predictSignRateTips;
    }

    public String getBusStageCode() {
        return busStageCode;
    }

    public void setBusStageCode(String busStageCode) {
        this.busStageCode = busStageCode;
    }

    /**
     * Returns the stored list itself, not a copy. The setter takes ArrayList, so the field can
     * only ever hold an ArrayList.
     */
    public List<String> getRuleDescription() {
        return ruleDescription;
    }

    public void setRuleDescription(ArrayList<String> ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    public List<PredictSignRateBean> getPredictSignRateList() {
        return predictSignRateList;
    }

    public void setPredictSignRateList(ArrayList<PredictSignRateBean> predictSignRateList) {
        this.predictSignRateList = predictSignRateList;
    }

    /**
     * Joins the lines with a newline. For example, ["a", "b"] gives "a\nb", a one-element list
     * gives that element, and a null or empty list gives "".
     */
    public String getRuleDescriptionStr(){
        // The null check is needed because TextUtils.join iterates over the list it is given. For
        // an empty list the size check gives the same "" that joining would.
        if(ruleDescription != null && ruleDescription.size() > 0){
            return TextUtils.join("\n", ruleDescription);
        }
        return "";
    }

}
