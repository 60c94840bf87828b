package com.calbero.model;

/**
 * 直播基础信息（开播前从服务端获取）
 */
public class LiveBaseInfoModel {

    private String boutCode;
    private String externalBoutCode;
    private int frequency;
    private String streamName;

    public String getBoutCode() {
        return boutCode;
    }

    public void setBoutCode(String boutCode) {
        this.boutCode = boutCode;
    }

    public String getExternalBoutCode() {
        return externalBoutCode;
    }

    public void setExternalBoutCode(String externalBoutCode) {
        this.externalBoutCode = externalBoutCode;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }
}
