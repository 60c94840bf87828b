package com.garbevia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The scoring of a house: product type, building year, the scored items and the total.
 */
public class VisualHouseScoreInfo implements Serializable {
    private String productTypeName;
    private String buildYear;
    private List<ScoreItem> scoreItemList;
    private String totalScore;

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(String buildYear) {
        this.buildYear = buildYear;
    }

    public List<ScoreItem> getScoreItemList() {
        return scoreItemList;
    }

    public void setScoreItemList(List<ScoreItem> scoreItemList) {
        this.scoreItemList = scoreItemList;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * A scored item: its name and score.
     */
    public static class ScoreItem implements Serializable {
        private String scoreItem;
        private String score;

        public String getScoreItem() {
            return scoreItem;
        }

        public void setScoreItem(String scoreItem) {
            this.scoreItem = scoreItem;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
