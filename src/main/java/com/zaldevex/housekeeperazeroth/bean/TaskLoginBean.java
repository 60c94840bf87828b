package com.zaldevex.housekeeperazeroth.bean;

/**
 * coinReward and finishValue are two numbers joined by '/', "0/0" in the sample; split them before
 * use.
 */
public class TaskLoginBean {

    /**
     * coinReward : 0/0
     * taskId : 1905142700809
     * finishValue : 0/0
     * expReward : 0
     * achievementRewardName : 暂无
     * slogan : 挑战追缴滞纳金
     * headFrameRewardName : 暂无
     */

    public String coinReward;
    public String taskId;
    public String finishValue;
    public String expReward;
    public String achievementRewardName;
    public String slogan;
    public String headFrameRewardName;
}
