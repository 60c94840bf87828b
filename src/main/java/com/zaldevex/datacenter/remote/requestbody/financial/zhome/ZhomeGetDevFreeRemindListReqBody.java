/*
 * Carries only a device uuid, set directly; the base class supplies uid.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeGetDevFreeRemindListReqBody extends BaseZhomeGateWayReqBody{
    /**
     *"devUuid":"000200000300300200",
     */
    public String devUuid;
}
