/*
 * Request body for matching a coupon to a cleaning order: an address id, service item code,
 * service detail id and start time as strings, plus an integer service type. Each value passes
 * through plain accessors with no checks.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * <p> 订单优惠券匹配 </p>
 */
public class CleanMateCouponReqBody {

    /**
     * The field and its accessors use the spelling adressId, so any name-based serialisation emits
     * that spelling as the key.
     */
    private String adressId;
    // 服务项目编码
    private String serviceItemCode;
    //服务明细id
    private String serviceInfoId;
    //服务开始时间
    private String startTime;

    /**
     * A primitive int, so an unset service type reads as 0 rather than null, unlike the String
     * fields beside it.
     */
    private int serviceType;

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getAdressId() {
        return adressId;
    }

    public void setAdressId(String adressId) {
        this.adressId = adressId;
    }

    public String getServiceItemCode() {
        return serviceItemCode;
    }

    public void setServiceItemCode(String serviceItemCode) {
        this.serviceItemCode = serviceItemCode;
    }

    public String getServiceInfoId() {
        return serviceInfoId;
    }

    public void setServiceInfoId(String serviceInfoId) {
        this.serviceInfoId = serviceInfoId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
