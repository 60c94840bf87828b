/*
 * Pairs a status name with its status code in public fields, set directly or through the
 * two-argument constructor.
 */
package com.gallera.housekeeperhire.model;

public class StatusItem {
    public String status_name;
    public String status_code;

    public StatusItem() {
    }

    public StatusItem(String status_name, String status_code) {
        this.status_name = status_name;
        this.status_code = status_code;
    }
}
