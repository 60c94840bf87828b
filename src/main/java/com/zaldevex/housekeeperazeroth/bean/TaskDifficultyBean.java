/*
 * Groups a task type and name with its difficulty options, each holding a target and reward
 * strings.
 */
package com.zaldevex.housekeeperazeroth.bean;

import java.util.ArrayList;

public class TaskDifficultyBean {

    public String type;
    public String name;
    public ArrayList<TaskDifficultyModel> difficulty;

    public class TaskDifficultyModel {

        public String id;
        public String name;
        /**
         * isCheck is a primitive boolean, so it is false, never null, until set.
         */
        public boolean isCheck;//勾选英雄的暂时没有 默认null
        public String target;
        public String coinRewardStr;
        public String expReward;
        public String achievementRewardName;
        public String headFrameRewardName;
        public String achievementRewardCheck;//	注意：验收标准，成就奖励名称
    }
}
