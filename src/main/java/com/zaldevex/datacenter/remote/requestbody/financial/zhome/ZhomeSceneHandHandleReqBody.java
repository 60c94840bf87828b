package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

/**
 * Carries only a scene id in a public field; the base class supplies uid.
 */
public class ZhomeSceneHandHandleReqBody extends BaseZhomeGateWayReqBody{
    /**
     * "hid": "EZ000040",
     * "sceneId": "SC0109613180415"
     */
    public String sceneId;
}
