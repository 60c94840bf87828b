/*
 * Holds one building's name, its inspected and total room counts, and its map coordinates, all
 * stored as the strings they are given. getInfo builds a display label from three of these fields.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * @ClassName CheckEmptyBuildingItemBean
 * @Description 查空楼栋实体
 */
public class CheckEmptyBuildingItemBean {
    private String buildingName;
    private String finishCount;
    private String totalCount;
    private String pointLat;
    private String pointLng;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getPointLat() {
        return pointLat;
    }

    public void setPointLat(String pointLat) {
        this.pointLat = pointLat;
    }

    public String getPointLng() {
        return pointLng;
    }

    public void setPointLng(String pointLng) {
        this.pointLng = pointLng;
    }

    /**
     * Fills the name and counts into the label pattern. For example, name "A", finish "3" and
     * total "10" give "A（已看3间/共10间）". A null field prints as the text "null", and the counts are
     * not checked as numbers.
     */
    public String getInfo() {
        return String.format("%1$s（已看%2$s间/共%3$s间）", buildingName, finishCount, totalCount);
    }
}
