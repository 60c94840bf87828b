package com.gallera.housekeeperhire.model.measuredata;

import java.io.Serializable;

public class GroupDetailData implements Serializable {
    private String name;
    private String code;
    private int codeType;
    private String correctRate;
    private String correctScoreAve;
    private String correctScoreMin;
    private String total;
    private String correctCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public String getCorrectScoreAve() {
        return correctScoreAve;
    }

    public void setCorrectScoreAve(String correctScoreAve) {
        this.correctScoreAve = correctScoreAve;
    }

    public String getCorrectScoreMin() {
        return correctScoreMin;
    }

    public void setCorrectScoreMin(String correctScoreMin) {
        this.correctScoreMin = correctScoreMin;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(String correctCount) {
        this.correctCount = correctCount;
    }
}
