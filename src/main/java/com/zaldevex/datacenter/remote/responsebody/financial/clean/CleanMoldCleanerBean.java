/*
 * Mutable holder for one cleaner's display data: distance text, score, favorable rate, name,
 * picture and service count, each with a plain getter and setter.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

/**
 * 清洁管家
 */

public class CleanMoldCleanerBean {

    private String distanceContent;
    /**
     * The score is numeric while favorableRate is a String, so only the score can be compared or
     * summed without parsing.
     */
    private double evaluateScore;
    private String favorableRate;
    private String name;
    private String picUrl;
    /**
     * Reads as 0 when never set, the same as a cleaner with no services.
     */
    private int serviceNum;

    public int getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(double evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

    public String getDistanceContent() {
        return distanceContent;
    }

    public void setDistanceContent(String distanceContent) {
        this.distanceContent = distanceContent;
    }
}
