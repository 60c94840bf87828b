package com.zaldevex.housekeeperazeroth.bean;

/**
 * All fields are Strings, numbers and flags included; parse them before comparing.
 */
public class TaskDetailModel {


    /**
     * address : 南京市-秦淮区
     * finishValue : 0
     * name : MCS废弃车尸检
     * expReward : 0
     * finishTime : 2019.05.23
     * headFrameReward : 暂无
     * hasMap : 1
     * desc : 2019.5.20第2和3日改造分两天完成，满足以下维修任务条件即可
     * resume : 1、检查合格率：若满足2日任务均在24h及以后完成验收，合格率均在95%以上，即达到任务要求，则可获得报酬相对应的140/90经验，若其中有1日未能达到以上条件则仅能获得70经验
     * 2、完成率：维修完成率达到90%可完成任务
     * 3、时效：每日验收时间在18:30之前
     * targetValue : 0
     * status : 0
     * achievementReward : 暂无
     * hasDifficulty : 0
     * canReward : 0
     * resourceReward :
     * x : 32.102973
     * y : 118.785527
     */

    public String address;
    public String finishValue;
    public String name;
    public String expReward;
    public String finishTime;
    public String headFrameReward;
    public String hasMap;
    public String desc;
    public String resume;
    public String targetValue;
    public String status;
    public String achievementReward;
    public String hasDifficulty;
    public String canReward;
    public String resourceReward;
    /**
     * In the sample x is 32.102973 and y 118.785527. Keep that pairing when parsing, as
     * TaskListModel stores them as doubles.
     */
    public String x;
    public String y;
}
