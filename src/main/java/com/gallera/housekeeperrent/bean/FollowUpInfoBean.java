package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 客户跟进的基础信息：若干 标题-内容 条目
 */
public class FollowUpInfoBean {
    private List<FollowupInfoBean> followupInfo;

    public List<FollowupInfoBean> getFollowupInfo() {
        return followupInfo;
    }

    public void setFollowupInfo(List<FollowupInfoBean> followupInfo) {
        this.followupInfo = followupInfo;
    }

    public static class FollowupInfoBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
