/*
 * Holds a pop-up prompt text and an H5 page address as a serializable pair of Strings; both stay
 * null until their setters run, and no accessor checks or changes them.
 */
package com.gallera.housekeeperhire.model.shengxinbao;

import java.io.Serializable;

public class SendToOwnerInfo implements Serializable {
    /**跳转的H5地址*/
    private String jumpH5Url;
    /**弹窗提示文案*/
    private String popUpPrompt;

    public String getJumpH5Url() {
        return jumpH5Url;
    }

    public void setJumpH5Url(String jumpH5Url) {
        this.jumpH5Url = jumpH5Url;
    }

    public String getPopUpPrompt() {
        return popUpPrompt;
    }

    public void setPopUpPrompt(String popUpPrompt) {
        this.popUpPrompt = popUpPrompt;
    }
}
