package com.renrevio.walletsdk.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class BKWalletStringUtils {

    /**
     * Null, "" and the text "null" count as empty.
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /**
     * Colours every occurrence of keyword in text.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString ss = new SpannableString(text == null ? "" : text);
        if (text == null || TextUtils.isEmpty(keyword)) {
            return ss;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, start + keyword.length());
        }
        return ss;
    }
}
