/*
 * Asks the gateway to run one operation, named by a product operation code, on one device in a
 * hid, with an optional list of ZhomeParm parameters.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

import com.zaldevex.datacenter.remote.responsebody.financial.zhome.ZhomeParm;

import java.util.List;

public class ZhomeControlDeviceByOperCodeReqBody extends BaseZhomeGateWayReqBody{
    private String prodOperCode;
    private String devUuid;
    private String hid;
    private List<ZhomeParm> param;

    /**
     * Returns the stored list itself, not a copy, so a caller who changes it also changes this
     * body. It is null until set.
     */
    public List<ZhomeParm> getParam() {
        return param;
    }

    public void setParam(List<ZhomeParm> param) {
        this.param = param;
    }

    public String getProdOperCode() {
        return prodOperCode;
    }

    public void setProdOperCode(String prodOperCode) {
        this.prodOperCode = prodOperCode;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }
}
