/*
 * Holds a layout recommendation result: the current layout as a number, a list of recommended
 * HouseLayoutModel entries, a toilet count caption and a list of Copywriting blocks. Each
 * Copywriting block has a title, a description and a highlight string.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class SurveyGonglveModel {
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long currentLayout;
    private List<HouseLayoutModel> recommendLayoutList;
    private String toiletNumText;
    //公攻略文案
    private List<Copywriting> copywritingList;

    public long getCurrentLayout() {
        return currentLayout;
    }

    public void setCurrentLayout(long currentLayout) {
        this.currentLayout = currentLayout;
    }

    /**
     * Returns the stored list itself, which stays null until it is set, so check it before
     * iterating.
     */
    public List<HouseLayoutModel>getRecommendLayoutList() {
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

    public List<Copywriting> getCopywritingList() {
        return copywritingList;
    }

    public void setCopywritingList(List<Copywriting> copywritingList) {
        this.copywritingList = copywritingList;
    }

    public static class Copywriting {
        private String title;
        private String desc;
        /**
         * A separate string from desc; nothing here checks that it occurs inside title or desc.
         */
        private String highLightStr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHighLightStr() {
            return highLightStr;
        }

        public void setHighLightStr(String highLightStr) {
            this.highLightStr = highLightStr;
        }
    }
}
