/*
 * Trims the text of an amount field to a valid decimal with a limited integer part and a limited
 * fraction part, writing the corrected text back into the field. The last written text is kept in
 * a static field shared by every field that uses this helper. When the text already equals it, the
 * method returns at once, which stops the rewrite from being processed again when it triggers
 * another text change.
 */
package com.gallera.housekeeperhire.utils;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * desc:输入框金额数字稍作限制
 */
public class EditTextLimiter {
    /**
     * Shared by all EditTexts, so it holds whichever field's text was written last.
     */
    private static String lastText = "";
    /**
     *
     * @param editText editText
     * @param intPartLimit 整数部分限制
     * @param pointPartLimit 小数点后长度 限制
     */
    public static void setEditLimit(EditText editText, int intPartLimit, int pointPartLimit) {
        String temp = editText.getText().toString();
        if (TextUtils.isEmpty(temp)) {
            return;
        }
        // Text equal to the last rewrite is taken as already handled, so a setText below doesn't
        // loop when this runs from a text watcher.
        if (temp.equals(lastText)) {
            return;
        } else {
            //去除输入.开头时候
            if (temp.startsWith(".")) {
                // For example ".5" becomes "0.", dropping what followed the dot.
                lastText = "0.";
                editText.setText(lastText);
                editText.setSelection(lastText.length());
                return;
            }
            //去除输入数字 0开头的时候，去除多余的0，但保留一个0
            if (temp.startsWith("00")) {
                // For example "007" becomes "0", and the later digits are dropped as well.
                lastText = "0";
                editText.setText(lastText);
                editText.setSelection(lastText.length());
                return;
            }
            //仅输入了两位数字的时候
            if (temp.startsWith("0") && temp.length() == 2 && !temp.endsWith(".")) {
                lastText = temp.substring(1, temp.length());
                editText.setText(lastText);
                editText.setSelection(lastText.length());
                return;
            }
            //没有输入点的时候，小数点前面的数字不能超过intPartLimit个（整数的部分）
            if (!temp.contains(".")) {
                if (temp.length() > intPartLimit) {
                    // With intPartLimit 3, "12345" becomes "123".
                    lastText = temp.substring(0, intPartLimit);
                    editText.setText(lastText);
                    editText.setSelection(lastText.length());
                    return;
                }
            }
            //输入了非法数字
            if (temp.contains(".")) {
                // Two or more dots keep only the first two parts, so "1.2.3" becomes "1.2".
                if(temp.split("\\.").length>2){
                    lastText =  temp.split("\\.")[0] + "." + temp.split("\\.")[1];
                    editText.setText(lastText);
                    editText.setSelection(lastText.length());
                    return ;
                }
            }
            //输入了点的时候
            if (temp.contains(".") && temp.split("\\.").length > 1) {
                String temp2 = temp.split("\\.")[1];
                lastText = temp;
                if (".".equals(temp2)) {
                    lastText = temp.split("\\.")[0] + ".";

                } else {
                    //小数点后面不能超过pointPartLimit位
                    if (temp2.length() > pointPartLimit) {
                        // With pointPartLimit 2, "1.2345" becomes "1.23".
                        lastText = temp.split("\\.")[0] + "." + temp2.substring(0, pointPartLimit);
                    }
                }
                // The text is written back even when nothing was cut, which also records it in
                // lastText.
                editText.setText(lastText);
                editText.setSelection(lastText.length());
                return;
            }
        }
    }

}
