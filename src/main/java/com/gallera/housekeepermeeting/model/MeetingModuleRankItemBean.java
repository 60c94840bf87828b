package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingModuleRankItemBean implements Serializable {

    /**
     * The rank data of one module: the leading people in order and the route the module opens.
     */
    public static class ListBean implements Serializable {
        private String routeAndParam;
        private List<RankUserBean> list;

        public String getRouteAndParam() {
            return routeAndParam;
        }

        public void setRouteAndParam(String routeAndParam) {
            this.routeAndParam = routeAndParam;
        }

        public List<RankUserBean> getList() {
            return list;
        }

        public void setList(List<RankUserBean> list) {
            this.list = list;
        }
    }

    /** One ranked person: name, organisation, avatar and achievement as shown. */
    public static class RankUserBean implements Serializable {
        private String userName;
        private String orgName;
        private String picUrl;
        private String achieve;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getAchieve() {
            return achieve;
        }

        public void setAchieve(String achieve) {
            this.achieve = achieve;
        }
    }
}
