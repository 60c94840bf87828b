/*
 * Holds a single bill number string, null until assigned.
 */
package com.zaldevex.android.manager.bean;

public class ScanCreateBillBean {

    public String billNum;
}
