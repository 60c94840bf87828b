/*
 * Request body for the user's own cleaner list: appointment start time, service detail id, service
 * PM id, address id and a version number, all strings behind plain accessors.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * 我的阿姨
 */

public class CleanerMyListReqBody {
    private String appointDateTime;
    private String serviceInfoId;
    private String servicePmId;
    private String addressId;
    /**
     * A String with no parsing, sent as the caller sets it, or null when never set.
     */
    private String versionNum;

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

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
