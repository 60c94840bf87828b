/*
 * Holds the top section of a personal page. It covers the photo URL, user name, keeper type,
 * group, honor image URLs and count, level name, achievement value, and the praise and total
 * comment counts. Each field is private with a plain getter and setter. Counts and values are
 * strings, so any arithmetic on them needs parsing first.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class RP_PersonalPageTop {
    private String userPhotoUrl;// 头像
    private String userName;// 用户名称

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getKeeperType() {
        return keeperType;
    }

    public void setKeeperType(String keeperType) {
        this.keeperType = keeperType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this object's
     * state.
     */
    public List<String> getHonorUrl() {
        return honorUrl;
    }

    public void setHonorUrl(List<String> honorUrl) {
        this.honorUrl = honorUrl;
    }

    /**
     * honorCount is a separate string and is not derived from the size of honorUrl, so the two
     * values can disagree.
     */
    public String getHonorCount() {
        return honorCount;
    }

    public void setHonorCount(String honorCount) {
        this.honorCount = honorCount;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getAchievementValue() {
        return achievementValue;
    }

    public void setAchievementValue(String achievementValue) {
        this.achievementValue = achievementValue;
    }

    public String getHighOpinionCount() {
        return highOpinionCount;
    }

    public void setHighOpinionCount(String highOpinionCount) {
        this.highOpinionCount = highOpinionCount;
    }

    public String getCountCount() {
        return countCount;
    }

    public void setCountCount(String countCount) {
        this.countCount = countCount;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows because
     * methods can reach fields regardless of declaration order.
     */
    private String keeperType;// 管家类型
    private String groupName;// 组别类型
    private List<String> honorUrl;// 荣誉图片路径
    private String honorCount;// 荣誉个数
    private String levelName;// 等级名称
    private String achievementValue;// 成就值
    private String highOpinionCount;// 好评个数
    private String countCount;// 评论总个数

}
