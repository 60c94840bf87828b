/*
 * Carries the outcome of creating a design order: an int flag checked against SUCCESS, plus a
 * title and message for display. It is Serializable, so instances can go through Java
 * serialization.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class CreateDesignOrderModel implements Serializable {
    //flag=1 表示创建成功
    public static final int SUCCESS = 1;
    /**
     * Defaults to 0, which is not SUCCESS, so an instance whose flag was never set reads as not
     * created.
     */
    private int flag;
    private String showTitle;
    private String showMessage;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }
}
