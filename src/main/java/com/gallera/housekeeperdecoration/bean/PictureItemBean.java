/*
 * Describes one entry in a picture list. The entry is either the placeholder used to add a picture
 * or a picture with its local path, its upload outcome and the address the server returned. Each
 * flag is set on its own, and nothing here ties isSuccess to pictureUrl being filled.
 */
package com.gallera.housekeeperdecoration.bean;

public class PictureItemBean {
    /**
     * All booleans start false and both strings start null, so a new instance is a non-add,
     * not-uploaded entry.
     */
    private boolean isAdd; //是否是添加图片
    private String localUrl; //图片地址
    private boolean isSuccess; //是否上传成功
    private boolean isSl; //是否超过最大值
    private String pictureUrl; //服务器返回图片地址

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
