/*
 * Holds the predicted-signing-rate response: rule description lines plus a list of rate entries,
 * with one helper that turns the lines into a single display string.
 */
package com.gallera.housekeeperhire.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 获取预计签约率
 */
public class ResponsePredictSignRateEnum implements Serializable {

    private List<String> ruleDescription;
    private List<PredictSignRateBean> predictSignRateList;

    public List<String> getRuleDescription() {
        return ruleDescription;
    }

    /**
     * Joins the lines with newlines through TextUtils.join, so ["a", "b"] becomes "a\nb"; a null
     * or empty list yields an empty string rather than null.
     */
    public String getRuleDescriptionStr() {
        if (ruleDescription != null && ruleDescription.size() > 0) {
            return TextUtils.join("\n", ruleDescription);
        }
        return "";
    }

    public void setRuleDescription(List<String> ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    public List<PredictSignRateBean> getPredictSignRateList() {
        return predictSignRateList;
    }

    public void setPredictSignRateList(List<PredictSignRateBean> predictSignRateList) {
        this.predictSignRateList = predictSignRateList;
    }

}
