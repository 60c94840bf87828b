/*
 * Data for one date row: its display label, selection flag, time entries and Calendar value.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import java.util.Calendar;
import java.util.List;

class PickerDateBean {
    public String label;
    public boolean picked;
    public List<PickerTimeBean> items;
    public Calendar time;
}
