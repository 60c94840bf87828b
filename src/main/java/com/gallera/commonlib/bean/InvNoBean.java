/*
 * Holds one public invNo string, null until assigned.
 */
package com.gallera.commonlib.bean;

public class InvNoBean {
    public String invNo;
}
