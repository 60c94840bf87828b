/*
 * Describes a picture or video entry: its remote and local URLs, an upload-success flag and an add
 * flag.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * <p>图片interface</p>
 *
 */
public interface IPicBean {
    String getPictureUrl();

    boolean isSuccess();

    boolean isAdd();

    void setPictureUrl(String url);

    void setSuccess(boolean success);

    void setAdd(boolean add);

    String getLocalUrl();

    boolean isVideo();

}
