package com.gallera.home.bean;

import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页文章列表: 文章与"查看更多"的跳转地址
 */
public class HomeArticleBean {
    private List<Article> articleList;
    private String moreJumpUrl;

    public List<Article> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<Article> articleList) {
        this.articleList = articleList;
    }

    public String getMoreJumpUrl() {
        return moreJumpUrl;
    }

    public void setMoreJumpUrl(String moreJumpUrl) {
        this.moreJumpUrl = moreJumpUrl;
    }

    /**
     * 一篇文章; itemType 0 为带封面的样式, 1 为纯文字样式
     */
    public static class Article implements MultiItemEntity {
        private int itemType;
        private String title;
        private String url;
        private String shelfTime;
        private String coverUrl;
        private int viewCount;
        private int likeCount;
        private int disLikeCount;
        private boolean isContainVideo;
        private List<TagInfo> tagInfoList;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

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

        public String getShelfTime() {
            return shelfTime;
        }

        public void setShelfTime(String shelfTime) {
            this.shelfTime = shelfTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getDisLikeCount() {
            return disLikeCount;
        }

        public void setDisLikeCount(int disLikeCount) {
            this.disLikeCount = disLikeCount;
        }

        public boolean isIsContainVideo() {
            return isContainVideo;
        }

        public void setIsContainVideo(boolean isContainVideo) {
            this.isContainVideo = isContainVideo;
        }

        public List<TagInfo> getTagInfoList() {
            return tagInfoList;
        }

        public void setTagInfoList(List<TagInfo> tagInfoList) {
            this.tagInfoList = tagInfoList;
        }

        /**
         * 文章标签
         */
        public static class TagInfo {
            private String tagName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
