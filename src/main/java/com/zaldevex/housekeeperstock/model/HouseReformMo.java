/*
 * Minimal pair of house source code and reform address, each with a plain getter and setter; the
 * same two fields also appear in HouseReformSubmitMo and HouseReformDetailMo.
 */
package com.zaldevex.housekeeperstock.model;

public class HouseReformMo {

    /* 房源号 */
    private String houseSourceCode;
    /* 改造地址 */
    private String ratingAddress;

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }
}
