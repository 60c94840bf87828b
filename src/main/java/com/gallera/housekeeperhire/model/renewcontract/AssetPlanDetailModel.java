/*
 * Carries the detail of one asset-management plan as sent back to the client: rents, term, fit-out
 * cost and payment type, when the plan was sent, how often and when its preview link was opened,
 * and the owner's feedback tags and text. Every value except the tag list is a String, including
 * numbers, times and the 0/1 display flags. Callers should therefore compare with equals() rather
 * than ==, and parse before doing any arithmetic. The nested constant holder gives names to the
 * codes that productModeCode is checked against. There is no logic: each getter returns exactly
 * what its setter stored, and fields that were never set stay null.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.List;

/**
 * 资管方案详情的 - 出参
 */

public class AssetPlanDetailModel implements Serializable {
    /**
     * The setter keeps the caller's list reference without copying it. Later changes to that list
     * show through the getter, and the value is null when it was never set.
     */
    private List<String> feedbackLable; //业主反馈标签
    private String modelAndVersion; //数字化+版本
    private String productVersion; //产品版本
    private String rentPrice; //签订租金
    private String signYear; //签约年限
    private String receivePrice; //应收租金
    private String decoratePrice; //装修费用
    private String sendTime; //发送时间
    private String viewPlanUrl; //方案预览链接
    private String payType; //付款方式
    /**
     * A count held as text, for example "3". Parse it before comparing or adding, and expect null
     * when it was never set.
     */
    private String viewNumber; //查看次数
    private String latestViewTime; //最近一次查看时间
    private String feedbackInfo; //业主反馈职详情
    private String productModeCode; //签约产品代码（1:生辛  2:增益 3:直租 ）
    /**
     * Both display flags are the strings "1" or "0", so a check reads
     * "1".equals(getIsShowIncrDiscounts()). A null flag fails that check and so acts as not shown.
     */
    private String isShowIncrDiscounts; //是否展示整租折扣（1:展示 0: 不展示）
    private String isShowVacancyDiscounts; //是否展示散租折扣（1:展示  0:不展示）

    public String getIsShowVacancyDiscounts() {
        return isShowVacancyDiscounts;
    }

    public void setIsShowVacancyDiscounts(String isShowVacancyDiscounts) {
        this.isShowVacancyDiscounts = isShowVacancyDiscounts;
    }

    public String getIsShowIncrDiscounts() {
        return isShowIncrDiscounts;
    }

    public void setIsShowIncrDiscounts(String isShowIncrDiscounts) {
        this.isShowIncrDiscounts = isShowIncrDiscounts;
    }

    public String getModelAndVersion() {
        return modelAndVersion;
    }

    public void setModelAndVersion(String modelAndVersion) {
        this.modelAndVersion = modelAndVersion;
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

    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public String getDecoratePrice() {
        return decoratePrice;
    }

    public void setDecoratePrice(String decoratePrice) {
        this.decoratePrice = decoratePrice;
    }

    public String getViewPlanUrl() {
        return viewPlanUrl;
    }

    public void setViewPlanUrl(String viewPlanUrl) {
        this.viewPlanUrl = viewPlanUrl;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public String getLatestViewTime() {
        return latestViewTime;
    }

    public void setLatestViewTime(String latestViewTime) {
        this.latestViewTime = latestViewTime;
    }

    public List<String> getFeedbackLable() {
        return feedbackLable;
    }

    public void setFeedbackLable(List<String> feedbackLable) {
        this.feedbackLable = feedbackLable;
    }

    public String getFeedbackInfo() {
        return feedbackInfo;
    }

    public void setFeedbackInfo(String feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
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

    /**
     * Names the productModeCode values so callers can write
     * ProductModeCode.ZENGYI.equals(model.getProductModeCode()) instead of the raw "2". The class
     * holds only static constants and is not instantiated here, so implementing Serializable
     * carries no instance state.
     */
    public static class ProductModeCode implements Serializable{
        /**
         * 1:生辛  2:增益 3:直租
         */
        public static final String SHENGXIN = "1";
        public static final String ZENGYI = "2";
        public static final String ZHIZU = "3";
    }
}
