/*
 * Groups sign schemes under one pricing basis: the int evaluatePriceType with its name, the
 * on-site surveyed monthly rent, and a list of EvaluatePriceSignSchemeModel schemes.
 * SceneEvaluatePriceModel keeps a list of these groups.
 */
package com.gallera.housekeeperownerreport.model;

import java.util.List;

/**
 * 现场勘测签约方案对应的楼盘实体类
 */
public class SceneEvaluateSignSchemeModel {

    public List<EvaluatePriceSignSchemeModel> getSignScheme() {
        return signScheme;
    }

    public void setSignScheme(List<EvaluatePriceSignSchemeModel> signScheme) {
        this.signScheme = signScheme;
    }

    private List<EvaluatePriceSignSchemeModel> signScheme;

    /**
     * Returns 0 when never set, which the field note maps to the on-site result, so an unset value
     * cannot be told apart from that choice.
     */
    public int getEvaluatePriceType() {
        return evaluatePriceType;
    }

    public void setEvaluatePriceType(int evaluatePriceType) {
        this.evaluatePriceType = evaluatePriceType;
    }

    private int evaluatePriceType;

    public String getEvaluatePriceTypeName() {
        return evaluatePriceTypeName;
    }

    public void setEvaluatePriceTypeName(String evaluatePriceTypeName) {
        this.evaluatePriceTypeName = evaluatePriceTypeName;
    }

    public String getSurveyMonthRentPrice() {
        return surveyMonthRentPrice;
    }

    public void setSurveyMonthRentPrice(String surveyMonthRentPrice) {
        this.surveyMonthRentPrice = surveyMonthRentPrice;
    }

    /**
     * evaluatePriceType : 1 //评估定价类型；0:按现场勘测结果,1：按大管家结果，2：取大管家和现场勘测较低者
     * evaluatePriceTypeName : 按大管家结果
     * surveyMonthRentPrice : 1200.00 //现场勘测的楼盘月租金
     * signScheme : []//签约方案
     */

    private String evaluatePriceTypeName;
    /**
     * Text such as "1200.00"; nothing ties it to the rates inside the schemes.
     */
    private String surveyMonthRentPrice;

}
