/*
 * Holds scheduling data: dates and times as strings, a tip text, and a button list that reuses the
 * ButtonCode type from SurveyOfferListItemModel. The accessors only read and write fields, with no
 * checks.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HireOwnerDeliveryManage implements Serializable {

    /**
     * Dates are unparsed strings, and nothing here checks the order between them.
     */
    private String agentStartDate;// 委托开始日期
    private String predictStartTime;// 预计开始时间
    private String confirmDeliveryDate;// 确认交房日期
    private String tips;// 提示文案
    /**
     * The list reference is shared: getButtonList returns it as stored, so edits made through the
     * getter change this object.
     */
    private ArrayList<SurveyOfferListItemModel.ButtonCode> buttonList;

    public String getAgentStartDate() {
        return agentStartDate;
    }

    public void setAgentStartDate(String agentStartDate) {
        this.agentStartDate = agentStartDate;
    }

    public String getPredictStartTime() {
        return predictStartTime;
    }

    public void setPredictStartTime(String predictStartTime) {
        this.predictStartTime = predictStartTime;
    }

    public String getConfirmDeliveryDate() {
        return confirmDeliveryDate;
    }

    public void setConfirmDeliveryDate(String confirmDeliveryDate) {
        this.confirmDeliveryDate = confirmDeliveryDate;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public ArrayList<SurveyOfferListItemModel.ButtonCode> getButtonList() {
        return buttonList;
    }

    public void setButtonList(ArrayList<SurveyOfferListItemModel.ButtonCode> buttonList) {
        this.buttonList = buttonList;
    }
}
