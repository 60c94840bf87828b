/*
 * Carries a rent contract renewal: the new contract code, its start and end dates, a business
 * type, and the old contract code it replaces. All are set through setters after construction, and
 * uid is already present from the base class.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

public class ZhomeRenewRentContractReqBody extends BaseZhomeGateWayReqBody{
    private String rentContractCode;
    private String rentContractStartDate;
    private String rentContractEndDate;
    private int businessType;
    private String oldRentContractCode;//旧合同编号

    public String getRentContractCode() {
        return rentContractCode;
    }

    public void setRentContractCode(String rentContractCode) {
        this.rentContractCode = rentContractCode;
    }

    /**
     * Dates are plain strings with no format or order check, so an end date earlier than the start
     * is accepted.
     */
    public String getRentContractStartDate() {
        return rentContractStartDate;
    }

    public void setRentContractStartDate(String rentContractStartDate) {
        this.rentContractStartDate = rentContractStartDate;
    }

    public String getRentContractEndDate() {
        return rentContractEndDate;
    }

    public void setRentContractEndDate(String rentContractEndDate) {
        this.rentContractEndDate = rentContractEndDate;
    }

    /**
     * businessType is a primitive int, so an unset value reads as 0, not null, and cannot be told
     * apart from an explicit 0.
     */
    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getOldRentContractCode() {
        return oldRentContractCode;
    }

    public void setOldRentContractCode(String oldRentContractCode) {
        this.oldRentContractCode = oldRentContractCode;
    }
}
