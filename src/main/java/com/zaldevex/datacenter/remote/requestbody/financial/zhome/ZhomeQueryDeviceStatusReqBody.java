/*
 * Requests the status of one device under a hid. The two fields are set through setters after
 * construction, while the inherited uid is filled when the object is created.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeQueryDeviceStatusReqBody extends BaseZhomeGateWayReqBody {

    /**
     *"devUuid":"000200000300300200",
     "hid": "EZ000040"
     */
    private String devUuid;
    private String hid;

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
