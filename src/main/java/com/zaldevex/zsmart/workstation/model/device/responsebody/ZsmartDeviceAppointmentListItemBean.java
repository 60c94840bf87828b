/*
 * Public-field holder for one appointment list entry: code, name, operation info, target device
 * and product type, an int status, and time values kept as strings.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

public class ZsmartDeviceAppointmentListItemBean {
    public String appointmentCode;
    public String appointmentName;
    public String operInfo;
    public String devUuid;
    public String devName;
    public String prodTypeId;
    public String prodTypeName;
    public int status;
    public String timecycle;
    public String time;
    public String uid;
    public String hid;
}
