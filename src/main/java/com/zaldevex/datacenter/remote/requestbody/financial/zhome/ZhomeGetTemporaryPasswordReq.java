/*
 * Requests a temporary password, naming the hid and device uuid in public fields; the base class
 * supplies uid.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeGetTemporaryPasswordReq extends BaseZhomeGateWayReqBody{
    /**
     *"hid": "EZ000040",
     "devUuid":"000200000300300200",
     */
    public String hid;
    public String devUuid;
}
