/*
 * Wraps one tips string; null is stored and returned as an empty string.
 */
package com.gallera.im.model;

public class WorkWechatTipsModel {

    private String tips;

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips == null ? "" : tips;
    }
}
