/*
 * Mutable carrier for one trusteeship code string, reachable both as a public field and through a
 * getter and setter.
 */
package com.gallera.management.event;

public class TrusteeshipCodeHolder {
    public String trusteeshipCode;

    public TrusteeshipCodeHolder(String trusteeshipCode) {
        this.trusteeshipCode = trusteeshipCode;
    }

    public String getTrusteeshipCode() {
        return trusteeshipCode;
    }

    public void setTrusteeshipCode(String trusteeshipCode) {
        this.trusteeshipCode = trusteeshipCode;
    }
}
