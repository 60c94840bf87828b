package com.gallera.main.model;

import java.util.List;

/**
 * One page of an OKR ranking: the signed-in user's own entry and the ranked users.
 */
public class MainOKRRankingModel {

    private UserRankingBean userRanking;
    private List<UserRankingListBean> userRankingList;

    public UserRankingBean getUserRanking() {
        return userRanking;
    }

    public void setUserRanking(UserRankingBean userRanking) {
        this.userRanking = userRanking;
    }

    public List<UserRankingListBean> getUserRankingList() {
        return userRankingList;
    }

    public void setUserRankingList(List<UserRankingListBean> userRankingList) {
        this.userRankingList = userRankingList;
    }

    public static class UserRankingBean {
        private String userCode;
        private String userName;
        private String groupName;
        private String imgUrl;
        private String count;
        private int hasBeenChallengedToday;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getHasBeenChallengedToday() {
            return hasBeenChallengedToday;
        }

        public void setHasBeenChallengedToday(int hasBeenChallengedToday) {
            this.hasBeenChallengedToday = hasBeenChallengedToday;
        }

    }

    public static class UserRankingListBean {
        private String userCode;
        private String userName;
        private String groupName;
        private String imgUrl;
        private String count;
        private int hasBeenChallengedToday;
        private int challengedTimes;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getHasBeenChallengedToday() {
            return hasBeenChallengedToday;
        }

        public void setHasBeenChallengedToday(int hasBeenChallengedToday) {
            this.hasBeenChallengedToday = hasBeenChallengedToday;
        }

        public int getChallengedTimes() {
            return challengedTimes;
        }

        public void setChallengedTimes(int challengedTimes) {
            this.challengedTimes = challengedTimes;
        }

    }
}
