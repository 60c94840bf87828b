/*
 * Limits an EditText to a number with an optional leading minus sign and at most decimalDigits
 * digits after the point: two by default, changeable through the chainable setDigits. filter first
 * lets DigitsKeyListener strip characters that are not allowed. It then applies its own rules for
 * a leading point, a field holding only zero, the minus position and the fractional length. It
 * returns the accepted text, or an empty string to reject the edit.
 */
package com.gallera.maintenance.delivery.helper;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter extends DigitsKeyListener {
    //指定小数点后有几位
    private int decimalDigits = 2;

    public DecimalInputFilter() {
        super(false, true);
    }

    public DecimalInputFilter setDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if ("-".equals(source)) { //输入的是“-”号，不做处理
            out = null;
        }
        if (source.length() > 0) {
            CharSequence first = source.subSequence(0, 1);//获取第一位字符，判断是不是-号
            if ("-".equals(first)) {
                out = null;
            }
        }
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        if (len == 0) {//delete characters
            return source;
        }

        //输入的是“.”号，且是首位，给他从新赋值为“0.”
        if (source.toString().equals(".") && dstart == 0 && dest.length() - dend <= decimalDigits) {
            return "0.";
        }

        // While the field holds only "0", a digit is refused anywhere but in front of it, which
        // blocks "05", and a minus sign is refused as well.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            if (dstart != 0) {
                return "";
            }

            if (source.toString().equals("-")) {
                return "";
            }

        }
        if (source.toString().equals(".") && dest.toString().equals("-")) {//地址已是-号是，不让输入字符
            return "";
        }

        if (source.toString().equals("-") && dstart > 0) { //“-”号只能放在第一位
            return "";
        }

        int dlen = dest.length();
        // With a point before the cursor, every character after that point plus the new ones must
        // fit. With decimalDigits 2 and text "1.2", typing 3 at the end gives (3 - 2) + 1 = 2 and
        // is accepted, while one more digit gives 3 and is refused.
        for (int i = 0; i < dstart; i++) {//查找小数点
            if (dest.charAt(i) == '.') {
                //小数点后已有的长度 加 输入的length 不能大于预期长度
                return (dlen - (i + 1)) + len <= decimalDigits
                        ? new SpannableStringBuilder(source, start, end)
                        : ""; // decimal digits
            }
        }
        // When the new text brings its own point, the characters after the edit range plus those
        // after the new point must also fit within decimalDigits.
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                int dlen2 = dlen - dend;
                int len2 = end - (i + 1);
                if (dlen2 + len2 > decimalDigits) {
                    return "";
                } else {
                    break;
                }
            }

        }

        return new SpannableStringBuilder(source, start, end);
    }
}
