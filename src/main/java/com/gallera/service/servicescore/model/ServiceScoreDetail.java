/*
 * Holds one service-score detail as a plain mutable data holder. The top level carries a type
 * code, a total score and tip texts. Nested beans carry village info, a top-ranked keeper card, a
 * linked tip, a score breakdown list and two building lists. No method computes anything: each
 * getter returns the stored field and each setter overwrites it, so a caller fills the object
 * through setters and reads the same values back. Lists and nested beans are held by reference, so
 * what a getter returns is the very object that was set. Unset object fields read null and unset
 * int fields read 0.
 */
package com.gallera.service.servicescore.model;

import java.util.List;

public class ServiceScoreDetail {

    /**
     * These codes are meant for the type field, but the class never reads them and setType accepts
     * any int, so keeping type within 1 to 6 is up to the caller.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_NEW = 2;
    public static final int TYPE_NO = 3;

    public static final int TYPE_NO_DATA = 4;
    public static final int TYPE_NO_AUTH = 5;
    public static final int TYPE_DEFEND = 6;
    /**
     * This stays 0 until setType is called, and 0 matches none of the TYPE_ constants, so an
     * unfilled object compares equal to no type code.
     */
    private int type;
    /**
     * This is kept as text rather than an int code. ScoresBean and ServiceScoreBean each declare
     * their own popType, and these are independent values that are not linked to this one.
     */
    private String popType;
    /**
     * This is a primitive int, so an unset total reads 0 and cannot be told apart from a real
     * score of 0.
     */
    private int totalScore;
    private String bottomTip;
    private VillageInfo villageInfo;
    private TopOne topOne;
    private TipBean tip;
    /**
     * This differs from TopOne.serviceScore, which is only a String; here the name holds the whole
     * ServiceScoreBean breakdown.
     */
    private ServiceScoreBean serviceScore;
    private String scoresTitle;
    /**
     * The list is kept in the order the caller set it, and nothing here sorts or filters it.
     * scoresTitle is a separate field and is not stored inside the list.
     */
    private List<ScoresBean> scores;

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * 附近楼盘
     */
    private List<BuildingBean> nearVoList;
    /**
     * 负责楼盘
     */
    private List<BuildingBean> belongVoList;

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from it changes
     * what every later call returns.
     */
    public List<BuildingBean> getNearVoList() {
        return nearVoList;
    }

    /**
     * Stores the reference as given; null is accepted and is returned as null by the getter.
     */
    public void setNearVoList(List<BuildingBean> nearVoList) {
        this.nearVoList = nearVoList;
    }

    /**
     * This follows the same sharing as the near list: if one list object is passed to both
     * setters, both getters return that one list.
     */
    public List<BuildingBean> getBelongVoList() {
        return belongVoList;
    }

    public void setBelongVoList(List<BuildingBean> belongVoList) {
        this.belongVoList = belongVoList;
    }

    public TopOne getTopOne() {
        return topOne;
    }

    public void setTopOne(TopOne topOne) {
        this.topOne = topOne;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // There is no validation, so any int is stored, including values outside the TYPE_NORMAL
        // to TYPE_DEFEND range.
        this.type = type;
    }

