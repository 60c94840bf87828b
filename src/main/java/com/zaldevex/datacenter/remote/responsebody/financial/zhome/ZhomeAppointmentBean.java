/*
 * Describes one command of an appointment: its code and name, the current value, the operation
 * choices and the chosen one.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.util.List;

public class ZhomeAppointmentBean {
    public String commandCode;
    public String commandName;
    public String currentValue;
    public List<ZhomeAppointmentItemBean> operList;
    public ZhomeAppointmentItemBean currentSelect;
    /**
     * Starts true for every new instance.
     */
    public boolean isVisiable = true;

}
