package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 线索池的跟进结果页签：名称、数量、编码，check 为本地选中状态
 */
public class FollowResultsData {
    private List<FollowResult> followResults;

    public List<FollowResult> getFollowResults() {
        return followResults;
    }

    public void setFollowResults(List<FollowResult> followResults) {
        this.followResults = followResults;
    }

    public static class FollowResult {
        private String code;
        private String name;
        private int count;
        private boolean check;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
