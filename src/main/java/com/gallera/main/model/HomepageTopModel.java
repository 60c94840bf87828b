package com.gallera.main.model;

import java.util.List;

/**
 * 首页顶部：欢迎语、工具入口和顶部banner
 */
public class HomepageTopModel {
    private String welcomeText;
    private List<Tool> toolTopVoList;
    private List<BannerBean> bannerTopVoList;

    public String getWelcomeText() {
        return welcomeText;
    }

    public void setWelcomeText(String welcomeText) {
        this.welcomeText = welcomeText;
    }

    public List<Tool> getToolTopVoList() {
        return toolTopVoList;
    }

    public void setToolTopVoList(List<Tool> toolTopVoList) {
        this.toolTopVoList = toolTopVoList;
    }

    public List<BannerBean> getBannerTopVoList() {
        return bannerTopVoList;
    }

    public void setBannerTopVoList(List<BannerBean> bannerTopVoList) {
        this.bannerTopVoList = bannerTopVoList;
    }

    public static class Tool {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    public static class BannerBean {
        private String title;
        private String imgUrl;
        private String linkUrl;
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
