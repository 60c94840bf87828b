package com.zaldevex.zsmart.workstation.model.security.requestbody;

/**
 * 安防设备信息查询参数: station, user and device.
 */
public class ZsmartSecurityDeviceInfoReq {
    private String sid;
    private String empno;
    private String devUuid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }
}
