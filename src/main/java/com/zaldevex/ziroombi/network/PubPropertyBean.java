package com.zaldevex.ziroombi.network;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Body of a batch upload: the device's ids and the batch of records.
 */
public class PubPropertyBean {

    private String devId;
    private String oaid;
    private List<JSONObject> logInfoList;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public List<JSONObject> getLogInfoList() {
        return logInfoList;
    }

    public void setLogInfoList(List<JSONObject> logInfoList) {
        this.logInfoList = logInfoList;
    }
}
