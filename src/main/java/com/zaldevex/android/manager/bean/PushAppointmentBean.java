/*
 * Plain holder for an appointment push: the message text, the day as separate year, month and day
 * ints, a time value, and the customer id and name.
 */
package com.zaldevex.android.manager.bean;

public class PushAppointmentBean {

    /**
     * msg : 推送成功
     * year : 2015
     * day : 23
     * month : 12
     * appointmentTime : 1450841976000
     */

    public String msg;
    public int year;
    public int day;
    public int month;
    public int appointmentTime;
    public String customer_id;
    public String customer_name;

}
