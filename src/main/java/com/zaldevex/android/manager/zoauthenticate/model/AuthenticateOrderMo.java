package com.zaldevex.android.manager.zoauthenticate.model;

/**
 * Describe:证书认证下单 Mo (auth/api/cert/order 的返回)
 */

public class AuthenticateOrderMo {
    private String url;
    private String orderCode;
    private int certifyType;
    private String bizToken;
    private String inter;
    private Object params;
    private String uploadFileUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(int certifyType) {
        this.certifyType = certifyType;
    }

    public String getBizToken() {
        return bizToken;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public String getInter() {
        return inter;
    }

    public void setInter(String inter) {
        this.inter = inter;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public String getUploadFileUrl() {
        return uploadFileUrl;
    }

    public void setUploadFileUrl(String uploadFileUrl) {
        this.uploadFileUrl = uploadFileUrl;
    }
}
