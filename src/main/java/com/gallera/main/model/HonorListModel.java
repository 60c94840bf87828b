/*
 * Holds a ranking: the current user's own entry in userCount, a totalCount, and the list of
 * entries in userCountList, all as public fields with no accessors.
 */
package com.gallera.main.model;

import java.util.List;

public class HonorListModel {

    public UserCountBean userCount;
    public int totalCount;
    public List<UserCountListBean> userCountList;

    public static class UserCountBean {

        public String userCode;
        public String userName;
        public String count;
        public String achievement;
        public String ranking;
        public String imgUrl;
        public int hasBeenChallengedToday;
        /**
         * challengedTimes is a String here but an int in UserCountListBean, so values moved
         * between the two types need conversion.
         */
        public String challengedTimes;
        public String headFrameSmallUrl;
        public String headFrameBigUrl;
        public String honorPicUrl;
    }

    public static class UserCountListBean {

        public String userCode;
        public String userName;
        public String count;
        public String achievement;
        public String ranking;
        public String imgUrl;
        public int hasBeenChallengedToday;
        public int challengedTimes;
        public String headFrameSmallUrl;
        public String headFrameBigUrl;
        public String honorPicUrl;
    }
}
