/*
 * Holds the ids needed for the detail view of an opportunity that already has a quote: survey
 * order record id, survey record code, village id and opportunity id. getGoodHouseHaveQuoteModel
 * copies these from a BusinessDetailLifeInfoBean, taking two from its opportunity info and two
 * from its survey info.
 */
package com.gallera.housekeeperhire.model.busoppdetail;

import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.BusoppDetailSurveyInfo;

import java.io.Serializable;

/**
 * function: 首选好房 业务详情已有报价内容实体类
 */
public class GoodHouseBusoppDetailHaveQuoteModel implements Serializable {
    //勘察单记录id
    private String surveyOrderRecordId;
    //勘察单号
    private String surveyRecordCode;
    //房源基本情况中查看
    private String villageId;
    private String busOppId;

    public String getSurveyOrderRecordId() {
        return surveyOrderRecordId;
    }

    public void setSurveyOrderRecordId(String surveyOrderRecordId) {
        this.surveyOrderRecordId = surveyOrderRecordId;
    }

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    /**
     * Neither getBusOppInfo() nor getSurveyInfo() is checked, so both must be non-null or a
     * NullPointerException is thrown. villageId comes from the opportunity info, not the survey
     * info, even though it is set after the survey fields.
     */
    public static GoodHouseBusoppDetailHaveQuoteModel getGoodHouseHaveQuoteModel(BusinessDetailLifeInfoBean lifeInfoBean) {
        GoodHouseBusoppDetailHaveQuoteModel model = new GoodHouseBusoppDetailHaveQuoteModel();

        BusOppInfoModel busOppInfo = lifeInfoBean.getBusOppInfo();
        BusoppDetailSurveyInfo surveyInfo = lifeInfoBean.getSurveyInfo();

        //BusOppInfoModel
        model.setBusOppId(busOppInfo.getBusOppId());

        //BusoppDetailSurveyInfo
        model.setSurveyOrderRecordId(surveyInfo.getSurveyOrderRecordId());//勘察单id;
        model.setSurveyRecordCode(surveyInfo.getSurveyRecordCode());//勘察单编号;
        model.setVillageId(busOppInfo.getVillageId());
        return model;
    }
}
