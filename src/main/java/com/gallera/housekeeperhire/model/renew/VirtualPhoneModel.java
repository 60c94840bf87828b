/*
 * Holds three text values, bindId, xNum and src, as a mutable bean with no logic.
 */
package com.gallera.housekeeperhire.model.renew;

public class VirtualPhoneModel {

    private String bindId;
    private String xNum;
    private String src;

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    /**
     * Named getxNum rather than getXNum so that JavaBeans naming maps it to the property xNum,
     * matching the field.
     */
    public String getxNum() {
        return xNum;
    }

    public void setxNum(String xNum) {
        this.xNum = xNum;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
