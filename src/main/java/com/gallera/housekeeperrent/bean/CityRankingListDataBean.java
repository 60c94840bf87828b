/*
 * Carries one city ranking panel: a title, a show flag, the current rank text and, for three
 * metrics (actual new signing rate, predicted achievement rate and predicted accuracy rate), a
 * rate string, a rank string and a description. tableData holds a two-level grid of TableDataDTO
 * cells. Every number arrives and stays as a String, so ordering or arithmetic needs parsing
 * first, and an unset bean reads null text, a null grid and show false.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class CityRankingListDataBean {
    /**
     * Extra description text beside actualNewSigningRate; there is no field named
     * actualNewSigningRateDesc.
     */
    private String actualNewSigningsNumberRateDesc;

    private String currentRankDesc;

    /**
     * Rank kept as text, so "10" sorts before "9" in a plain string comparison.
     */
    private String actualNewSigningRateRank;

    private String actualNewSigningRate;

    private String predictedAchievementRateRankDesc;

    private String predictedAchievementRate;

    private String titleDesc;

    /**
     * Primitive boolean, so an unset value reads false.
     */
    private boolean show;

    private String rankDesc;

    private String predictedAchievementRateDesc;

    private String predictedAccuracyRateRank;

    private String predictedAccuracyRate;

    private String predictedAchievementRateRank;

    private String predictedAccuracyRateDesc;

    /**
     * Outer list of inner lists; each inner list may differ in length and either level may be null
     * or empty, so bounds must be checked per inner list.
     */
    private List<List<TableDataDTO>> tableData;


    /**
     * isShow and setShow follow the boolean bean pattern for the field show.
     */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public String getCurrentRankDesc() {
        return currentRankDesc;
    }

    public void setCurrentRankDesc(String currentRankDesc) {
        this.currentRankDesc = currentRankDesc;
    }

    public String getActualNewSigningsNumberRateDesc() {
        return actualNewSigningsNumberRateDesc;
    }

    public void setActualNewSigningsNumberRateDesc(String actualNewSigningsNumberRateDesc) {
        this.actualNewSigningsNumberRateDesc = actualNewSigningsNumberRateDesc;
    }

    public String getActualNewSigningRate() {
        return actualNewSigningRate;
    }

    public void setActualNewSigningRate(String actualNewSigningRate) {
        this.actualNewSigningRate = actualNewSigningRate;
    }

    public String getActualNewSigningRateRank() {
        return actualNewSigningRateRank;
    }

    public void setActualNewSigningRateRank(String actualNewSigningRateRank) {
        this.actualNewSigningRateRank = actualNewSigningRateRank;
    }

    public String getPredictedAccuracyRateDesc() {
        return predictedAccuracyRateDesc;
    }

    public void setPredictedAccuracyRateDesc(String predictedAccuracyRateDesc) {
        this.predictedAccuracyRateDesc = predictedAccuracyRateDesc;
    }

    public String getPredictedAccuracyRateRank() {
        return predictedAccuracyRateRank;
    }

    public void setPredictedAccuracyRateRank(String predictedAccuracyRateRank) {
        this.predictedAccuracyRateRank = predictedAccuracyRateRank;
    }

    public String getRankDesc() {
        return rankDesc;
    }

    public void setRankDesc(String rankDesc) {
        this.rankDesc = rankDesc;
    }

    public String getPredictedAccuracyRate() {
        return predictedAccuracyRate;
    }

    public void setPredictedAccuracyRate(String predictedAccuracyRate) {
        this.predictedAccuracyRate = predictedAccuracyRate;
    }

    public String getPredictedAchievementRateRankDesc() {
        return predictedAchievementRateRankDesc;
    }

    public void setPredictedAchievementRateRankDesc(String predictedAchievementRateRankDesc) {
        this.predictedAchievementRateRankDesc = predictedAchievementRateRankDesc;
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
     * Returns the nested lists themselves, not copies, so edits made by the caller change this
     * bean's data.
     */
    public List<List<TableDataDTO>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<TableDataDTO>> tableData) {
        this.tableData = tableData;
    }


}
