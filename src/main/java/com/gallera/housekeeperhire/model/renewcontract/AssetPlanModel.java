/*
 * Describes one row of the asset-management plan list: identifiers of the quote order and
 * configuration plan, the product mode as both a code and display text, version, term, unit layout
 * text, and the rent and cost figures. As in the detail model, every value is a String, so amounts
 * arrive already formatted and must be parsed before any arithmetic. Getters and setters store and
 * return fields unchanged, and anything never set is null.
 */
package com.gallera.housekeeperhire.model.renewcontract;

/**
 * 资管方案列表 - 出参
 */

public class AssetPlanModel {
    /**
     * quoteOrderId and quoteOrder are separate values: the first is the record id and the second
     * is the order number. Pass whichever one a call expects, because nothing here converts one
     * into the other.
     */
    private String quoteOrderId; //报价单Id
    private String configPlanId;
    private String decoratePayInfo;
    private String quoteOrder;//报价单号
    /**
     * Pairs with productMode. The code is for comparisons, for example against
     * AssetPlanDetailModel.ProductModeCode.SHENGXIN ("1"), while productMode holds the matching
     * text for display; nothing here keeps the two in step.
     */
    private String productModeCode;//对应模型与版本的产品模式代码 (1:生辛 2:增益)
    private String productMode;//对应模型与版本的产品模式 （生辛产品，增益产品）
    private String productVersion;//制定产品版本 （标准版，松绑版, 去美化版）
    private String signYear;//签约年限
    private String houseTypeInfo;//房子户型介绍 （某居 xx室xx厅）
    private String rentPrice;//签约租金
    private String configTotalCost;//配置总费用
    private String receivePrice;//应收租金

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getProductMode() {
        return productMode;
    }

    public void setProductMode(String productMode) {
        this.productMode = productMode;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

    public String getHouseTypeInfo() {
        return houseTypeInfo;
    }

    public void setHouseTypeInfo(String houseTypeInfo) {
        this.houseTypeInfo = houseTypeInfo;
    }

    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    public String getDecoratePayInfo() {
        return decoratePayInfo;
    }

    public void setDecoratePayInfo(String decoratePayInfo) {
        this.decoratePayInfo = decoratePayInfo;
    }

    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getProductModeCode() {
        return productModeCode;
    }

    public void setProductModeCode(String productModeCode) {
        this.productModeCode = productModeCode;
    }
}
