package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;

/**
 * 功能间图片：图片地址
 */
public class ZonePictureItem implements Serializable {

    private String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
