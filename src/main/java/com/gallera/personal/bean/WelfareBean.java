package com.gallera.personal.bean;

import java.util.List;

/**
 * 福利中心：栏目名、更多地址和文章列表
 */
public class WelfareBean {
    private String name;
    private String url;
    private List<ArticleListDTO> articleList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ArticleListDTO> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListDTO> articleList) {
        this.articleList = articleList;
    }

    public static class ArticleListDTO {
        private String title;
        private String summary;
        private String coverUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

}
