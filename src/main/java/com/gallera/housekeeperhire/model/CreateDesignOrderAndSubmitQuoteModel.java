/*
 * Carries the response when a design order is created and a quote is submitted: a popup flag and
 * the title and message to show.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class CreateDesignOrderAndSubmitQuoteModel implements Serializable {
    //是否弹出弹框  1 弹出 0 不弹出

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
