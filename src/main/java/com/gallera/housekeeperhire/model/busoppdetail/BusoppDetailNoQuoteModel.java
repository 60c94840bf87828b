/*
 * Gathers the fields shown when a business opportunity has no quote yet: opportunity id, number
 * and status, house id, house code and village id, room counts and area, and the valid-contract
 * marker. It also holds the flow type, plus the quote function and the NoQuotation value stored as
 * surveyComRate, both taken from the quotation info. The static getNoQuoteModel fills these from a
 * BusinessDetailLifeInfoBean and a house id supplied by the caller.
 */
package com.gallera.housekeeperhire.model.busoppdetail;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailFollowQuestion;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.QuotationInfoMode;

import java.io.Serializable;

public class BusoppDetailNoQuoteModel implements Serializable {
    private String houseCode;
    private String busOppNum;
    private QuotationInfoMode.QuoteFunction quoteFunction;
    private String busOppId;
    private String busOppStatus;
    private String buildingArea;//建筑面积
    private int toiletCount;//卫生间
    private int bedroom;//卧室
    //是否有维签成交合同 0没有 1有
    private int hasValidContract;
    private String houseId;
    private String villageId;
    /**
     * Taken from QuotationInfoMode.getSurveyComRate(); it is null when the bean had no quotation
     * info.
     */
    private QuotationInfoMode.NoQuotation surveyComRate;

    //租转串租
    private String flowType;

    public QuotationInfoMode.QuoteFunction getQuoteFunction() {
        return quoteFunction;
    }

    public void setQuoteFunction(QuotationInfoMode.QuoteFunction quoteFunction) {
        this.quoteFunction = quoteFunction;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getBedroom() {
        return bedroom;
    }

    public void setBedroom(int bedroom) {
        this.bedroom = bedroom;
    }

    public int getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(int toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    /**
     * Unlike the have-quote builder, this one reads the opportunity info and the follow-up answers
     * without null checks. So lifeInfo, getBusOppInfo() and getFollowQuestion() must all be
     * non-null, or a NullPointerException is thrown. Only the contract info and the quotation info
     * are optional here.
     */
    public static BusoppDetailNoQuoteModel getNoQuoteModel(String houseId, BusinessDetailLifeInfoBean lifeInfo) {
        BusoppDetailNoQuoteModel model = new BusoppDetailNoQuoteModel();
        BusOppInfoModel busOppInfo = lifeInfo.getBusOppInfo();
        BusinessDetailFollowQuestion followQuestion = lifeInfo.getFollowQuestion();
        //卧室，卫生间，建筑面积，是否有有效合同
        int bedroom = HousekeeperUtils.isEmpty(followQuestion.getBedroom()) ? 0 : Integer.parseInt(followQuestion.getBedroom());
        int toilet = HousekeeperUtils.isEmpty(followQuestion.getToilet()) ? 0 : Integer.parseInt(followQuestion.getToilet());
        String buildingArea = followQuestion.getBuildingArea();
        // This is 0 when there is no contract info; otherwise it is whatever the contract info
        // reports.
        int hasValidContract = lifeInfo.getHireContractInfo() != null ? lifeInfo.getHireContractInfo().getHasValidContract() : 0;


        // houseId comes from the caller, not the bean, while houseCode is filled below from the
        // opportunity's standardId.
        model.setHouseId(houseId);
        model.setBuildingArea(buildingArea);
        model.setBusOppId(busOppInfo.getBusOppId());
        model.setBusOppNum(busOppInfo.getBusOppNum());
        model.setBedroom(bedroom);
        model.setBusOppStatus(busOppInfo.getBusOppStatus());
        model.setHasValidContract(hasValidContract);
        model.setHouseCode(busOppInfo.getStandardId());
        model.setVillageId(busOppInfo.getVillageId());
        model.setToiletCount(toilet);

        // Read through a second getBusOppInfo() call, which has the same non-null requirement as
        // above.
        model.setFlowType(lifeInfo.getBusOppInfo().getFlowType());

        QuotationInfoMode quotationInfo = lifeInfo.getQuotationInfo();
        // Without quotation info, surveyComRate and quoteFunction stay null.
        if (quotationInfo != null) {
            model.setSurveyComRate(quotationInfo.getSurveyComRate());
            model.setQuoteFunction(quotationInfo.getQuoteFunction());
        }
        return model;

    }

    public QuotationInfoMode.NoQuotation getSurveyComRate() {
        return surveyComRate;
    }

    public void setSurveyComRate(QuotationInfoMode.NoQuotation surveyComRate) {
        this.surveyComRate = surveyComRate;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }
}
