/*
 * Holds one boolean flag, false until setCan is called and read through isCan.
 */
package com.gallera.housekeeperrent.bean;

public class CanCancelTripBean {
    private boolean isCan;

    public boolean isCan() {
        return isCan;
    }

    public void setCan(boolean can) {
        isCan = can;
    }
}
