/*
 * Serializable data for one time row: its label, selection flag and Calendar value.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import java.io.Serializable;
import java.util.Calendar;

class PickerTimeBean implements Serializable {
    public String mLabel;
    public boolean mPicked;
    public Calendar mTime;
}
