/*
 * Public-field record for one device appointment list entry: a status, names, a time and cycle,
 * operation info, and the user, home, device and product-type ids.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceAppointmentListItemBean {

    public String uid;
    public int status;
    public String appointmentName;
    public String prodTypeId;
    public String time;
    public String operInfo;
    public String devName;
    public String devUuid;
    public String appointmentCode;
    public String prodTypeName;
    public String timecycle;
    public String hid;
}
