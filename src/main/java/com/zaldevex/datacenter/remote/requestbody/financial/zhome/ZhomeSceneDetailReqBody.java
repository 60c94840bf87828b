/*
 * Requests the details of one scene in a hid through two public fields; the base class supplies
 * uid.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeSceneDetailReqBody extends BaseZhomeGateWayReqBody{
    /**
     * "hid": "EZ000012",
     * "sceneId": "SC0226125010215"
     */
    public String hid;
    public String sceneId;
}
