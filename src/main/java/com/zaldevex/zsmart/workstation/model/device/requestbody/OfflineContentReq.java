/*
 * Carries the business type id and device id for a device offline information request. Both
 * strings stay null until set, and the class has no other logic.
 */
package com.zaldevex.zsmart.workstation.model.device.requestbody;

/**
 *  设备离线信息
 */
public class OfflineContentReq {
    /**业务类型*/
    private String prodTypeId;
    /**产品设备标识*/
    private String devUuid;

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }
}
