/*
 * Holds a device's name and identifier as two mutable strings with plain getters and setters;
 * there is no validation, and both start as null.
 */
package com.zaldevex.zsmart.workstation.security;

public class SecurityDevice {
    /**
     * 设备名称
     */
    private String devName;
    /**
     * 设备码
     */
    private String devUuid;

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }
}
