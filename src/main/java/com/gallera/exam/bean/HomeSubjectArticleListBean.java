package com.gallera.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Course articles of the exam home (portal-new/api/article/list/app).
 */
public class HomeSubjectArticleListBean implements Serializable {
    private List<ArticleListDTO> articleList;

    public List<ArticleListDTO> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListDTO> articleList) {
        this.articleList = articleList;
    }

    public static class ArticleListDTO implements Serializable {
        private String title;
        private String coverUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
