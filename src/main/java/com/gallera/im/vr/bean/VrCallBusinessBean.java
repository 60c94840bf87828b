package com.gallera.im.vr.bean;

/**
 * VR来电扩展参数里的业务信息
 */
public class VrCallBusinessBean {
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

}
