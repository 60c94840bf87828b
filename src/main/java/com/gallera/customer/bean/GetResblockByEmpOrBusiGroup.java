/*
 * One block entry with an id and a name, plus a check flag that starts false.
 */
package com.gallera.customer.bean;

/**
 * 我的楼盘–通过员工业务组id，城市信息
 */

public class GetResblockByEmpOrBusiGroup {

    public boolean check;
    public String resblockId;
    public String resblockName;
}
