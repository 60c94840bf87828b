/*
 * Keeps an EditText holding a plain decimal by rewriting its text inside onTextChanged. Extra
 * fractional digits are cut, a lone or leading '.' gets a 0 in front, and a leading 0 may only be
 * followed by '.'.
 */
package com.gallera.housekeeperhire.watcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 用于输入框输入指定长度的小数位
 */

public class DecimalInputWatcher implements TextWatcher {

    /**
     * Most digits kept after the '.'. With 0, a typed '3.4' is cut back to '3.'.
     */
    private int decimalDigit;
    private EditText editText;

    public DecimalInputWatcher(int decimalDigit, EditText editText) {
        this.decimalDigit = decimalDigit;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = s.toString();
        if (editText == null || TextUtils.isEmpty(string)) {
            return;
        }
        string = string.trim();
        //如果包含“.”
        if (string.contains(".")) {
            // Counts the digits after the first '.' in the untrimmed text. With decimalDigit 2,
            // '3.456' gives 5-1-1=3 > 2 and is cut to '3.45'.
            if (s.length() - 1 - s.toString().indexOf(".") > decimalDigit) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + decimalDigit + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (string.equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        //只允许开头为0加小数点  不允许开头为0后面加数字
        if (string.startsWith("0") && string.length() > 1) {
            if (string.charAt(1) != '.') {
                //如果第一个字符是0 并且第二个字符不为“.”  就把最后面输入的字符删除掉（无输入时去掉开头的0）
                CharSequence kept = count > 0 && start + count <= s.length()
                        ? TextUtils.concat(s.subSequence(0, start), s.subSequence(start + count, s.length()))
                        : s.subSequence(1, s.length());
                // With count > 0 the just-typed characters are dropped, so '0' plus a typed '5'
                // gives '05', then '0' with the caret at 1. On a deletion such as '0.5' to '05',
                // the leading 0 goes instead, leaving '5'.
                editText.setText(kept);
                editText.setSelection(count > 0 ? Math.min(start, kept.length()) : 0);
                return;
            }
        }
        // Uses the text from before any rewrite above, so '.5' becomes '0.5' with the caret at the
        // end.
        if (string.startsWith(".") && string.length() > 1) {
            //以.开头时在前面补0
            string = "0" + string;
            editText.setText(string);
            editText.setSelection(string.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
