package com.gallera.commonlib.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Input limits for edit texts.
 */
public class EditFilterUtils {

    /** Lets at most maxLength characters into the field; longer input is cut. */
    public static void setEditFilter(EditText editText, int maxLength) {
        if (editText == null) {
            return;
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
