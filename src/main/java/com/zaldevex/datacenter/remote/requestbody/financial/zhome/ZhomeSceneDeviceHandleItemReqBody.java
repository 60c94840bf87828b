/*
 * Holds the same four public fields as the event item body (product type, device uuid, scene and
 * batch) for a device handle item request; uid is inherited.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeSceneDeviceHandleItemReqBody extends BaseZhomeGateWayReqBody {
    /**
     * "prodTypeId": "A1",
     * "devUuid": "000100035586",
     * "sceneId": "SC0226125010215",
     * "batchId": "B2"
     */
    public String  prodTypeId;
    public String devUuid;
    public String sceneId;
    public String batchId;
}
