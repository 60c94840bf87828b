package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * The home's management rank: the column titles, whether the viewer is the CEO, the show type and the
 * ranked rows (organisation, person, achievement and value, rank number, and whether the row is the
 * viewer's own).
 */
public class HomeRankTreeModel implements Serializable {
    private List<String> titleList;
    private boolean cEO;
    private List<TopListBean> dataList;
    private int showType;

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public boolean isCEO() {
        return cEO;
    }

    public void setCEO(boolean cEO) {
        this.cEO = cEO;
    }

    public List<TopListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<TopListBean> dataList) {
        this.dataList = dataList;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public static class TopListBean implements Serializable {
        private String orgName;
        private String userName;
        private String achievement;
        private String value;
        private int rankNum;
        private boolean me;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getRankNum() {
            return rankNum;
        }

        public void setRankNum(int rankNum) {
            this.rankNum = rankNum;
        }

        public boolean isMe() {
            return me;
        }

        public void setMe(boolean me) {
            this.me = me;
        }
    }
}
