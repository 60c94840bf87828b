/*
 * Asks for the password status of one device in a hid through two public fields; the base class
 * supplies uid.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeQueryPasswordStatusReqBody extends BaseZhomeGateWayReqBody{
    /**
     *"hid": "EZ000040",
     "devUuid":"000200000300300200",
     */
    public String hid;
    public String devUuid;
}
