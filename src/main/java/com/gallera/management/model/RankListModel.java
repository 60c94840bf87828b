/*
 * Carries a ranking board: column headers, the ordered list of ranked entries, a separate entry
 * for the viewing user, and a flag for whether more rows exist. Each entry holds a rank number
 * plus preformatted display strings for group, performance, share and comparison, so nothing here
 * parses or formats numbers.
 */
package com.gallera.management.model;

import java.util.List;

public class RankListModel {
    private String title;
    private String updateTime;
    /**
     * Column captions as plain strings; nothing ties their count or order to the fields of
     * UserRankingBean, which has no per-column mapping.
     */
    private List<String> rankingHeader;
    private List<UserRankingBean> rankingList;
    /**
     * Same type as the list entries but stored apart, so the user's row can be read without
     * searching rankingList; null when unset.
     */
    private UserRankingBean userRanking;
    private boolean isMore;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<String> getRankingHeader() {
        return rankingHeader;
    }

    public void setRankingHeader(List<String> rankingHeader) {
        this.rankingHeader = rankingHeader;
    }

    public List<UserRankingBean> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<UserRankingBean> rankingList) {
        this.rankingList = rankingList;
    }

    public UserRankingBean getUserRanking() {
        return userRanking;
    }

    public void setUserRanking(UserRankingBean userRanking) {
        this.userRanking = userRanking;
    }

    /**
     * Under JavaBeans naming the pair isMore/setMore describes a property called more, so anything
     * mapping this class through its accessors uses that name rather than the field name.
     */
    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public static class UserRankingBean {
        private int rankingNum;//排名 -1显示“暂无排名”
        /**
         * Primitive boolean, so it reads false until set; the accessor pair isMe/setMe names the
         * property me in JavaBeans terms.
         */
        private boolean isMe;
        private String groupText;
        private String performanceText;
        private String performanceRateText;// 业绩占比：19.4%
        /**
         * compare, compareColor and compareDirect are three separate strings, with no check here
         * that they agree with each other.
         */
        private String compare;
        private String compareColor;//green gray red
        private String compareDirect;//down $


        public int getRankingNum() {
            return rankingNum;
        }

        public void setRankingNum(int rankingNum) {
            this.rankingNum = rankingNum;
        }

        public boolean isMe() {
            return isMe;
        }

        public void setMe(boolean me) {
            isMe = me;
        }

        public String getGroupText() {
            return groupText;
        }

        public void setGroupText(String groupText) {
            this.groupText = groupText;
        }

        public String getCompare() {
            return compare;
        }

        public void setCompare(String compare) {
            this.compare = compare;
        }

        public String getCompareColor() {
            return compareColor;
        }

        public void setCompareColor(String compareColor) {
            this.compareColor = compareColor;
        }

        public String getCompareDirect() {
            return compareDirect;
        }

        public void setCompareDirect(String compareDirect) {
            this.compareDirect = compareDirect;
        }

        public String getPerformanceText() {
            return performanceText;
        }

        public void setPerformanceText(String performanceText) {
            this.performanceText = performanceText;
        }

        public String getPerformanceRateText() {
            return performanceRateText;
        }

        public void setPerformanceRateText(String performanceRateText) {
            this.performanceRateText = performanceRateText;
        }
    }
}
