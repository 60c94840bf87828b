/*
 * Carries a display text, a list of day counts and a list of FirstReasonModel entries, reached
 * only through plain getters and setters.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * Describe: 挂起原因、 挂起天数
 */
public class PendingReasonModel {
    private String showText;
    /**
     * Elements are boxed Integers, so a null entry throws NullPointerException when unboxed to
     * int.
     */
    private List<Integer> delayDayList;
    private List<FirstReasonModel> pendingReasonList;

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public List<Integer> getDelayDayList() {
        return delayDayList;
    }

    public void setDelayDayList(List<Integer> delayDayList) {
        this.delayDayList = delayDayList;
    }

    public List<FirstReasonModel> getPendingReasonList() {
        return pendingReasonList;
    }

    public void setPendingReasonList(List<FirstReasonModel> pendingReasonList) {
        this.pendingReasonList = pendingReasonList;
    }
}
