/*
 * Wraps one String, showTip, with a plain getter and setter; it is null until set.
 */
package com.gallera.main.model;

/**
 * 转卖他手反馈提示bean
 *
 */
public class TodoFeedbackBean {
    private String showTip;//转卖他手反馈tab 都有展示文案

    public String getShowTip() {
        return showTip;
    }

    public void setShowTip(String showTip) {
        this.showTip = showTip;
    }
}