    public TipBean getTip() {
        return tip;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    public ServiceScoreBean getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(ServiceScoreBean serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getScoresTitle() {
        return scoresTitle;
    }

    public void setScoresTitle(String scoresTitle) {
        this.scoresTitle = scoresTitle;
    }

    public List<ScoresBean> getScores() {
        return scores;
    }

    public void setScores(List<ScoresBean> scores) {
        this.scores = scores;
    }

    public VillageInfo getVillageInfo() {
        return villageInfo;
    }

    public void setVillageInfo(VillageInfo villageInfo) {
        this.villageInfo = villageInfo;
    }

    /**
     * This is an inner class, not static, unlike the other nested beans. Each VillageInfo is tied
     * to an enclosing ServiceScoreDetail and must be created as detail.new VillageInfo() rather
     * than new ServiceScoreDetail.VillageInfo().
     */
    public class VillageInfo {
        private String title;
        private String content;
        /**
         * This is a plain string, unlike the outer tip field, which is a TipBean holding both
         * content and link.
         */
        private String tip;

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
    }

    /**
     * This is static nested, so it can be created without a ServiceScoreDetail. It pairs a text
     * with a link string, and the link's format is not checked.
     */
    public static class TipBean {
        private String content;
        private String link;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Each instance is one row of the score breakdown. Both setScoreCompare overloads write the
     * same int field, and the getter hands it back boxed as an Integer.
     */
    public static class ScoresBean {
        private String title;
        private int score;
        /**
         * This is stored as an int, so it defaults to 0 and never holds null, even though its
         * getter and one setter use Integer.
         */
        private int scoreCompare;
        private String scoreTip;
        private String popType;
        private String popTitle;
        private String popContent;

        public String getPopTitle() {
            return popTitle;
        }

        public void setPopTitle(String popTitle) {
            this.popTitle = popTitle;
        }

        /**
         * Which overload runs is fixed at compile time by the argument's static type. For example,
         * setScoreCompare(3) picks this int version and setScoreCompare(Integer.valueOf(3)) picks
         * the Integer one, yet both end in the same field.
         */
        public void setScoreCompare(int scoreCompare) {
            this.scoreCompare = scoreCompare;
        }

        public String getPopContent() {
            return popContent;
        }

        public void setPopContent(String popContent) {
            this.popContent = popContent;
        }

        public String getScoreTip() {
            return scoreTip;
        }

        public void setScoreTip(String scoreTip) {
            this.scoreTip = scoreTip;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Boxes the stored int, so the result is never null; a row whose compare value was never
         * set returns 0.
         */
        public Integer getScoreCompare() {
            return scoreCompare;
        }

        /**
         * Unboxes the argument into the int field, so passing null throws NullPointerException
         * instead of clearing the value.
         */
        public void setScoreCompare(Integer scoreCompare) {
            this.scoreCompare = scoreCompare;
        }

        public String getPopType() {
            return popType;
        }

        public void setPopType(String popType) {
            this.popType = popType;
        }
    }

    /**
     * Holds the top-ranked keeper's card. Score, rate, counts and sort are all held as Strings and
     * passed through without parsing, so each getter returns exactly the text that was set.
     */
    public static class TopOne {
        private String keeperId;
        private String keeperName;
        private String groupName;
        private String keeperPhoto;
        private String serviceScore;
        private String sourceRate;
        private String lookCount;
        private String signCount;
        /**
         * This is text, so ordering by it with String comparison goes character by character: "10"
         * sorts before "9".
         */
        private String sort;

        public String getKeeperId() {
            return keeperId;
        }

        public void setKeeperId(String keeperId) {
            this.keeperId = keeperId;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getKeeperPhoto() {
            return keeperPhoto;
        }

        public void setKeeperPhoto(String keeperPhoto) {
            this.keeperPhoto = keeperPhoto;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getSourceRate() {
            return sourceRate;
        }

        public void setSourceRate(String sourceRate) {
            this.sourceRate = sourceRate;
        }

        public String getSignCount() {
            return signCount;
        }

        public void setSignCount(String signCount) {
            this.signCount = signCount;
        }

        public String getLookCount() {
            return lookCount;
        }

        public void setLookCount(String lookCount) {
            this.lookCount = lookCount;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }


    /**
     * One building entry, used by both nearVoList and belongVoList. isShow is the only int and
     * reads 0 when unset; every other field is a string returned as set.
     */
    public static class BuildingBean {
        private int isShow;
        private String villageId;
        private String reason;
        private String villageName;
        private String villageCircle;
        private String recallType;
        private String villageLabel;
        /**
         * appointNum and villageAppointNum are separate strings, and nothing here derives one from
         * the other.
         */
        private String appointNum;
        private String villageAppointNum;
        private String villageOtherInfo;
        private String villageImg;

        public String getVillageImg() {
            return villageImg;
        }

        public void setVillageImg(String villageImg) {
            this.villageImg = villageImg;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getVillageCircle() {
            return villageCircle;
        }

        public void setVillageCircle(String villageCircle) {
            this.villageCircle = villageCircle;
        }

        public String getRecallType() {
            return recallType;
        }

        public void setRecallType(String recallType) {
            this.recallType = recallType;
        }

        public String getVillageLabel() {
            return villageLabel;
        }

        public void setVillageLabel(String villageLabel) {
            this.villageLabel = villageLabel;
        }

        public String getAppointNum() {
            return appointNum;
        }

        public void setAppointNum(String appointNum) {
            this.appointNum = appointNum;
        }

        public String getVillageAppointNum() {
            return villageAppointNum;
        }

        public void setVillageAppointNum(String villageAppointNum) {
            this.villageAppointNum = villageAppointNum;
        }

        public String getVillageOtherInfo() {
            return villageOtherInfo;
        }

        public void setVillageOtherInfo(String villageOtherInfo) {
            this.villageOtherInfo = villageOtherInfo;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * This declares no members; the nearVoList field is typed as a list of BuildingBean, not this
     * class.
     */
    public static class NearVoList {

    }

    /**
     * Holds the score breakdown: the score with its scoreDayCompare change, three rank groups
     * (city, business area and team), each with a title, rank and compare value, and several
     * separate tip strings. Fields are declared between the accessors in no fixed order, but
     * declaration position has no effect on access or default values.
     */
    public static class ServiceScoreBean {
        private int score;
        /**
         * This is an Integer, unlike the int rank-compare fields, so an unset value reads null
         * here while the int compares read 0.
         */
        private Integer scoreDayCompare;
        private String unit;
        private String scoreTip;

        private String bizRankTitle;
        /**
         * bizRank, cityRank and teamRank are ints, so an unset rank reads 0, the same as a rank
         * that was explicitly set to 0.
         */
        private int bizRank;
        private int bizRankCompare;
        private String trans;
        private String transRate;
        private String sign;
        private String signCount;

        public String getPopType() {
            return popType;
        }

        public void setPopType(String popType) {
            this.popType = popType;
        }

        private String popType;

        public String getBottomTip() {
            return bottomTip;
        }

        public void setBottomTip(String bottomTip) {
            this.bottomTip = bottomTip;
        }

        private String bottomTip;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTrans() {
            return trans;
        }

        public void setTrans(String trans) {
            this.trans = trans;
        }

        public String getTransRate() {
            return transRate;
        }

        public void setTransRate(String transRate) {
            this.transRate = transRate;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSignCount() {
            return signCount;
        }

        public void setSignCount(String signCount) {
            this.signCount = signCount;
        }

        public String getSpecialProScoreTip() {
            return specialProScoreTip;
        }

        public void setSpecialProScoreTip(String specialProScoreTip) {
            this.specialProScoreTip = specialProScoreTip;
        }

        /**
         * This is held as an int here, while leftDays just below is a String and
         * ServiceScoreRankModel keeps entryDays as a String. Values moved between those fields
         * need an explicit conversion.
         */
        private int entryDays;

        private String leftDays;
        private String specialProScoreTip;

        public String getLeftDays() {
            return leftDays;
        }

        public void setLeftDays(String leftDays) {
            this.leftDays = leftDays;
        }

        private String noScoreTip;
        private String newScoreTip;

        public String getNoScoreTip() {
            return noScoreTip;
        }

        public void setNoScoreTip(String noScoreTip) {
            this.noScoreTip = noScoreTip;
        }

        public String getNewScoreTip() {
            return newScoreTip;
        }

        public void setNewScoreTip(String newScoreTip) {
            this.newScoreTip = newScoreTip;
        }

        public int getEntryDays() {
            return entryDays;
        }

        public void setEntryDays(int entryDays) {
            this.entryDays = entryDays;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public Integer getScoreDayCompare() {
            return scoreDayCompare;
        }

        public void setScoreDayCompare(Integer scoreDayCompare) {
            this.scoreDayCompare = scoreDayCompare;
        }

        private String cityRankTitle;
        private int cityRank;
        private int cityRankCompare;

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

        public int getCityRankCompare() {
            return cityRankCompare;
        }

        public void setCityRankCompare(int cityRankCompare) {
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

        public int getBizRankCompare() {
            return bizRankCompare;
        }

        public void setBizRankCompare(int bizRankCompare) {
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

        public int getTeamRankCompare() {
            return teamRankCompare;
        }

        public void setTeamRankCompare(int teamRankCompare) {
            this.teamRankCompare = teamRankCompare;
        }

        private String teamRankTitle;
        private int teamRank;
        private int teamRankCompare;
        /**
         * This is stored as the raw string set by the caller; no date parsing or format check
         * happens here.
         */
        private String updateTime;

        public String getScoreTip() {
            return scoreTip;
        }

        public void setScoreTip(String scoreTip) {
            this.scoreTip = scoreTip;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
