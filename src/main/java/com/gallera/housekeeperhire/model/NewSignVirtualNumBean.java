/*
 * Serializable holder of three strings, bindId, src and xNum, each reached through its getter and
 * setter.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class NewSignVirtualNumBean implements Serializable {

    private String bindId;
    private String src;
    private String xNum;

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * getxNum gives the JavaBeans property name xNum; getXNum would give XNum.
     */
    public String getxNum() {
        return xNum;
    }

    public void setxNum(String xNum) {
        this.xNum = xNum;
    }
}
