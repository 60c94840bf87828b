/*
 * Carries a list of follow-up entries. Each entry is a FollowInfo holding a time, a follower and
 * content text, all stored as Strings with no parsing or checks.
 */
package com.gallera.housekeepersigned.common.model.leaseterm;

import java.io.Serializable;
import java.util.ArrayList;

public class FollowUpModel implements Serializable {

    /**
     * The getter hands back this same ArrayList rather than a copy, so adding entries to it
     * changes the model; it stays null until set.
     */
    private ArrayList<FollowInfo> followInfoList;

    public ArrayList<FollowInfo> getFollowInfoList() {
        return followInfoList;
    }

    public void setFollowInfoList(ArrayList<FollowInfo> followInfoList) {
        this.followInfoList = followInfoList;
    }

    public static class FollowInfo implements Serializable {

        private String followTime;
        private String follower;
        private String folloContent;

        public String getFollowTime() {
            return followTime;
        }

        public void setFollowTime(String followTime) {
            this.followTime = followTime;
        }

        public String getFollower() {
            return follower;
        }

        public void setFollower(String follower) {
            this.follower = follower;
        }

        public String getFolloContent() {
            return folloContent;
        }

        public void setFolloContent(String folloContent) {
            this.folloContent = folloContent;
        }
    }
}
