/*
 * Filters edits to a signed numeric field. The platform DigitsKeyListener, built to accept a sign
 * but no decimal point, screens characters first; the override then allows "-" only at the start
 * and caps the digits after a point at decimalDigits, which defaults to 2 and is set through the
 * chainable setDigits.
 */
package com.gallera.okr.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class SignedKeyListener extends DigitsKeyListener {

    public SignedKeyListener() {
        super(true, false);
    }

    private int decimalDigits = 2;//设置默认小数位数

    public SignedKeyListener setDigits(int d) {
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
            // Input beginning with "-" keeps its raw form instead of the parent's filtered text,
            // so the checks below decide on it.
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

        // A minus typed anywhere but position 0 is rejected, keeping the sign in front.
        if (source.toString().equals("-") && dstart > 0) {
            return "";
        }
        //设置小数位精度为2

        int dlen = dest.length();
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // Example with two decimals: appending "7" to "1.25" counts 4 - 2 + 1 = 3 > 2, so
                // it is rejected.
                return (dlen - (i + 1) + len > decimalDigits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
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
