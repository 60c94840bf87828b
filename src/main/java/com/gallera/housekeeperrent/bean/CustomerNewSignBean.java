/*
 * Holds a new-sign performance summary: target, actual count, completion rate, predicted
 * achievement figures, a set of page tabs and two jump routes. Every figure is a String, so rates
 * and counts arrive already formatted and any arithmetic or comparison needs parsing first;
 * nothing here computes the completion rate from the target and actual counts. The class only
 * stores and returns values, and every field is null until set.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class CustomerNewSignBean {


    /**
     * 标题
     */
    private String title;
    /**
     * 目标数
     */
    private String targetNumber;
    /**
     * 实际新签数
     */
    private String actualNewSigningsNumber;
    /**
     * 完成率
     */
    private String actualNewSigningsNumberRate;
    /**
     * 实际新签数副标题
     */
    private String actualNewSigningsNumberGoalDesc;
    /**
     * 预测达成率
     */
    private String predictedAchievementRate;
    /**
     * 预测达成率描述
     */
    private String predictedAchievementRateDesc;

    /**
     * 预测达成率排名
     */
    private String predictedAchievementRateRank;
    /**
     * 预测达成结果描述
     */
    private String predictedAchievementRateNameDesc;

    /**
     * The getter returns the stored list, so toggling an entry's selection through it changes this
     * bean, and nothing here keeps exactly one entry selected.
     */
    private List<PageTitlesBean> pageTitles;
    /**
     * 跳转路由
     */
    private String jumpRoute;

    /**
     * 排序跳转路由
     */
    private String jumpSortRoute;

    /**
     * Kept apart from jumpRoute; either route can be null while the other is set.
     */
    public String getJumpSortRoute() {
        return jumpSortRoute;
    }

    public void setJumpSortRoute(String jumpSortRoute) {
        this.jumpSortRoute = jumpSortRoute;
    }

    public String getJumpRoute() {
        return jumpRoute;
    }

    public void setJumpRoute(String jumpRoute) {
        this.jumpRoute = jumpRoute;
    }

    public String getActualNewSigningsNumberGoalDesc() {
        return actualNewSigningsNumberGoalDesc;
    }

    public void setActualNewSigningsNumberGoalDesc(String actualNewSigningsNumberGoalDesc) {
        this.actualNewSigningsNumberGoalDesc = actualNewSigningsNumberGoalDesc;
    }

    public List<PageTitlesBean> getPageTitles() {
        return pageTitles;
    }

    public void setPageTitles(List<PageTitlesBean> pageTitles) {
        this.pageTitles = pageTitles;
    }

    public String getPredictedAchievementRateNameDesc() {
        return predictedAchievementRateNameDesc;
    }

    public void setPredictedAchievementRateNameDesc(String predictedAchievementRateNameDesc) {
        this.predictedAchievementRateNameDesc = predictedAchievementRateNameDesc;
    }

    public String getActualNewSigningsNumberRate() {
        return actualNewSigningsNumberRate;
    }

    public void setActualNewSigningsNumberRate(String actualNewSigningsNumberRate) {
        this.actualNewSigningsNumberRate = actualNewSigningsNumberRate;
    }

    public String getActualNewSigningsNumber() {
        return actualNewSigningsNumber;
    }

    public void setActualNewSigningsNumber(String actualNewSigningsNumber) {
        this.actualNewSigningsNumber = actualNewSigningsNumber;
    }

    public String getTargetNumber() {
        return targetNumber;
    }

    public void setTargetNumber(String targetNumber) {
        this.targetNumber = targetNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPredictedAchievementRate() {
        return predictedAchievementRate;
    }

    public void setPredictedAchievementRate(String predictedAchievementRate) {
        this.predictedAchievementRate = predictedAchievementRate;
    }

    public String getPredictedAchievementRateDesc() {
        return predictedAchievementRateDesc;
    }

    public void setPredictedAchievementRateDesc(String predictedAchievementRateDesc) {
        this.predictedAchievementRateDesc = predictedAchievementRateDesc;
    }

    public String getPredictedAchievementRateRank() {
        return predictedAchievementRateRank;
    }

    public void setPredictedAchievementRateRank(String predictedAchievementRateRank) {
        this.predictedAchievementRateRank = predictedAchievementRateRank;
    }

    /**
     * isSelected is a primitive boolean, so it reads false until set; its accessors isSelected and
     * setSelected name the bean property selected, while the field itself is named isSelected.
     */
    public static class PageTitlesBean {

        private String name;
        private String value;
        private boolean isSelected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
