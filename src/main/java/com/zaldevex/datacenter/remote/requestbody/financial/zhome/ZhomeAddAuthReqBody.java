/*
 * Request body for adding an authorization for a phone number on a hid, with hType and houseType
 * also passed. The constructor sets all four fields after the base constructor has already filled
 * uid.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeAddAuthReqBody extends BaseZhomeGateWayReqBody{
    private String hid;
    private String authPhone;
    private String hType;
    private String houseType;

    /**
     * There is no no-argument constructor, so every instance must be built with all four values,
     * though nulls are accepted.
     */
    public ZhomeAddAuthReqBody(String hid, String authPhone, String hType, String houseType) {
        this.hid = hid;
        this.authPhone = authPhone;
        this.hType = hType;
        this.houseType = houseType;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getAuthPhone() {
        return authPhone;
    }

    public void setAuthPhone(String authPhone) {
        this.authPhone = authPhone;
    }

    public String getHType() {
        return hType;
    }

    public void setHType(String hType) {
        this.hType = hType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }
}
