/*
 * Public value and remark strings, plus an int ext1 that defaults to 0.
 */
package com.gallera.maintenance.delivery.model;

public class ParamStatus {

    public String value;
    public String remark;
    public int ext1;
}
