/*
 * The internal callback by which the two adapters report a picked date bean or time bean.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

interface OnPickListener {
    void onDatePick(PickerDateBean bean);
    void onTimePick(PickerTimeBean bean);
}
