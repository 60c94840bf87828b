/*
 * Three public string fields assigned directly, with no accessors; each is null until set.
 */
package com.gallera.housekeeperrent.bean;

public class AppointDtlJSONBean {
    public String dtlOrderNum;// 预约单号
    public String result;// 到访结果代码
    public String remark;// 未到访备注
}
