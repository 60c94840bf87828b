/*
 * Gathers the fields shown when a business opportunity already has a quote: opportunity number,
 * status and house id, room counts and building area, and whether a valid contract exists. It also
 * holds the latest quotation with its quote function and size, and the survey order record id. The
 * static getHaveQuoteModel fills these from a BusinessDetailLifeInfoBean one section at a time;
 * the other members are plain accessors.
 */
package com.gallera.housekeeperhire.model.busoppdetail;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailFollowQuestion;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.BusoppDetailSurveyInfo;
import com.gallera.housekeeperhire.model.QuotationInfoMode;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;

import java.io.Serializable;

public class BusoppDetailHaveQuoteModel implements Serializable {

    private String busOppStatus;
    private String busOppNum;
    private String standardId;//房源ID
    private String buildingArea;//建筑面积
    private int toiletCount;//卫生间
    private int bedroom;//卧室
    //是否有维签成交合同 0没有 1有
    private int hasValidContract;
    //报价信息模块是否显示报价
    private int size;
    //最新一次报价信息模块中未报价为”特殊管家“的字段点击跳转URL
    private QuotationInfoMode.QuoteFunction quoteFunction;
    //最新一次报价信息
    private SurveyOfferListItemModel latestQuotation;
    //勘察单id
    private String surveyOrderRecordId;

    /**
     * Each source section (opportunity info, follow-up answers, contract info, quotation info,
     * survey info) is read only when it is non-null. A missing section leaves its fields at Java
     * defaults, null for strings and 0 for ints, so a model is returned even from a mostly empty
     * bean. Only lifeInfoBean itself must be non-null.
     */
    public static BusoppDetailHaveQuoteModel getHaveQuoteModel(BusinessDetailLifeInfoBean lifeInfoBean) {
        BusoppDetailHaveQuoteModel model = new BusoppDetailHaveQuoteModel();

        BusOppInfoModel busOppInfo = lifeInfoBean.getBusOppInfo();
        if (busOppInfo != null) {
            model.setBusOppNum(busOppInfo.getBusOppNum());//业务编号
            model.setBusOppStatus(busOppInfo.getBusOppStatus());//成单审核状态
            model.setStandardId(busOppInfo.getStandardId());//房源编号
        }

        BusinessDetailFollowQuestion followQuestion = lifeInfoBean.getFollowQuestion();
        if (followQuestion != null) {
            // Room counts arrive as text. When HousekeeperUtils.isEmpty reports the text empty the
            // count is 0; otherwise Integer.parseInt converts it. So "3" becomes 3, while "2.5"
            // throws NumberFormatException out of this method.
            int bedroom = HousekeeperUtils.isEmpty(followQuestion.getBedroom()) ? 0 : Integer.parseInt(followQuestion.getBedroom());
            int toilet = HousekeeperUtils.isEmpty(followQuestion.getToilet()) ? 0 : Integer.parseInt(followQuestion.getToilet());
            String buildingArea = followQuestion.getBuildingArea();

            model.setBedroom(bedroom);
            model.setBuildingArea(buildingArea);
            model.setToiletCount(toilet);
        }
        // 0 means "no valid contract" both when the contract info is absent and when it reports 0.
        // getHireContractInfo is called twice: once to test it and once to read it.
        int hasValidContract = lifeInfoBean.getHireContractInfo() != null ? lifeInfoBean.getHireContractInfo().getHasValidContract() : 0;
        model.setHasValidContract(hasValidContract);

        QuotationInfoMode quotationInfo = lifeInfoBean.getQuotationInfo();
        if (quotationInfo != null) {
            model.setLatestQuotation(quotationInfo.getLatestQuotation());
            model.setQuoteFunction(quotationInfo.getQuoteFunction());
            model.setSize(quotationInfo.getSize());
        }

        // Only the survey order record id is taken from the survey info, and it stays null when
        // that section is absent.
        BusoppDetailSurveyInfo surveyInfo = lifeInfoBean.getSurveyInfo();
        if (surveyInfo != null) {
            model.setSurveyOrderRecordId(surveyInfo.getSurveyOrderRecordId());
        }
        return model;
    }

    public String getSurveyOrderRecordId() {
        return surveyOrderRecordId;
    }

    public void setSurveyOrderRecordId(String surveyOrderRecordId) {
        this.surveyOrderRecordId = surveyOrderRecordId;
    }

    public QuotationInfoMode.QuoteFunction getQuoteFunction() {
        return quoteFunction;
    }

    public void setQuoteFunction(QuotationInfoMode.QuoteFunction quoteFunction) {
        this.quoteFunction = quoteFunction;
    }

    public SurveyOfferListItemModel getLatestQuotation() {
        return latestQuotation;
    }

    public void setLatestQuotation(SurveyOfferListItemModel latestQuotation) {
        this.latestQuotation = latestQuotation;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    public int getHasValidContract() {
        return hasValidContract;
    }

    public void setHasValidContract(int hasValidContract) {
        this.hasValidContract = hasValidContract;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public int getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(int toiletCount) {
        this.toiletCount = toiletCount;
    }

    public int getBedroom() {
        return bedroom;
    }

    public void setBedroom(int bedroom) {
        this.bedroom = bedroom;
    }
}
