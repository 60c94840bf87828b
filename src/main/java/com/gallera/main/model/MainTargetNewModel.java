/*
 * Holds target figures for display: completion, count, rate and their labels, titles, an index
 * description and title, an int flag, and a ranking list. Every figure is a String, so any
 * formatting stays as supplied and no arithmetic happens here.
 */
package com.gallera.main.model;

import java.util.List;

public class MainTargetNewModel {

    private String targetComplete;
    /**
     * Numeric-looking values such as achieveRate and targetCount are strings, so comparing or
     * summing them needs parsing by the caller, and Integer.parseInt or Double.parseDouble throws
     * on non-numeric text.
     */
    private String achieveRate;
    private String achieveRateName;
    private String targetCount;
    private String achieveName;
    private String updateTime;
    private String targetName;
    private String titleName;
    /**
     * isShowRentGoal is an int that defaults to 0 when never set; this class gives its values no
     * meaning.
     */
    private int isShowRentGoal;
    //指标描述
    private String indexDesc;
    //指标标题
    private String indexTitle;
    private List<RankList> rankList;

    public String getIndexDesc() {
        return indexDesc;
    }

    public void setIndexDesc(String indexDesc) {
        this.indexDesc = indexDesc;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public void setIndexTitle(String indexTitle) {
        this.indexTitle = indexTitle;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getIsShowRentGoal() {
        return isShowRentGoal;
    }

    public void setIsShowRentGoal(int isShowRentGoal) {
        this.isShowRentGoal = isShowRentGoal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(String targetCount) {
        this.targetCount = targetCount;
    }

    public String getAchieveName() {
        return achieveName;
    }

    public void setAchieveName(String achieveName) {
        this.achieveName = achieveName;
    }

    public String getTargetComplete() {
        return targetComplete;
    }

    public void setTargetComplete(String targetComplete) {
        this.targetComplete = targetComplete;
    }

    public String getAchieveRateName() {
        return achieveRateName;
    }

    public void setAchieveRateName(String achieveRateName) {
        this.achieveRateName = achieveRateName;
    }

    public String getAchieveRate() {
        return achieveRate;
    }

    public void setAchieveRate(String achieveRate) {
        this.achieveRate = achieveRate;
    }

    public List<RankList> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankList> rankList) {
        this.rankList = rankList;
    }

    /**
     * RankList is an inner, non-static class, so each instance needs an enclosing
     * MainTargetNewModel, as in model.new RankList(), and cannot be created on its own.
     */
    public class RankList {
        private String rate;
        private String rankingProportion;
        private String desc;
        private String rankingDesc;
        /**
         * isExceed is an int stored as given, defaulting to 0.
         */
        private int isExceed;

        public int getIsExceed() {
            return isExceed;
        }

        public void setIsExceed(int isExceed) {
            this.isExceed = isExceed;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getRankingDesc() {
            return rankingDesc;
        }

        public void setRankingDesc(String rankingDesc) {
            this.rankingDesc = rankingDesc;
        }

        public String getRankingProportion() {
            return rankingProportion;
        }

        public void setRankingProportion(String rankingProportion) {
            this.rankingProportion = rankingProportion;
        }
    }
}
