/*
 * Aggregates an on-site pricing result: house details from FastEvaluatePriceHouseInfoModel, a list
 * of sign-scheme groups, a list of configuration entries with a separate count, a renovation
 * quote, risk and pricing verdict text, a quote tag, an evaluation type and a received price. Data
 * nests outward from here: each SceneEvaluateSignSchemeModel in signSchemeList holds
 * EvaluatePriceSignSchemeModel entries, which hold SigningSolutionModel lists. No field is derived
 * from another; every member is a plain accessor pair.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

/**
 * 现场勘测评估定价
 */

public class SceneEvaluatePriceModel {
    private FastEvaluatePriceHouseInfoModel houseInfo;
    private List<SceneEvaluateSignSchemeModel> signSchemeList;
    private List<SceneEvaluatePriceConfigureModel> configureList;

    public FastEvaluatePriceHouseInfoModel getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(FastEvaluatePriceHouseInfoModel houseInfo) {
        this.houseInfo = houseInfo;
    }

    public List<SceneEvaluateSignSchemeModel> getSignSchemeList() {
        return signSchemeList;
    }

    public void setSignSchemeList(List<SceneEvaluateSignSchemeModel> signSchemeList) {
        this.signSchemeList = signSchemeList;
    }

    public List<SceneEvaluatePriceConfigureModel> getConfigureList() {
        return configureList;
    }

    public void setConfigureList(List<SceneEvaluatePriceConfigureModel> configureList) {
        this.configureList = configureList;
    }

    private String riskMessage;

    public String getRiskMessage() {
        return riskMessage;
    }

    public void setRiskMessage(String riskMessage) {
        this.riskMessage = riskMessage;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    private String priceType;

    public int getConfigCount() {
        return configCount;
    }

    public void setConfigCount(int configCount) {
        this.configCount = configCount;
    }

    /**
     * Stored independently of configureList; nothing updates it when the list changes, so the two
     * can disagree.
     */
    private int configCount;

    public RenovationQuoteVo getRenovationQuoteVo() {
        return renovationQuoteVo;
    }

    public void setRenovationQuoteVo(RenovationQuoteVo renovationQuoteVo) {
        this.renovationQuoteVo = renovationQuoteVo;
    }

    /**
     * Null until set, so read its payment options only after a null check.
     */
    private RenovationQuoteVo renovationQuoteVo;

    public String getQuoteTag() {
        return quoteTag;
    }

    public void setQuoteTag(String quoteTag) {
        this.quoteTag = quoteTag;
    }

    private String quoteTag;//签约方案以及定义的签约最低价可用此字段区分(500-已交定金，600-首月支付+剩余逾期天数＞10)
    /**
     * Both quoteTag and evaluateType are string codes; compare them with equals, for example "500"
     * or "2", not as numbers.
     */
    private String evaluateType;//评估类型1 普通评估单，2 改造评估单

    public String getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    public String getRealReceivePrice() {
        return realReceivePrice;
    }

    public void setRealReceivePrice(String realReceivePrice) {
        this.realReceivePrice = realReceivePrice;
    }

    private String realReceivePrice;//实际签收楼盘

}
