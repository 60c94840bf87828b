/*
 * Holds seven lists of ParamsStatusModel plus a check-in date, area, workplace and tip text.
 * Unlike RequireMangerParams, it does not extend BaseJson.
 */
package com.gallera.housekeeperrent.bean;

import java.util.ArrayList;

public class RequireMangerParamsV3 {

    public String checkInDate;//入住日期

    /**
     * The seven lists have no accessors and are reached only as public fields, and they stay null
     * until assigned. There are lists for two labels here, while RequireMangerParams carries a
     * third.
     */
    public ArrayList<ParamsStatusModel> userLevelList;// 租客等级
    public ArrayList<ParamsStatusModel> label2List;
    public ArrayList<ParamsStatusModel> commuteTypeList;// 通勤类型
    public ArrayList<ParamsStatusModel> label1List;
    public ArrayList<ParamsStatusModel> personNumList ;//合租人数
    public ArrayList<ParamsStatusModel> leasesList ;
    public ArrayList<ParamsStatusModel> psychoList ;// 租金

    public String intentCircle;
    public String workPlace;//上班地点
    public String tips;//提示语

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIntentCircle() {
        return intentCircle;
    }

    public void setIntentCircle(String intentCircle) {
        this.intentCircle = intentCircle;
    }


    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }


    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
