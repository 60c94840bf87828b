/*
 * Holds a city name with three reward figures, rewardCreatorNum, rewardNum and rewardTurnoverRate,
 * through plain getters and setters.
 */
package com.zaldevex.housekeeperstock.model;

public class PublishStaticsBean {

    private String cityName;
    private String rewardCreatorNum;
    private String rewardNum;
    private String rewardTurnoverRate;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * All three figures are Strings, so summing or comparing them needs parsing first.
     */
    public String getRewardCreatorNum() {
        return rewardCreatorNum;
    }

    public void setRewardCreatorNum(String rewardCreatorNum) {
        this.rewardCreatorNum = rewardCreatorNum;
    }

    public String getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(String rewardNum) {
        this.rewardNum = rewardNum;
    }

    /**
     * Comes back exactly as set; no percent or decimal format is applied here.
     */
    public String getRewardTurnoverRate() {
        return rewardTurnoverRate;
    }

    public void setRewardTurnoverRate(String rewardTurnoverRate) {
        this.rewardTurnoverRate = rewardTurnoverRate;
    }
}
