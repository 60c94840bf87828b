/*
 * Targets a scene in a hid with a status. sceneStatus is an int, so it is 0 unless set.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeSceneAutoHandleReqBody extends BaseZhomeGateWayReqBody {
    /**
     * "hid": "EZ000040",
     * "sceneStatus": 0,
     * "sceneId": "SC0109613180415"
     */
    public String hid;
    public String sceneId;
    public int sceneStatus;
}
