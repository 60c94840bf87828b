package com.gallera.housekeeperhire.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 限制小数位数的输入，默认两位小数
 */
public class DecimalInputFilter extends DigitsKeyListener {

    /**
     * 小数的位数
     */
    private int digits = 2;

    /**
     * No sign is allowed, a decimal point is.
     */
    public DecimalInputFilter() {
        // 不允许负号，允许小数点
        super(false, true);
    }

    /**
     * @param digits 设置小数位精度
     * @return 当前实例
     */
    public DecimalInputFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // super.filter strips characters DigitsKeyListener disallows. A null result means the
        // source was accepted unchanged.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        // A dot typed at the very start becomes "0."; for example, inserting "." before "12" gives
        // "0.12".
        if (source.toString().equals(".") && dstart == 0 && dest.length() - dend <= digits) {
            return "0.";
        }

        // While the field holds exactly "0", only a dot is accepted, so "05" can never be formed.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            //如果首位是0，只可以输入小数点
            return "";
        }


        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen - (i + 1) + len > digits) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        // A dot being inserted: the text after dend plus the digits after the dot in the source
        // must fit. Example: "." at position 2 of "12345" leaves 3 digits, so it is rejected.
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen - dend) + (end - (i + 1)) > digits)
                    return "";
                else
                    break;
            }
        }

        // if the maximum precision is not reached,
        // then we can just insert the charsequence
        return new SpannableStringBuilder(source, start, end);
    }
}
