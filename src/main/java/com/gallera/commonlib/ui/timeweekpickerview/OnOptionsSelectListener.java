package com.gallera.commonlib.ui.timeweekpickerview;

import android.view.View;

/** Told the index chosen on each wheel of an OptionsPickerView when the user confirms. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int option1, int option2, int option3, View v);
}
