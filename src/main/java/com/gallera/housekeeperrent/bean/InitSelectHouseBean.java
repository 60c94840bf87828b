/*
 * Holds the initial data for house selection: a top-level recommendCharger flag and a nested
 * RecommendInfoBean. The nested bean carries whether a recommendation can be made, the text shown
 * when it cannot, and subtitle and banner links. Both levels are plain getter and setter pairs
 * with no checks.
 */
package com.gallera.housekeeperrent.bean;

/**
 * 管家选房初始数据
 */
public class InitSelectHouseBean {

    private boolean recommendCharger;
    /**
     * Null until setRecommendInfo is called, because no constructor fills it, so readers must
     * null-check it before use.
     */
    private RecommendInfoBean recommendInfo;

    public boolean isRecommendCharger() {
        return recommendCharger;
    }

    public void setRecommendCharger(boolean recommendCharger) {
        this.recommendCharger = recommendCharger;
    }

    public RecommendInfoBean getRecommendInfo() {
        return recommendInfo;
    }

    public void setRecommendInfo(RecommendInfoBean recommendInfo) {
        this.recommendInfo = recommendInfo;
    }

    public static class RecommendInfoBean {

        /**
         * canRecommend and notRecommendDesc are set independently; the bean does not clear the
         * description when canRecommend is true.
         */
        private boolean canRecommend;
        private String notRecommendDesc;
        private String subTitle;
        private String subTitleUrl;
        private String bannerUrl;

        public boolean isCanRecommend() {
            return canRecommend;
        }

        public void setCanRecommend(boolean canRecommend) {
            this.canRecommend = canRecommend;
        }

        public String getNotRecommendDesc() {
            return notRecommendDesc;
        }

        public void setNotRecommendDesc(String notRecommendDesc) {
            this.notRecommendDesc = notRecommendDesc;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getSubTitleUrl() {
            return subTitleUrl;
        }

        public void setSubTitleUrl(String subTitleUrl) {
            this.subTitleUrl = subTitleUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }
}
