/*
 * Holds request fields for a flow: audio status, city code, whether the location was obtained,
 * address, and coordinates stored as strings.
 */
package com.gallera.housekeepermeeting.model;

/**
 * 初始化流程Model
 */
public class FlowInitRequestBean {

    /**
     * CANCEL and ACTIVATED are shared string constants, and no field in this class is assigned
     * them.
     */
    public static final String CANCEL = "cancel";
    public static final String ACTIVATED = "activated";
    public String audioStatus;//2 已生成会议纪要,3 失败
    public String cityCode;
    public int obtainFail;//0 获取失败,1 获取成功
    public String address;
    public String latitude;//纬度
    public String longitude;//经度
}
