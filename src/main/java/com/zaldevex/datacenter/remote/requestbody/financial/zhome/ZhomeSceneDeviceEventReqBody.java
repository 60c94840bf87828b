package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

/**
 * Batch-level request keyed by hid, batchId and sceneId; all start null.
 */
public class ZhomeSceneDeviceEventReqBody extends BaseZhomeGateWayReqBody{
    /**
     * "hid": "EZ000012",
     * "batchId": "B2",
     * "sceneId": "SC0226125010215"
     */
    public String hid;
    public String batchId;
    public String sceneId;
}
