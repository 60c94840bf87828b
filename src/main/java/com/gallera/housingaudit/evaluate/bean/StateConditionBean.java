/*
 * Holds three URL strings and a list of CodeNameBean entries, each behind a plain getter and
 * setter with no defaults or checks.
 */
package com.gallera.housingaudit.evaluate.bean;

import java.util.List;

public class StateConditionBean {

    private String creativeCollegeUrl;

    public String getCreativeCollegeUrl() {
        return creativeCollegeUrl;
    }

    public void setCreativeCollegeUrl(String creativeCollegeUrl) {
        this.creativeCollegeUrl = creativeCollegeUrl;
    }

    /**
     * 创意学院跳转链接
     */
    private String creativeCollegeTargetUrl;

    public String getCreativeCollegeTargetUrl() {
        return creativeCollegeTargetUrl;
    }

    public void setCreativeCollegeTargetUrl(String creativeCollegeTargetUrl) {
        this.creativeCollegeTargetUrl = creativeCollegeTargetUrl;
    }



    private String guideUrl;

    public String getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    /**
     * Null until set. The setter stores the given list itself, and the getter returns that same
     * list, so changes made through either reference are visible in this bean.
     */
    private List<CodeNameBean> stateCondition;

    public List<CodeNameBean> getStateCondition() {
        return stateCondition;
    }

    public void setStateCondition(List<CodeNameBean> stateCondition) {
        this.stateCondition = stateCondition;
    }

}
