/*
 * Holds the lookup fields for one cleaner's details: a clean id, service detail id, appointment
 * start time, service PM id and address id, each a String with plain accessors.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * <p>我的阿姨</p>
 */
public class CleanerInfoReqBody {
    /**
     * Named cleanId, not cleanerId as in CleanerCapacityReqBody, so any name-based serialisation
     * produces a different key.
     */
    private String cleanId;
    private String serviceInfoId;
    private String appointDateTime;
    private String servicePmId;
    private String addressId;


    public String getCleanId() {
        return cleanId;
    }

    public void setCleanId(String cleanId) {
        this.cleanId = cleanId;
    }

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
