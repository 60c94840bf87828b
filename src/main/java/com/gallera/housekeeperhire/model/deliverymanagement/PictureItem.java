/*
 * Carries one picture entry's state as plain fields: an add flag, a localUrl, a pictureUrl and the
 * isSuccess and isSl flags, each with a getter and setter and no logic linking them.
 */
package com.gallera.housekeeperhire.model.deliverymanagement;

public class PictureItem {
    /**
     * Boolean fields start false, so a new item reports isAdd, isSuccess and isSl as false until a
     * setter changes them.
     */
    private boolean isAdd;

    private String localUrl;
    private boolean isSuccess;
    private boolean isSl;
    private String pictureUrl;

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
