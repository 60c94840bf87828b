/*
 * Holds one grade record as eight String fields covering stage, operator, expiry days, keeper
 * grade and renewal estimates. Each value is returned exactly as set, with nothing parsed or
 * range-checked.
 */
package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

/**
 * @desc : 续约商机等级记录
 */
public class RenewBusOppGradeRecordModel implements Serializable {
    /**
     * gradeStage and gradeStageText are set independently; nothing here keeps the text in step
     * with the stage value.
     */
    private String gradeStage;
    private String gradeStageText;
    private String operatorTime;
    private String operatorName;
    /**
     * Kept as text, so a caller wanting a day count must parse it and handle null or non-numeric
     * values.
     */
    private String untilExpireDays;
    private String keeperGrade;
    /**
     * The estimated rate and date are free text too; no format is imposed on either.
     */
    private String estimateRenewRate;
    private String estimateRenewDate;

    public String getGradeStage() {
        return gradeStage;
    }

    public void setGradeStage(String gradeStage) {
        this.gradeStage = gradeStage;
    }

    public String getGradeStageText() {
        return gradeStageText;
    }

    public void setGradeStageText(String gradeStageText) {
        this.gradeStageText = gradeStageText;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getUntilExpireDays() {
        return untilExpireDays;
    }

    public void setUntilExpireDays(String untilExpireDays) {
        this.untilExpireDays = untilExpireDays;
    }

    public String getKeeperGrade() {
        return keeperGrade;
    }

    public void setKeeperGrade(String keeperGrade) {
        this.keeperGrade = keeperGrade;
    }

    public String getEstimateRenewRate() {
        return estimateRenewRate;
    }

    public void setEstimateRenewRate(String estimateRenewRate) {
        this.estimateRenewRate = estimateRenewRate;
    }

    public String getEstimateRenewDate() {
        return estimateRenewDate;
    }

    public void setEstimateRenewDate(String estimateRenewDate) {
        this.estimateRenewDate = estimateRenewDate;
    }
}
