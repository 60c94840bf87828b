package com.gallera.commonlib.ui.timeweekpickerview;

import android.view.View;

import java.util.Date;

/** Told the date chosen on a TimePickerView when the user confirms. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
