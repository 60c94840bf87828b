package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

import com.zaldevex.datacenter.remote.responsebody.financial.zhome.ZhomeAppointmentItemBean;

import java.util.List;

/**
 * Request to add or update a timed device appointment; fields are public and can also be set
 * directly.
 */
public class ZhomeAddAppointmentReqBody extends BaseZhomeGateWayReqBody {
    /**
     *devUuid	String	否	设备编码
     * appointmentName	String	否	预约名称
     * hid	String	否	hid
     * timecycle	String	否	预约周期【0执行一次 1周末	2工作日	3周一	4周二	5周三	6周四	7周五	8周六	9周日】
     * time	String	否	预约时间（yyyy-MM-dd hh:mm:ss）
     * operInfoList	String	否	操作动作列表
     */
    public String devUuid;//设备编码
    public String appointmentName;//预约名称
    public String hid;//hid
    public String timecycle;//预约周期【0执行一次 1周末	2工作日	3周一	4周二	5周三	6周四	7周五	8周六	9周日】
    public String time;//预约时间
    public String appointmentCode;//预约code
    public List<ZhomeAppointmentItemBean> operInfoList;//操作动作列表

    /**
     * Leaves appointmentCode null. Both constructors take hid before devUuid, unlike the field
     * order.
     */
    public ZhomeAddAppointmentReqBody(String appointmentName, String hid, String devUuid, String timecycle, String time, List<ZhomeAppointmentItemBean> operInfoList) {
        this.appointmentName = appointmentName;
        this.hid = hid;
        this.devUuid = devUuid;
        this.timecycle = timecycle;
        this.time = time;
        // Keeps the caller's list itself, not a copy, so later edits to it show up here.
        this.operInfoList = operInfoList;
    }

    /**
     * Same as above with appointmentCode first, for an appointment that already has a code.
     */
    public ZhomeAddAppointmentReqBody(String appointmentCode,String appointmentName, String hid, String devUuid, String timecycle, String time, List<ZhomeAppointmentItemBean> operInfoList) {
        this.appointmentName = appointmentName;
        this.hid = hid;
        this.devUuid = devUuid;
        this.timecycle = timecycle;
        this.time = time;
        this.operInfoList = operInfoList;
        this.appointmentCode = appointmentCode;
    }
}
