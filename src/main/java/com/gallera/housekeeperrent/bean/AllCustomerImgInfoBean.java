package com.gallera.housekeeperrent.bean;

/**
 * The banner of the recommend-a-customer page (order/activity/banner/imgInfo): its picture and the
 * route a tap on it opens.
 */
public class AllCustomerImgInfoBean {
    private String imgUrl;
    private String imgRoute;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgRoute() {
        return imgRoute;
    }

    public void setImgRoute(String imgRoute) {
        this.imgRoute = imgRoute;
    }
}
