/*
 * Serializable holder for one notice: its id, a number field, display text, and int codes for
 * display state, window type and floating-window state. It has no logic; callers read the int
 * codes and act on them.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class NewComplexNoticeModel implements Serializable{

    private String noticeId; //通知id
    private String complexNum;
    private String displayText; //展示文字公告
    /**
     * Flags are ints rather than booleans, and they default to 0 when not set.
     */
    private int isDisplay; //是否展示
    private int windowType;
    /**
     * Stored separately from windowType. Nothing here links the two values.
     */
    private int isFloatWindow;


    public int getIsFloatWindow() {
        return isFloatWindow;
    }

    public void setIsFloatWindow(int isFloatWindow) {
        this.isFloatWindow = isFloatWindow;
    }

    public int getWindowType() {
        return windowType;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getComplexNum() {
        return complexNum;
    }

    public void setComplexNum(String complexNum) {
        this.complexNum = complexNum;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}
