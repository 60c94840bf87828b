/*
 * Pairs the workstation info with the list of room devices for one home index response. The
 * accessors keep the field's spelling, so the property is named workStaionInfo.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.util.List;

public class QueryHomeIndexResp {
    private WorkStationInfoBean workStaionInfo;
    private List<RoomDeviceBean> deviceList;

    public WorkStationInfoBean getWorkStaionInfo() {
        return workStaionInfo;
    }

    public void setWorkStaionInfo(WorkStationInfoBean workStaionInfo) {
        this.workStaionInfo = workStaionInfo;
    }

    public List<RoomDeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<RoomDeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

}
