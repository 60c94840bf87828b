/*
 * Plain holder for one signing record: rating address, customer name, rent contract code, sign
 * date and a jump route. All are kept as strings and exposed through getters and setters with no
 * checks.
 */
package com.gallera.housekeeperrent.bean;

public class ManagementSignBean {
    private String ratingAddress;
    private String customerName;
    private String rentContractCode;
    /**
     * Kept as text. Nothing here parses or validates its format, so sorting or comparing records
     * by date must parse it first.
     */
    private String signDate;
    private String jumpRoute;

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getRentContractCode() {
        return rentContractCode;
    }

    public void setRentContractCode(String rentContractCode) {
        this.rentContractCode = rentContractCode;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getJumpRoute() {
        return jumpRoute;
    }

    public void setJumpRoute(String jumpRoute) {
        this.jumpRoute = jumpRoute;
    }
}
