/*
 * Sets an EditText's input filters to reject any inserted text containing a character from a fixed
 * pattern, with a toast, and to cap the total length at a given count.
 */
package com.gallera.housekeeperhire.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * desc:输入框的过滤器的设置
 */
public class InputFilterHelper {
    /**
     * One stateless filter instance shared by every field this helper configures.
     */
    private static final InputFilter emojiFilter = new InputFilter() {

        final Pattern emojiPattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u3001]|[\u3003-\u32ff]|[0-\u007f][\u20d0-\u20ff]|[\u0080-\u00ff]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The whole inserted chunk is checked, so a paste with a single match is rejected
            // entirely.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                ToastHelper.showToast("不支持输入表情");
                // Returning an empty string drops the insertion; returning null keeps it
                // unchanged.
                return "";
            }

            return null;
        }
    };
    public static void setEditFilter(EditText editText, int maxNum) {
        // Replaces any filters already on the field. The pattern check runs before the length cap.
        editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxNum)});
    }
}
