/*
 * Aggregates the fast pricing result for one evaluation record: the priced product type, a defined
 * price range, the feedback outcome with its optional change type, house details, a rent range,
 * offered product types, signing schemes, and risk and pricing verdict text. Nested objects are
 * the shared models FastEvaluatePriceHouseInfoModel, FastEvaluatePriceHouseProfitModel and
 * EvaluatePriceSignSchemeModel, so one response fills a whole tree. Every member is a plain
 * accessor pair; no value is derived or checked.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

/**
 * 快速评估定价 房管初评、大管事复评等数据
 */

public class FastEvaluatePriceModel {
    // 定价的产品类型
    private String nowProductType;

    /**
     * feedbackResultType : 4
     * feedbackResultTypeName : 大管家放弃转迈客
     * defineMinPrice : 4600.00
     * defineMaxPrice : 5400.00
     */

    private String defineMinPrice;
    /**
     * Price bounds are strings such as "4600.00" and "5400.00" in the sample; parse them as
     * decimals before comparing.
     */
    private String defineMaxPrice;

    public String getDefineMinPrice() {
        return defineMinPrice;
    }

    public void setDefineMinPrice(String defineMinPrice) {
        this.defineMinPrice = defineMinPrice;
    }

    public String getDefineMaxPrice() {
        return defineMaxPrice;
    }

    public void setDefineMaxPrice(String defineMaxPrice) {
        this.defineMaxPrice = defineMaxPrice;
    }

    /**
     * Returns 0 when never set, a value outside the 1 to 4 range listed on the field.
     */
    public int getFeedbackResultType() {
        return feedbackResultType;
    }

    public void setFeedbackResultType(int feedbackResultType) {
        this.feedbackResultType = feedbackResultType;
    }

    public String getFeedbackResultTypeName() {
        return feedbackResultTypeName;
    }

    public void setFeedbackResultTypeName(String feedbackResultTypeName) {
        this.feedbackResultTypeName = feedbackResultTypeName;
    }

    private int feedbackResultType;//kd评估反馈结果 1-可签约，2-配置变更签约 ,3-改为委托出租，4-大管家放弃转迈客
    private String feedbackResultTypeName;//中文
    /**
     * Read changeEvaluateType and its name only after checking that feedbackResultType is 2;
     * otherwise they hold whatever was last set, or 0 and null.
     */
    private int changeEvaluateType;//反馈结果为2 这个字段有效
    private String changeEvaluateTypeName;//反馈结果为2 这个字段有效

    public int getChangeEvaluateType() {
        return changeEvaluateType;
    }

    public void setChangeEvaluateType(int changeEvaluateType) {
        this.changeEvaluateType = changeEvaluateType;
    }

    public String getChangeEvaluateTypeName() {
        return changeEvaluateTypeName;
    }

    public void setChangeEvaluateTypeName(String changeEvaluateTypeName) {
        this.changeEvaluateTypeName = changeEvaluateTypeName;
    }

    /**
     * A single type code, separate from the productType list below; nothing ties it to an entry in
     * that list.
     */
    public String getNowProductType() {
        return nowProductType;
    }

    public void setNowProductType(String nowProductType) {
        this.nowProductType = nowProductType;
    }

    public String getEvaluateRecordId() {
        return evaluateRecordId;
    }

    public void setEvaluateRecordId(String evaluateRecordId) {
        this.evaluateRecordId = evaluateRecordId;
    }

    /**
     * evaluateRecordId : 1022340445147582557
     * productType : [{"text":"整租","productType":4},{"text":"邦租","productType":1}]
     * houseInfo : {"houseTypeName":"一室","area":"48","decorationType":"4","decorationTypeName":"简装","villageId":"1000000009618919","villageName":"芳草园","villageTag":""}
     * houseProfit : {"fastMonthMinRent":"","fastMonthMaxRent":""}
     */

    private String evaluateRecordId;
    /**
     * Both nested objects are null until set, so check them before reading fields through them.
     */
    private FastEvaluatePriceHouseInfoModel houseInfo;
    private FastEvaluatePriceHouseProfitModel houseProfit;

    /**
     * Each entry pairs a display text with a type code, as in the sample entries with codes 4 and
     * 1.
     */
    public List<FastEvaluatePriceProductTypeModel> getProductType() {
        return productType;
    }

    public void setProductType(List<FastEvaluatePriceProductTypeModel> productType) {
        this.productType = productType;
    }

    public FastEvaluatePriceHouseInfoModel getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(FastEvaluatePriceHouseInfoModel houseInfo) {
        this.houseInfo = houseInfo;
    }

    public FastEvaluatePriceHouseProfitModel getHouseProfit() {
        return houseProfit;
    }

    public void setHouseProfit(FastEvaluatePriceHouseProfitModel houseProfit) {
        this.houseProfit = houseProfit;
    }



    /**
     * text : 整租
     * productType : 4
     */

    private List<FastEvaluatePriceProductTypeModel> productType;
    /**
     * Same element type as SceneEvaluateSignSchemeModel.signScheme.
     */
    private List<EvaluatePriceSignSchemeModel> signScheme;

    public List<EvaluatePriceSignSchemeModel> getSignScheme() {
        return signScheme;
    }

    public void setSignScheme(List<EvaluatePriceSignSchemeModel> signScheme) {
        this.signScheme = signScheme;
    }

    private String riskMessage;
    /**
     * Plain string code; nothing here limits it to the PRICETYPE values declared in
     * EvaluationInfoModel.
     */
    private String priceType;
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
}
