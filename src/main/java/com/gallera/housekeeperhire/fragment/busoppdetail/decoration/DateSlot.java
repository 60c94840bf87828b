/*
 * Holds one selectable day option: its label, date and checked flag.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.decoration;

import java.util.Calendar;

/**
 * 简单的某天的可选项。
 */
public class DateSlot {
    public String label;
    public Calendar date;
    public boolean checked;
}
