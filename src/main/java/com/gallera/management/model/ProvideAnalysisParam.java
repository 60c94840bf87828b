/*
 * Groups a view-group code, a cycle type and the selected condition entries into one object with
 * plain accessors and no checks.
 */
package com.gallera.management.model;

import java.util.List;

/**
 * 供给分析、拓展分析接口参数
 */
public class ProvideAnalysisParam {

    /** 视图分组code */

    private String viewGroupCode;

    /** 周期类型 */

    private String cycleType;

    /** 筛选条件列表 */

    private List<ProvideAnalysisConditionBean.ConditionsBean> conditionCodeList;

    public String getViewGroupCode() {
        return viewGroupCode;
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
    }

    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * Returned by reference and null until set; entries use the nested ConditionsBean type of
     * ProvideAnalysisConditionBean.
     */
    public List<ProvideAnalysisConditionBean.ConditionsBean> getConditionCodeList() {
        return conditionCodeList;
    }

    public void setConditionCodeList(List<ProvideAnalysisConditionBean.ConditionsBean> conditionCodeList) {
        this.conditionCodeList = conditionCodeList;
    }


}
