/*
 * Holds one rank entry's display data: titles, tip text, popup text, index text, links, and three
 * rank groups for city, biz and team. Each rank group has a title, an int rank and an Integer
 * compare value. All members are plain getter/setter pairs with no logic or cross-checks.
 * Primitive ints default to 0 when never set, while the Integer compare fields default to null, so
 * readers can tell an absent compare value from a compare of 0.
 */
package com.gallera.service.servicescore.model;

public class RankBean {

    private String title;
    private String content;
    private String tip;
    /**
     * A primitive int, so an unset tipStyle reads as 0, the same as an explicit 0.
     */
    private int tipStyle;
    private String popTitle;
    private String popContent;
    private String cityRankTitle;
    /**
     * An unset cityRank reads as 0, which cannot be told apart from a set 0. The compare field
     * beside it is boxed, so unboxing it into an int while it is null throws a
     * NullPointerException; the same holds for bizRankCompare and teamRankCompare.
     */
    private int cityRank;
    private Integer cityRankCompare;
    private String bizRankTitle;
    private int bizRank;
    private Integer bizRankCompare;
    private String indexTitle;
    private String indexTip;
    /**
     * The index score is a String, not a number, so no range or ordering is enforced on it here.
     */
    private String indexScore;
    /**
     * popType is a String while tipStyle and rankType are ints. Comparisons against these fields
     * must use equals for popType and == for the ints.
     */
    private String popType;
    private String teamRankTitle;
    private int teamRank;
    private Integer teamRankCompare;
    private String linkLabel;

    /**
     * rankType is stored as given, with no set of allowed values, and defaults to 0.
     */
    private int rankType;

    /**
     * link, linkTitle and linkLabel are three independent Strings. Setting one does not fill or
     * clear the others.
     */
    private String link;

    private String linkTitle;

    public String getIndexTitle() {
        return indexTitle;
    }

    public void setIndexTitle(String indexTitle) {
        this.indexTitle = indexTitle;
    }

    public String getIndexScore() {
        return indexScore;
    }

    public void setIndexScore(String indexScore) {
        this.indexScore = indexScore;
    }

    public String getIndexTip() {
        return indexTip;
    }

    public void setIndexTip(String indexTip) {
        this.indexTip = indexTip;
    }

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getTipStyle() {
        return tipStyle;
    }

    public void setTipStyle(int tipStyle) {
        this.tipStyle = tipStyle;
    }

    public String getPopTitle() {
        return popTitle;
    }

    public void setPopTitle(String popTitle) {
        this.popTitle = popTitle;
    }

    public String getPopContent() {
        return popContent;
    }

    public void setPopContent(String popContent) {
        this.popContent = popContent;
    }

    public String getCityRankTitle() {
        return cityRankTitle;
    }

    public void setCityRankTitle(String cityRankTitle) {
        this.cityRankTitle = cityRankTitle;
    }

    public int getCityRank() {
        return cityRank;
    }

    public void setCityRank(int cityRank) {
        this.cityRank = cityRank;
    }

    public Integer getCityRankCompare() {
        return cityRankCompare;
    }

    public void setCityRankCompare(Integer cityRankCompare) {
        this.cityRankCompare = cityRankCompare;
    }

    public String getBizRankTitle() {
        return bizRankTitle;
    }

    public void setBizRankTitle(String bizRankTitle) {
        this.bizRankTitle = bizRankTitle;
    }

    public int getBizRank() {
        return bizRank;
    }

    public void setBizRank(int bizRank) {
        this.bizRank = bizRank;
    }

    public Integer getBizRankCompare() {
        return bizRankCompare;
    }

    public void setBizRankCompare(Integer bizRankCompare) {
        this.bizRankCompare = bizRankCompare;
    }

    public String getTeamRankTitle() {
        return teamRankTitle;
    }

    public void setTeamRankTitle(String teamRankTitle) {
        this.teamRankTitle = teamRankTitle;
    }

    public int getTeamRank() {
        return teamRank;
    }

    public void setTeamRank(int teamRank) {
        this.teamRank = teamRank;
    }

    public Integer getTeamRankCompare() {
        return teamRankCompare;
    }

    public void setTeamRankCompare(Integer teamRankCompare) {
        this.teamRankCompare = teamRankCompare;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
