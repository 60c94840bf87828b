/*
 * One condition entry, as held in the detailOrs lists of CesQuestionBean and ShowRuleNewBean:
 * three strings set and read independently, with no validation.
 */
package com.gallera.commonlib.bean;

import java.io.Serializable;

/**
 * Must stay Serializable, because the enclosing beans serialize their detailOrs lists element by
 * element and a non-serializable element would make that fail.
 */
public class DetailOrsBean implements Serializable {

    private String conditionQuestionCode;
    private String conditionTwoType;
    private String conditionOptionCode;

    public String getConditionQuestionCode() {
        return conditionQuestionCode;
    }

    public void setConditionQuestionCode(String conditionQuestionCode) {
        this.conditionQuestionCode = conditionQuestionCode;
    }

    public String getConditionTwoType() {
        return conditionTwoType;
    }

    public void setConditionTwoType(String conditionTwoType) {
        this.conditionTwoType = conditionTwoType;
    }

    public String getConditionOptionCode() {
        return conditionOptionCode;
    }

    public void setConditionOptionCode(String conditionOptionCode) {
        this.conditionOptionCode = conditionOptionCode;
    }
}
