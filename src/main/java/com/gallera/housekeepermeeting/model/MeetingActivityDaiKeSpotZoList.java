package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

/**
 * The keepers a drive check can be filtered by: each with the name shown and the user code the
 * records are asked for with.
 */
public class MeetingActivityDaiKeSpotZoList implements Serializable {
    private List<ZoList> zoList;

    public List<ZoList> getZoList() {
        return zoList;
    }

    public void setZoList(List<ZoList> zoList) {
        this.zoList = zoList;
    }

    public static class ZoList implements Serializable {
        private String userName;
        private String userCode;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
