/*
 * Holds one evaluation result as a category code, a numeric grade and a remark; every accessor
 * only stores or returns its field.
 */
package com.gallera.housekeeperhire.model.store;

public class StoreEvaluation {
    /**0、低估 1、合理 2、高估*/
    private int interpretType;
    //分数
    private double evaluateGrade;
    //总评
    private String evaluateRemark;

    public int getInterpretType() {
        return interpretType;
    }

    /**
     * Accepts any int, since nothing limits it to the three listed codes; a field never set reads
     * as 0, which is the first listed category rather than "absent".
     */
    public void setInterpretType(int interpretType) {
        this.interpretType = interpretType;
    }

    public double getEvaluateGrade() {
        return evaluateGrade;
    }

    public void setEvaluateGrade(double evaluateGrade) {
        this.evaluateGrade = evaluateGrade;
    }

    public String getEvaluateRemark() {
        return evaluateRemark;
    }

    public void setEvaluateRemark(String evaluateRemark) {
        this.evaluateRemark = evaluateRemark;
    }
}
