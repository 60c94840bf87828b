/*
 * Serializable holder of a single count, totalCancelling, which is kept as a String and must be
 * parsed before any arithmetic.
 */
package com.gallera.housekeeperhire.model.renewterminate;

import java.io.Serializable;

public class CancelCountInfo implements Serializable {

    private String totalCancelling;

    public String getTotalCancelling() {
        return totalCancelling;
    }

    public void setTotalCancelling(String totalCancelling) {
        this.totalCancelling = totalCancelling;
    }
}
