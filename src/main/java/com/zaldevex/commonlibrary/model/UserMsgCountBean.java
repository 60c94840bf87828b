/*
 * Getter and setter bean for unread message counts: a total plus three per-category counts named
 * FWTZ, YHHD and XTXX. Every field defaults to zero and each setter stores any int as given, so
 * nothing here keeps the total equal to the sum of the categories.
 */
package com.zaldevex.commonlibrary.model;

public class UserMsgCountBean {
    private int unread; //未读消息数
    private int unreadFWTZ;
    private int unreadYHHD;//未读用户互动
    private int unreadXTXX;//未读系统消息

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getUnreadFWTZ() {
        return unreadFWTZ;
    }

    public void setUnreadFWTZ(int unreadFWTZ) {
        this.unreadFWTZ = unreadFWTZ;
    }

    public int getUnreadYHHD() {
        return unreadYHHD;
    }

    public void setUnreadYHHD(int unreadYHHD) {
        this.unreadYHHD = unreadYHHD;
    }

    public int getUnreadXTXX() {
        return unreadXTXX;
    }

    public void setUnreadXTXX(int unreadXTXX) {
        this.unreadXTXX = unreadXTXX;
    }
}
