package com.zaldevex.android.manager.bean;

/**
 * One tool button of the customer page (from sso/api/menus): its title, the local icon it shows,
 * and, for the message button, the unread count on its badge.
 */
public class HaloToolBean {
    private String title;
    private int resIconId;
    private boolean messageIcon;
    private int msgCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResIconId() {
        return resIconId;
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
    }

    public boolean isMessageIcon() {
        return messageIcon;
    }

    public void setMessageIcon(boolean messageIcon) {
        this.messageIcon = messageIcon;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }
}
