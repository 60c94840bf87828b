/*
 * Carries a user's profile summary: name, group, photo, level, achievement, head-frame images,
 * experience, arena level counts and new-task number.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class GetHomePageTop extends BaseJson {

    public String userName;
    public String groupName;
    public String userPhotoUrl;
    public String level;
    public String achievement;
    public String honorPicUrl;
    public String headFrameBig;
    public String headFrameSmall;

    public String currentExp;
    public String totalExp;
    /**
     * Arena level counts are ints, while experience values stay text.
     */
    public int arenaLevelCount;
    public int arenaLevelUpCount;
    public String arenaLevelName;

    public String desc;
    public String achievementValue;
    public String newTaskNum;
}
