/*
 * Pairs a status name with a status code. The no-argument constructor leaves both null, and the
 * other sets both.
 */
package com.gallera.housekeeperrent.bean;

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
