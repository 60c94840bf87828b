/*
 * Identifies a scene within a hid through two public fields; the base class supplies uid.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeFirstEnterSceneReqBody extends BaseZhomeGateWayReqBody{
    /**
     *"hid": "EZ000040",
     "sceneId": "MO0012092400061"
     */
    public String hid;
    public String sceneId;
}
