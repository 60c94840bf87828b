/*
 * Groups a survey record code with a new house layout, a list of recommended layouts, a
 * toilet-count text and two int indicators. Values are only stored and returned; the class does
 * not choose or validate a layout.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class RecommendRoomDataModel {

    private String surveyRecordCode;
    private HouseLayoutModel newLayout;
    private String toiletNumText;
    /**
     * isFirstSurvey and currentLayout are ints with no checked range; nothing here ties
     * currentLayout to a position in recommendLayoutList, and values never set read as 0.
     */
    private int isFirstSurvey;
    private int currentLayout;
    private List<HouseLayoutModel> recommendLayoutList;

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public HouseLayoutModel getNewLayout() {
        return newLayout;
    }

    public void setNewLayout(HouseLayoutModel newLayout) {
        this.newLayout = newLayout;
    }

    public List<HouseLayoutModel> getRecommendLayoutList() {
        return recommendLayoutList;
    }

    public void setRecommendLayoutList(List<HouseLayoutModel> recommendLayoutList) {
        this.recommendLayoutList = recommendLayoutList;
    }

    public String getToiletNumText() {
        return toiletNumText;
    }

    public void setToiletNumText(String toiletNumText) {
        this.toiletNumText = toiletNumText;
    }

    public int getCurrentLayout() {
        return currentLayout;
    }

    public void setCurrentLayout(int currentLayout) {
        this.currentLayout = currentLayout;
    }

    public int getIsFirstSurvey() {
        return isFirstSurvey;
    }

    public void setIsFirstSurvey(int isFirstSurvey) {
        this.isFirstSurvey = isFirstSurvey;
    }


}
