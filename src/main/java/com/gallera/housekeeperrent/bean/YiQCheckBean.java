/*
 * Holds one check outcome and sorts it into cases through fixed string comparisons on checkType
 * and result, with plain accessors for all four fields.
 */
package com.gallera.housekeeperrent.bean;

/**
 * 出入检查
 */
public class YiQCheckBean {

    private String checkType;
    private String result;
    private String resultDesc;
    private String resultTip;

    /**
     * 没有上报行程 无法判断
     */
    public boolean unReported(){
       // Each result predicate calls equals on its constant, so a null result makes every one of
       // them false without throwing. Because the six constants all differ, at most one of them
       // can be true for a given result.
       return "UN_REPORTED".equals(result);
    }

    /**
     * 未完成上报行程
     */
    public boolean unCompleteReport(){
       return "UN_COMPLETE_REPORTE".equals(result);
    }

    /**
     * 未上报为发烧症状
     */
    public boolean normalReported(){
       return "NORMAL_REPORTED".equals(result);
    }
    /**
     * 较大风险
     */
    public boolean mediumRiskReport(){
       return "MEDIUM_RISK_REPORT".equals(result);
    }
    /**
     * 高风险
     */
    public boolean highRiskReport(){
       return "HIGH_RISK_REPORT".equals(result);
    }
    /**
     * 超时了
     */
    public boolean timeOut(){
       return "TIMEOUT".equals(result);
    }


    public boolean isWork(){
        // Tests checkType, not result, so it is independent of the result predicates. The
        // comparison is exact and case-sensitive, and null gives false.
        return "WORK".equals(checkType);
    }

    public boolean isEpidemic(){
        return "EPIDEMIC".equals(checkType);
    }


    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getResultTip() {
        return resultTip;
    }

    public void setResultTip(String resultTip) {
        this.resultTip = resultTip;
    }
}
