/*
 * Request body for changing a device's WIFI settings. It has six string fields on top of what
 * BaseZhomeGateWayReqBody adds, each with a plain getter and setter and null until set.
 */
package com.zaldevex.zsmart.workstation.model.device.requestbody;

import com.zaldevex.zsmart.workstation.common.remote.requestbody.BaseZhomeGateWayReqBody;

/**
 * 修改WIFI信息接口实体
 */
public class ZsmartModifyGatewayInfoReq extends BaseZhomeGateWayReqBody {
    /**地推地址*/
    private String sid;
    /**业务类型*/
    private String prodTypeId;
    /**产品设备标识*/
    private String devUuid;
    /**WIFI名称*/
    private String wifiName;
    /**WIFI密码*/
    private String wifiPassword;
    /**WIFI类型*/
    private String useType;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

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

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    /**
     * Stores the password exactly as given in a plain String field, with no check of length or
     * format.
     */
    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public String getUseType() {
        return useType;
    }

    /**
     * useType is a free-form string here, and this class enforces no set of allowed values.
     */
    public void setUseType(String useType) {
        this.useType = useType;
    }
}
