/*
 * Pairs a trusteeship code string with a boolean flag, and both fields are public. ismIsFilter and
 * setmIsFilter read and write the flag, while the code has a plain getter and setter.
 */
package com.gallera.management.event;

public class TrusteeshipItem {
    public String trusteeshipCode;
    public boolean filter;

    public TrusteeshipItem(String trusteeshipCode, boolean filter) {
        this.trusteeshipCode = trusteeshipCode;
        this.filter = filter;
    }

    public boolean ismIsFilter() {
        return filter;
    }

    public void setmIsFilter(boolean filter) {
        this.filter = filter;
    }

    public String getTrusteeshipCode() {
        return trusteeshipCode;
    }

    public void setTrusteeshipCode(String trusteeshipCode) {
        this.trusteeshipCode = trusteeshipCode;
    }
}
