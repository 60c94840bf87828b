package com.gallera.zra.model;

import java.io.Serializable;
import java.util.List;

/**
 * The notices shown above a price-change application.
 */
public class ApprovalRemarkBean implements Serializable {
    private List<NoticeBean> notice;

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public static class NoticeBean implements Serializable {
        private String title;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
