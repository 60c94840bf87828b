/*
 * Keeps a virtual number and its int bind status in private fields, exposed through getters and
 * setters.
 */
package com.gallera.workorder.bean;

public class VirtualNumBean {
    /**
     * The accessors use XNum for the field xNum, so JavaBeans introspection sees the property as
     * XNum.
     */
    public String getXNum() {
        return xNum;
    }

    public void setXNum(String xNum) {
        this.xNum = xNum;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    /**
     * bindStatus : 0
     */

    private int bindStatus;
    private String xNum;


    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

}
