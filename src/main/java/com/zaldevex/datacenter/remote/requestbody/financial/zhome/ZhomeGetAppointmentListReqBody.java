/*
 * Requests the appointment list of one device under a hid. Both values are private fields set
 * through setters after construction, while uid is already filled by the base class.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeGetAppointmentListReqBody extends BaseZhomeGateWayReqBody{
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
