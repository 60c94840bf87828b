package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * The detail of one house check: who checked (checker), the checked points and the pictures.
 */
public class CheckHouseRecordDetailBean {
    private Checker checker;
    private List<Point> points;
    private List<Pics> pics;

    public Checker getChecker() {
        return checker;
    }

    public void setChecker(Checker checker) {
        this.checker = checker;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public List<Pics> getPics() {
        return pics;
    }

    public void setPics(List<Pics> pics) {
        this.pics = pics;
    }

    /**
     * The checker and the summary: name, photo, position, organisation, time, summary text with its pictures or video, and source (1 marks a check from another source).
     */
    public static class Checker {
        private String checkUserName;
        private String checkUserPhoto;
        private String positionName;
        private String orgName;
        private String checkTime;
        private String summary;
        private List<String> summaryPic;
        private String summaryThumbnail;
        private String summaryVideoUrl;
        private int source;

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public String getCheckUserPhoto() {
            return checkUserPhoto;
        }

        public void setCheckUserPhoto(String checkUserPhoto) {
            this.checkUserPhoto = checkUserPhoto;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<String> getSummaryPic() {
            return summaryPic;
        }

        public void setSummaryPic(List<String> summaryPic) {
            this.summaryPic = summaryPic;
        }

        public String getSummaryThumbnail() {
            return summaryThumbnail;
        }

        public void setSummaryThumbnail(String summaryThumbnail) {
            this.summaryThumbnail = summaryThumbnail;
        }

        public String getSummaryVideoUrl() {
            return summaryVideoUrl;
        }

        public void setSummaryVideoUrl(String summaryVideoUrl) {
            this.summaryVideoUrl = summaryVideoUrl;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }

    /**
     * A checked point: its title and the problems found.
     */
    public static class Point {
        private String aliasTitle;
        private List<PointItem> items;

        public String getAliasTitle() {
            return aliasTitle;
        }

        public void setAliasTitle(String aliasTitle) {
            this.aliasTitle = aliasTitle;
        }

        public List<PointItem> getItems() {
            return items;
        }

        public void setItems(List<PointItem> items) {
            this.items = items;
        }
    }

    /**
     * A problem of a point: question and item numbers, title, an optional key line badge, and whether it is important or upgraded.
     */
    public static class PointItem {
        private String questionNo;
        private String itemNo;
        private String title;
        private String keyLine;
        private boolean importTag;
        private boolean upgradeTag;

        public String getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(String questionNo) {
            this.questionNo = questionNo;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKeyLine() {
            return keyLine;
        }

        public void setKeyLine(String keyLine) {
            this.keyLine = keyLine;
        }

        public boolean isImportTag() {
            return importTag;
        }

        public void setImportTag(boolean importTag) {
            this.importTag = importTag;
        }

        public boolean isUpgradeTag() {
            return upgradeTag;
        }

        public void setUpgradeTag(boolean upgradeTag) {
            this.upgradeTag = upgradeTag;
        }
    }

    /**
     * The pictures of one check area: title, picture urls, or a video with its thumbnail.
     */
    public static class Pics {
        private String aliasTitle;
        private List<String> picUrl;
        private String thumbnail;
        private String videoUrl;

        public String getAliasTitle() {
            return aliasTitle;
        }

        public void setAliasTitle(String aliasTitle) {
            this.aliasTitle = aliasTitle;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
