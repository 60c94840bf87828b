/*
 * Two public string fields assigned directly, with no accessors; both are null until assigned.
 */
package com.gallera.housekeeperrent.bean;

public class AddHouseToAppointResult {
    public String orderNum;// 带看单号
    public String userId;// 用户id
}
