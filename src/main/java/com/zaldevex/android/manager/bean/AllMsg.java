/*
 * Plain message record; the five-argument constructor sets title, text, time, isYuYue and isRead,
 * leaving data and msg_sub_type null.
 */
package com.zaldevex.android.manager.bean;

public class AllMsg {
    public Object data;
    public boolean isRead;
    public boolean isYuYue;
    public String msg_sub_type;
    public String text;
    public String time;
    public String title;

    public AllMsg() {
    }

    public AllMsg(String title, String text, String time, boolean isYuYue, boolean isRead) {
        this.title = title;
        this.text = text;
        this.time = time;
        this.isYuYue = isYuYue;
        this.isRead = isRead;
    }
}
