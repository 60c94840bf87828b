package com.gallera.im.model;

/**
 * VR通知的业务类型（practice/exam 等）
 */
public class VrCallTypeBean {
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

}
