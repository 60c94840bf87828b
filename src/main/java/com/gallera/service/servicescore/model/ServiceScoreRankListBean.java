/*
 * Holds one rank-list result: the ranked entries in rankData, the region name, and a flat set of
 * fields describing the current keeper together with a popType and a tip. Every value is a string
 * or the list reference, stored and returned unchanged. The current keeper's sort and score are
 * whatever text was set; they are not looked up from rankData or checked against it.
 */
package com.gallera.service.servicescore.model;

import java.util.List;

/**
 * 服务分排行榜 json字符串
 */
public class ServiceScoreRankListBean {
    /**
     * The list is stored by reference, and both null and an empty list are accepted exactly as
     * set.
     */
    private List<ServiceScoreRankModel> rankData;
    /**
     * 区域名称
     */
    private String regionName;

    /**
     * This is text rather than a number, so it holds whatever rank label was set and is not
     * checked against the positions in rankData.
     */
    private String currentKeeperSort;

    private String currentKeeperServiceScore;
    private String currentKeeperName;
    private String currentKeeperPhoto;
    private String currentKeeperGroupName;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    /**
     * The accessor names follow the field's lowercase k, so under JavaBeans naming the property is
     * currentkeeperId, not currentKeeperId like its sibling fields.
     */
    public String getCurrentkeeperId() {
        return currentkeeperId;
    }

    public void setCurrentkeeperId(String currentkeeperId) {
        this.currentkeeperId = currentkeeperId;
    }

    private String currentkeeperId;
    private String popType;
    private String tip;

    public String getCurrentKeeperName() {
        return currentKeeperName;
    }

    public void setCurrentKeeperName(String currentKeeperName) {
        this.currentKeeperName = currentKeeperName;
    }

    public String getCurrentKeeperPhoto() {
        return currentKeeperPhoto;
    }

    public void setCurrentKeeperPhoto(String currentKeeperPhoto) {
        this.currentKeeperPhoto = currentKeeperPhoto;
    }

    public String getCurrentKeeperGroupName() {
        return currentKeeperGroupName;
    }

    public void setCurrentKeeperGroupName(String currentKeeperGroupName) {
        this.currentKeeperGroupName = currentKeeperGroupName;
    }

    public String getCurrentKeeperSort() {
        return currentKeeperSort;
    }

    public void setCurrentKeeperSort(String currentKeeperSort) {
        this.currentKeeperSort = currentKeeperSort;
    }

    public String getCurrentKeeperServiceScore() {
        return currentKeeperServiceScore;
    }

    public void setCurrentKeeperServiceScore(String currentKeeperServiceScore) {
        this.currentKeeperServiceScore = currentKeeperServiceScore;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<ServiceScoreRankModel> getRankData() {
        return rankData;
    }

    public void setRankData(List<ServiceScoreRankModel> rankData) {
        this.rankData = rankData;
    }
}
