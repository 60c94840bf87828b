/*
 * Plain holder for three strings, sno, devUuid and stateCode, with getters and setters and no
 * checks. Each field stays null until it is set.
 */
package com.zaldevex.zsmart.workstation.common.remote.status;

public class DeviceStatusInfo {
    private String sno;
    private String devUuid;
    private String stateCode;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
