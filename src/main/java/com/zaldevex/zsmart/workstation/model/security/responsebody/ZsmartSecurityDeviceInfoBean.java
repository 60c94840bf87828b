/*
 * Describes one security device: uuid and name, an int state, an icon url, battery text with an
 * int low-battery flag, product type, explanation text, two further strings rid and rname, and an
 * int delete flag. Each field is private and reached through a matching getter and setter that
 * store and return the value unchanged.
 */
package com.zaldevex.zsmart.workstation.model.security.responsebody;

public class ZsmartSecurityDeviceInfoBean {
    private String devUuid;
    private String devName;
    private int devState;
    private String picUrl;
    /**
     * Battery kept as a String, not a number, so callers must parse it before any arithmetic.
     */
    private String battery;
    /**
     * Field name starts with a capital letter while its accessors are getIsLowBattery() and
     * setIsLowBattery(); the setter assigns without this. because its parameter isLowBattery
     * differs from the field only in case.
     */
    private int IsLowBattery;
    private String prodTypeId;
    private String deviceExplain;

    private String rid;
    private String rname;

    public int getAllowDel() {
        return allowDel;
    }

    public void setAllowDel(int allowDel) {
        this.allowDel = allowDel;
    }

    private int  allowDel;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public int getDevState() {
        return devState;
    }

    public void setDevState(int devState) {
        this.devState = devState;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public int getIsLowBattery() {
        return IsLowBattery;
    }

    public void setIsLowBattery(int isLowBattery) {
        IsLowBattery = isLowBattery;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getDeviceExplain() {
        return deviceExplain;
    }

    public void setDeviceExplain(String deviceExplain) {
        this.deviceExplain = deviceExplain;
    }
}
