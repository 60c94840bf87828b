package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;
import java.util.List;

/**
 * News of a community (proprietor-zo-restful/evaluate/getNews).
 */
public class CommunityNewsModel implements Serializable {
    private List<XinwenBean> xinwen;

    public List<XinwenBean> getXinwen() {
        return xinwen;
    }

    public void setXinwen(List<XinwenBean> xinwen) {
        this.xinwen = xinwen;
    }

    /**
     * one news item: its picture, title, summary and the page it opens
     */
    public static class XinwenBean implements Serializable {
        private String img;
        private String title;
        private String sub_title;
        private String target;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
}
