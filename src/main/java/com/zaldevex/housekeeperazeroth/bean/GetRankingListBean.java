/*
 * Holds one ranking response: the user's own entry, a total count and the ranked list; View2
 * receives the own entry and the list through separate methods.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetRankingListBean extends BaseJson {

    public DataBean data;

    public static class DataBean {

        public UserCountBean userCount;
        public int totalCount;
        public List<UserCountListBean> userCountList;

        public static class UserCountBean {

            /**
             * challengedTimes is a string here but an int in list entries, so the value cannot be
             * copied across without conversion.
             */
            public String challengedTimes;
            public String userCode;
            public String ranking;
            public String imgUrl;
            public String count;

            public String honorPicUrl;
            public String headFrameBigUrl;
            public String headFrameSmallUrl;

            public String achievement;

        }

        public static class UserCountListBean {
            public int challengedTimes;
            public String userCode;
            public String ranking;
            public String imgUrl;
            public String userName;
            public String count;

            public String honorPicUrl;
            public String headFrameBigUrl;
            public String headFrameSmallUrl;

            public String achievement;
            //0 : 未被挑战 // 1：已被挑战
            public int hasBeenChallengedToday;
        }
    }
}
