/*
 * Groups several separately typed records (info, remark, grade, survey details, an owner portrait,
 * a survey picture and bottom button data) into one Serializable object, with getter and setter
 * pairs that only store and return references. Each field starts null and is set on its own, so
 * any of them may be absent when read, and callers need a null check before reaching into one.
 * Serializing this object also requires every set field's type to be serializable, which this
 * class does not enforce.
 */
package com.gallera.housekeeperhire.model.historybusopp;

import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.BusinessDetailNewestRemark;
import com.gallera.housekeeperhire.model.BusoppDetailSurveyInfo;
import com.gallera.housekeeperhire.model.HireBusOppGrade;
import com.gallera.housekeeperhire.model.HousePicture;
import com.gallera.housekeeperhire.model.NewButtonInfo;

import java.io.Serializable;

public class HistoryBusoppDetailModel implements Serializable {
    private BusOppInfoModel busOppInfo;
    private BusinessDetailNewestRemark busOppRemark;
    private HireBusOppGrade busOppGradeInfo;
    private BusoppDetailSurveyInfo surveyInfo;
    /**
     * Typed as the nested OwnerPicModel class of BusinessDetailLifeInfoBean, so changes to that
     * nested class change this field's type directly.
     */
    private BusinessDetailLifeInfoBean.OwnerPicModel ownerPortrait;
    private HousePicture surveyPicture;
    private NewButtonInfo bottomButtonInfo;

    public BusOppInfoModel getBusOppInfo() {
        return busOppInfo;
    }

    public void setBusOppInfo(BusOppInfoModel busOppInfo) {
        this.busOppInfo = busOppInfo;
    }

    public BusinessDetailNewestRemark getBusOppRemark() {
        return busOppRemark;
    }

    public void setBusOppRemark(BusinessDetailNewestRemark busOppRemark) {
        this.busOppRemark = busOppRemark;
    }

    public HireBusOppGrade getBusOppGradeInfo() {
        return busOppGradeInfo;
    }

    public void setBusOppGradeInfo(HireBusOppGrade busOppGradeInfo) {
        this.busOppGradeInfo = busOppGradeInfo;
    }

    public BusoppDetailSurveyInfo getSurveyInfo() {
        return surveyInfo;
    }

    public void setSurveyInfo(BusoppDetailSurveyInfo surveyInfo) {
        this.surveyInfo = surveyInfo;
    }

    public BusinessDetailLifeInfoBean.OwnerPicModel getOwnerPortrait() {
        return ownerPortrait;
    }

    public void setOwnerPortrait(BusinessDetailLifeInfoBean.OwnerPicModel ownerPortrait) {
        this.ownerPortrait = ownerPortrait;
    }

    public HousePicture getSurveyPicture() {
        return surveyPicture;
    }

    public void setSurveyPicture(HousePicture surveyPicture) {
        this.surveyPicture = surveyPicture;
    }

    public NewButtonInfo getBottomButtonInfo() {
        return bottomButtonInfo;
    }

    public void setBottomButtonInfo(NewButtonInfo bottomButtonInfo) {
        this.bottomButtonInfo = bottomButtonInfo;
    }
}
