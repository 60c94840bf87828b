/*
 * Carries the reply to a certification request: the fields inherited from AuthenBase, plus tokens,
 * addresses and a type code. Every field is private and is reached only through its plain getter
 * and setter pair, which store and return values unchanged, with no checks.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.authen;

public class AuthenCertifyResp extends AuthenBase {

    private String bizToken;
    private String url;
    private String orderCode;
    private String domain;
    private String inter;
    /**
     * Declared as Object, so its shape is not fixed here, and a reader must inspect or cast it
     * before use.
     */
    private Object params;
    /**
     * A primitive int, so it reads 0 when the setter is never called, not null.
     */
    private int certifyType;
    private String uploadFileUrl;

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public String getBizToken() {
        return this.bizToken;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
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

    public void setCertifyType(int certifyType) {
        this.certifyType = certifyType;
    }

    public int getCertifyType() {
        return this.certifyType;
    }

    public String getUploadFileUrl() {
        return uploadFileUrl;
    }

    public void setUploadFileUrl(String uploadFileUrl) {
        this.uploadFileUrl = uploadFileUrl;
    }
}
