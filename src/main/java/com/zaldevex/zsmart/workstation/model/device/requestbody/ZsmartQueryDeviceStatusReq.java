package com.zaldevex.zsmart.workstation.model.device.requestbody;

/**
 * 设备状态查询参数: the device (devUuid), the work station (sid) and, for the camera, the user (empno).
 */
public class ZsmartQueryDeviceStatusReq {
    private String devUuid;
    private String sid;
    private String empno;

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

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
}
