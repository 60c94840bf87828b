/*
 * Filters edits to an unsigned decimal field. The platform DigitsKeyListener first screens
 * characters, then the override rewrites a leading point as "0.", blocks input after a lone "0"
 * and caps the digits after the point at decimalDigits. decimalDigits defaults to 1 and can be
 * changed through the chainable setDigits. Returning "" rejects the edit.
 */
package com.gallera.okr.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 单位输入框监听类
 */

public class OneDigitKeyListener extends DigitsKeyListener {


    public OneDigitKeyListener() {
        super(false, true);
    }

    private int decimalDigits = 1;//设置默认小数位数

    public OneDigitKeyListener setDigits(int d) {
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

        int len = end - start;

        if (len == 0) {
            return source;
        }

        //以小数点开头时补0
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }


        //验证00.的情况的不能输入
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            // With the field holding just "0", anything but a point typed after it is rejected, so
            // "05" or "00" cannot form.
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
        //限制小数位数

        int dlen = dest.length();
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // A point before the cursor means the new text lands in the fraction: with one
                // digit allowed, typing "2" at the end of "3.5" counts 3 - 2 + 1 = 2 > 1 and is
                // rejected.
                return (dlen - (i + 1) + len > decimalDigits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // Text that brings its own point counts the characters after dend plus those after
                // its point; pasting ".45" at the end of "12" counts 0 + 2 > 1 and is rejected.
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
