/*
 * Holds a selectable group for one date: its label, date, checked flag and the day slots in it.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.decoration;

import java.util.Calendar;
import java.util.List;

/**
 * 按日期分组的可选项。
 */
public class DateSlotGroup {
    public String label;
    public Calendar date;
    public boolean checked;
    public List<DateSlot> slots;
}
