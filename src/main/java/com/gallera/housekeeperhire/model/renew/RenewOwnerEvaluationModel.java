/*
 * Holds one owner follow-up evaluation as two strings, an evaluation time and an npsScore, stored
 * and returned unchanged through plain accessors.
 */
package com.gallera.housekeeperhire.model.renew;

/**
 * 续签 业主问题回访数据
 */
public class RenewOwnerEvaluationModel {
    private String evaluateTime;
    private String npsScore;

    public String getNpsScore() {
        return npsScore;
    }

    public void setNpsScore(String npsScore) {
        this.npsScore = npsScore;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }
}
