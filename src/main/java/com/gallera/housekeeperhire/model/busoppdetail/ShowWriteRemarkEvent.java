/*
 * An event carrying a title string in a public field that its constructor sets.
 */
package com.gallera.housekeeperhire.model.busoppdetail;

/**
 * 展示写业务备注
 */
public class ShowWriteRemarkEvent {
    public String titleText;

    public ShowWriteRemarkEvent(String titleText) {
        this.titleText = titleText;
    }
}
