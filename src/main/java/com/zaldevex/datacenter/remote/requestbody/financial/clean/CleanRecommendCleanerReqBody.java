/*
 * Holds the inputs for recommending a cleaner for recurring cleaning: service detail id,
 * appointment start time, service PM id and address id, all strings behind plain accessors.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * <p>周期保洁 推荐阿姨</p>
 */
public class CleanRecommendCleanerReqBody {

    //服务明细id
    private String serviceInfoId;
    //服务开始时间
    private String appointDateTime;

    /**
     * No setter runs automatically, so this and addressId stay null unless the caller fills them.
     */
    private String servicePmId;

    private String addressId;

    public String getAppointDateTime() {
        return appointDateTime;
    }

    public void setAppointDateTime(String appointDateTime) {
        this.appointDateTime = appointDateTime;
    }

    public String getServiceInfoId() {
        return serviceInfoId;
    }

    public void setServiceInfoId(String serviceInfoId) {
        this.serviceInfoId = serviceInfoId;
    }

    public String getServicePmId() {
        return servicePmId;
    }

    public void setServicePmId(String servicePmId) {
        this.servicePmId = servicePmId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
