/*
 * Holds the three string fields of a device detail request. Each stays null until its setter is
 * called, and the class has only the default constructor and no checks.
 */
package com.zaldevex.zsmart.workstation.model.device.requestbody;

/**
 * 获取设备详情接口
 */
public class DevDetailPageReq {
    /**地推人*/
    private String empno;
    /**地推地址*/
    private String sid;
    /**设备唯一ID*/
    private String devUuid;

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }
}
