/*
 * Plain push message holding title, text, extra payload, timestamp and user id, all as strings.
 */
package com.zaldevex.android.manager.bean;

public class BusoppPushMsg {
    public String extra;
    public String msg;
    public String time_stamp;
    public String title;
    public String user_id;
}
