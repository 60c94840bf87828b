/*
 * Holds the data for a measurement rank view: the current rank, the correct rate, and the average
 * and minimum scores. It also has an update time, text and an image address for the top banner,
 * explanations of the correct rate and of ranks, a list of grade-and-explanation pairs, and a
 * bottom message. Every scalar is a string stored exactly as supplied, so number formatting,
 * percent signs and parsing are left to whoever fills or shows the model.
 */
package com.gallera.housekeeperhire.model.measuredata;

import java.util.List;

public class MeasureLevelModel {

    private String rank;//右上角等级
    /**
     * The rate, average and minimum share names and types with SummaryData's fields, but nothing
     * here links the two objects. Each must be filled on its own.
     */
    private String correctRate;//右上角正确率
    private String correctScoreAve;//右上角平均评分
    private String correctScoreMin;//右上角最低评分
    private String updateTime;//更新时间
    private String topTipMessage;//顶部背景框提示语
    private String topTipUrl;//顶部背景框预览图地址
    private String correctExplain;//正确率描述
    private String rankExplainText;//等级描述
    /**
     * Null until set, and the setter keeps the caller's list reference. rankExplainText is a
     * separate single string and is not built from this list.
     */
    private List<RankExplainEntity> rankExplainList;//等级描述列表
    private String bottomTipMessage;//底部背景框提示语

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTopTipMessage() {
        return topTipMessage;
    }

    public void setTopTipMessage(String topTipMessage) {
        this.topTipMessage = topTipMessage;
    }

    public String getTopTipUrl() {
        return topTipUrl;
    }

    public void setTopTipUrl(String topTipUrl) {
        this.topTipUrl = topTipUrl;
    }

    public String getCorrectExplain() {
        return correctExplain;
    }

    public void setCorrectExplain(String correctExplain) {
        this.correctExplain = correctExplain;
    }

    public List<RankExplainEntity> getRankExplainList() {
        return rankExplainList;
    }

    public void setRankExplainList(List<RankExplainEntity> rankExplainList) {
        this.rankExplainList = rankExplainList;
    }

    public String getRankExplainText() {
        return rankExplainText;
    }

    public void setRankExplainText(String rankExplainText) {
        this.rankExplainText = rankExplainText;
    }

    public String getBottomTipMessage() {
        return bottomTipMessage;
    }

    public void setBottomTipMessage(String bottomTipMessage) {
        this.bottomTipMessage = bottomTipMessage;
    }

    /**
     * One grade and its explanation, both strings. Entries appear in the same order as the list
     * passed to setRankExplainList.
     */
    public static class RankExplainEntity {
        private String grade;
        private String gradeExplain;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGradeExplain() {
            return gradeExplain;
        }

        public void setGradeExplain(String gradeExplain) {
            this.gradeExplain = gradeExplain;
        }
    }

}
