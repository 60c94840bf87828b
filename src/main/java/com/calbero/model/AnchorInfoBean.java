/*
 * Mutable data holder for an anchor's avatar image URL and nickname; each field has a plain getter
 * and setter with no defaults, checks or derived values.
 */
package com.calbero.model;

/**
 * 主播介绍
 */

public class AnchorInfoBean {

    /**
     * anchorHeadImage : URL-String
     * anchorNickName : string
     */

    private String anchorHeadImage;
    private String anchorNickName;

    public String getAnchorHeadImage() {
        return anchorHeadImage;
    }

    public void setAnchorHeadImage(String anchorHeadImage) {
        this.anchorHeadImage = anchorHeadImage;
    }

    public String getAnchorNickName() {
        return anchorNickName;
    }

    public void setAnchorNickName(String anchorNickName) {
        this.anchorNickName = anchorNickName;
    }
}
