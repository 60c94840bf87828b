/*
 * Sets up an EditText with two input filters. One rejects inserted text that contains a character
 * from a set of emoji and symbol ranges; the other caps the field's length.
 */
package com.gallera.housekeeperstore.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilterUtils {

    /**
     * A single instance is shared by every EditText passed to setEditFilter. It keeps no per-field
     * state.
     */
    private static final InputFilter emojiFilter = new InputFilter() {
        //表情及特殊符号正则表达式
        final Pattern emojiPattern = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u3001]|[\u3003-\u32ff]|[0-\u007f][\u20d0-\u20ff]|[\u0080-\u00ff]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // Scans the whole source sequence, so one matching character anywhere drops the entire
            // insertion.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                ToastHelper.showToast("不支持输入表情");
                // Returning empty replaces the insertion with nothing, keeping the existing text.
                // A toast is shown on each rejected insertion.
                return "";
            }
            // Null keeps the source as typed and leaves it to the length filter that runs next.
            return null;
        }
    };

    /**
     * 设置过滤器
     */
    public static void setEditFilter(EditText input, int lengthInput) {

        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(lengthInput);
        // Replaces any filters already on the field. The emoji check runs first, then LengthFilter
        // cuts what remains so the text stays within lengthInput characters.
        input.setFilters(new InputFilter[]{emojiFilter, lengthFilter});
    }
}
