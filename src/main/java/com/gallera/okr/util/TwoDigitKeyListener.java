/*
 * Limits an unsigned decimal field to decimalDigits places after the point, 2 by default and
 * changeable through the chainable setDigits. The platform DigitsKeyListener screens characters
 * first. The override then rewrites a leading point as "0." and blocks input after a lone "0". It
 * rejects a point right after "-" and a "-" past position 0. An empty return rejects the edit.
 */
package com.gallera.okr.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 两位输入框
 */

public class TwoDigitKeyListener extends DigitsKeyListener {

    public TwoDigitKeyListener() {
        super(false, true);
    }

    private int decimalDigits = 2;//设置默认小数位数

    public TwoDigitKeyListener setDigits(int d) {
        decimalDigits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {

        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        //"-"操作
        if ("-".equals(source)) {
            out = null;
        }
        //以"-"开头的输入不使用父类的过滤结果
        if (source.length() > 0 && "-".equals(source.subSequence(0, 1))) {
            out = null;
        }

        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        // Zero length means a deletion, which is let through unchanged.
        int len = end - start;

        if (len == 0) {
            return source;
        }

        //以小数点开头时补0
        if (source.toString().equals(".") && dstart == 0) {
            // Typing "." into an empty field therefore shows "0." in place of a bare point.
            return "0.";
        }


        //验证00.的情况的不能输入
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            if (dstart != 0) {
                return "";
            }

            if (source.toString().equals("-")) {
                return "";
            }

        }

        //"-"后不能直接输入小数点
        if (source.toString().equals(".") && dest.toString().equals("-")) {
            return "";
        }

        if (source.toString().equals("-") && dstart > 0) {
            return "";
        }
        //设置小数位精度为2

        int dlen = dest.length();
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // Example with two decimals: adding "5" at the end of "0.12" counts 4 - 2 + 1 = 3
                // > 2 and is rejected, while the same on "0.1" counts 2 and is accepted.
                return (dlen - (i + 1) + len > decimalDigits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // Pasting "3.456" into an empty field counts 0 + 3 > 2 and is rejected.
                if ((dlen - dend) + (end - (i + 1)) > decimalDigits) {
                    return "";
                } else {
                    break;
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
