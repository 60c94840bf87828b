/*
 * Names a product type, a device uuid, a scene and a batch id in public fields for a device event
 * item request; uid is inherited.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeSceneDeviceEventItemReqBody extends BaseZhomeGateWayReqBody{
    /**
     * "prodTypeId": "A1",
     * "devUuid": "000100036051",
     * "sceneId": "SC0226125010215",
     * "batchId": "B2"
     */
    public String prodTypeId;
    public String devUuid;
    public String sceneId;
    public String batchId;
}
