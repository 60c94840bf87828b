/*
 * Holds a cleaning result's type, servant and appointment date, all as strings.
 */
package com.gallera.customer.bean;

public class CleanResultBean {
    public String type;
    public String servant;
    public String appointDate;
}
