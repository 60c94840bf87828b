/*
 * Groups an appointment's code, name, time and cycle with the list of command beans it covers.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.util.List;

public class ZhomeAppointmentCommonBean {
    public String appointmentCode;
    public String appointmentName;
    public String time;
    public String timecycle;
    public String timecycleName;
    public List<ZhomeAppointmentBean> commandInfoList;
}
