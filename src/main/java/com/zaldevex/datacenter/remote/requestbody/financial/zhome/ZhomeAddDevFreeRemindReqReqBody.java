/*
 * Carries a device uuid and a hid in public fields that are set directly; the base class supplies
 * uid.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeAddDevFreeRemindReqReqBody extends BaseZhomeGateWayReqBody {
    /**
     *"devUuid":"000200000300300200",
     "hid":"EZ000040"
     */
    public String devUuid;
    public String hid;
}
