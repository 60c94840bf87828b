package com.gallera.commonlib.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * Caps a field at maxLength characters; input that would go over it is cut and the tip is shown.
 */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {

    private final String tip;

    public MaxLengthInputFilter(Context context, int maxLength, String tip) {
        super(maxLength);
        this.tip = tip;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && tip != null) {
            ToastHelper.showToast(tip);
        }
        return result;
    }
}
