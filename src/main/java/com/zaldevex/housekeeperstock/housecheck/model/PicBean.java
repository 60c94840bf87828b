/*
 * Holds one picture entry behind the IPicBean interface: a remote picture URL, an optional local
 * path, and add and success flags. The two-argument constructor sets success to true, while the
 * no-argument one leaves it false. isVideo always answers false, so shared code can tell it apart
 * from VideoBean.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

public class PicBean implements IPicBean {

    private boolean isAdd;
    private String pictureUrl;
    private boolean isSuccess;
    private String localUrl;

    public PicBean() {
    }

    public PicBean(boolean isAdd, String pictureUrl) {
        this.isAdd = isAdd;
        this.pictureUrl = pictureUrl;
        isSuccess = true;
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    @Override
    public boolean isAdd() {
        return isAdd;
    }

    @Override
    public void setAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public String getPictureUrl() {
        return pictureUrl;
    }

    @Override
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
