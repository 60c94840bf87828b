/*
 * Holds a single rent price, kept as a String, behind a getter and setter.
 */
package com.gallera.housekeeperhire.model;

public class RnetPriceMode {
    private String rentPrice;

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }
}
