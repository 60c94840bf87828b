/*
 * Names one operation option by name and code, tagged with the command code it belongs to.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeAppointmentItemBean {

    public String operName;
    public String operCode;
    public String commandCode;
}
