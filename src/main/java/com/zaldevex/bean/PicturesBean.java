/*
 * Tracks one picture in a list: whether it is the add-picture slot, whether it is an upload and
 * whether submission succeeded, plus a local path for uploading and a remote URL for fetching. All
 * three flags start false and both paths start null.
 */
package com.zaldevex.bean;

/**
 * @description: 合同文件
 * @package: com.zaldevex.bean
 */
public class PicturesBean {
    private boolean isSuccess;// 是否提交成功 -- 需要new
    private boolean isAdd;// 是否是添加照片 -- 需要new
    private boolean isSl; // 是否是上传
    private String localUrl;// 本地地址 用于上传用 -- 需要new
    private String pictureUrl;// 远程url 获取用

    /**
     * The field is isSl but the accessors are isSl and setSl, so name-based bean tools see the
     * property as sl.
     */
    public boolean isSl() {
        return isSl;
    }

    public void setSl(boolean sl) {
        isSl = sl;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
