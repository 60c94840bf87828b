/*
 * Collects what a capacity check between a cleaning job and a cleaner needs: the cleaner id,
 * appointment date, service detail id, service PM id, address id and a version number. All six are
 * strings exposed through plain getters and setters, so nothing here checks that they belong
 * together.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.clean;

/**
 * 保洁项目与运营人员能力验证
 */

public class CleanerCapacityReqBody {
    /**
     * The one field that names a specific cleaner; the other bodies in this package that list
     * cleaners omit it.
     */
    private String cleanerId;
    private String appointDate;
    private String serviceInfoId;
    private String servicePmId;
    private String addressId;

    /**
     * Stored as a String with no format checks; it stays null unless setVersionNum is called.
     */
    private String versionNum;

    public String getCleanerId() {
        return cleanerId;
    }

    public void setCleanerId(String cleanerId) {
        this.cleanerId = cleanerId;
    }

    public String getAppointDate() {
        return appointDate;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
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
