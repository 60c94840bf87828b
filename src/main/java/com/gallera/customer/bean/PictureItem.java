/*
 * Tracks one slot in a picture upload list: whether it is valid, whether it is the add button, its
 * local path, the uploaded picture's link, and whether compression and upload succeeded. The
 * success flag starts false, and each boolean has an is-prefixed getter.
 */
package com.gallera.customer.bean;

/**
 * 上传图片
 */

public class PictureItem {
    private boolean isSl;// 表示是否有效
    private String pictureUrl;//七牛返回的图片外链
    private boolean isAdd;//是否是加号icon
    private String localUrl;//本地地址
    private boolean isSuccess = false;//是否压缩上传成功

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isSl() {
        return isSl;
    }

    public void setSl(boolean sl) {
        isSl = sl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

}
