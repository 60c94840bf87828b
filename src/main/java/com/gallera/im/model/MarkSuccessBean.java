package com.gallera.im.model;

/**
 * DESC: 黑名单标记结果（order/blacklist/add），result 为结果卡片的地址
 */
public class MarkSuccessBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
