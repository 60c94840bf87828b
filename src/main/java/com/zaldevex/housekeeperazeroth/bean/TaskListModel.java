package com.zaldevex.housekeeperazeroth.bean;

import java.io.Serializable;

/**
 * Every field is a String or double, so instances serialize whole.
 */
public class TaskListModel implements Serializable {


    /**
     * resume : 1、检查合格率：若满足2日任务均在24h及以后完成验收，合格率均在95%以上，即达到任务要求，则可获得报酬相对应的140/90经验，若其中有1日未能达到以上条件则仅能获得70经验
     * 2、完成率：维修完成率达到90%可完成任务
     * 3、时效：每日验收时间在18:30之前
     * name : MCS废弃车尸检
     * address : 南京市-秦淮区
     * expReward : 0
     * targetValue : 0
     * finishValue : 0
     * resblockId : 0
     * taskId : 1905142708506
     * headFrameReward : 0
     * baseTaskId : t301
     * canReward : 0
     * achievementReward : 高端改善人群攻克
     * resourceReward : 成长值+300
     * hasMap : 1
     * finishTime : 1970/1/1
     * x : 32.103249
     * y : 118.780936
     */

    public String resume;
    public String name;
    public String address;
    public String expReward;
    public String targetValue;
    public String finishValue;
    public String resblockId;
    public String taskId;
    public String headFrameReward;
    public String baseTaskId;
    public String canReward;
    public String achievementReward;
    public String resourceReward;
    public String hasMap;
    public String finishTime;
    /**
     * Primitive doubles, so an absent coordinate reads as 0.0, indistinguishable from a sent zero.
     * In the sample x is 32.103249 and y 118.780936.
     */
    public double x;
    public double y;
    public String hasDifficulty;
    public String status;
}
