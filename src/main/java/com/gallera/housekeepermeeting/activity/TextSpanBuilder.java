/*
 * A SpannableStringBuilder whose constructors and append overloads attach spans covering exactly
 * the text they add. All of these go through applySpan with the shared spanFlag, so setFlag
 * affects only spans applied after it. The static spanText helpers instead build an immutable
 * SpannableString and always use SPAN_EXCLUSIVE_EXCLUSIVE. findAndSpan puts a fresh span on each
 * occurrence of a keyword.
 */
package com.gallera.housekeepermeeting.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * 添加span的快速实现
 *
 */
public class TextSpanBuilder extends SpannableStringBuilder {

    private int spanFlag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public TextSpanBuilder(CharSequence text) {
        super(text);
    }

    public TextSpanBuilder(CharSequence text, Object span) {
        super(text);
        applySpan(span, 0, text.length());
    }

    public TextSpanBuilder(CharSequence text, Object... spans) {
        super(text);
        // Right after super(text), this.length() equals text.length(), so every span covers the
        // whole initial text.
        for (Object span : spans) { applySpan(span, 0, this.length());
        }
    }

    public TextSpanBuilder() {
        super("");
    }

    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString ss = new SpannableString(text);
        for (Object span : spans) {
            ss.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static SpannableString spanText(CharSequence text, Object span) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public TextSpanBuilder append(CharSequence text, Object... span) {
        append(text);
        for (Object mSpan : span) {
            // The start is computed after appending. For example, a builder holding "ab" that
            // appends "cde" has length 5, so each span covers 2 to 5.
            applySpan(mSpan, this.length() - text.length(), this.length());
        }
        return this;
    }

    public TextSpanBuilder append(CharSequence text, Object span) {
        append(text);
        applySpan(span, this.length() - text.length(), this.length());
        return this;
    }

    /**
     * Java picks this overload over the Object one when the argument's static type is ImageSpan.
     */
    public TextSpanBuilder append(CharSequence text, ImageSpan span) {
        text = "." + text;
        append(text);
        // A dot is prepended and the image covers only that one character, leaving the given text
        // visible after it. For example, with "ab" already present, appending "x" gives ".x" and a
        // span from 2 to 3.
        applySpan(span, this.length() - text.length(), this.length() - text.length() +1);
        return this;
    }

    @Deprecated
    public TextSpanBuilder appendText(CharSequence text) {
        append(text);
        return this;
    }

    @Override
    public TextSpanBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * 设置范围的类型，默认为Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
     *
     * @see android.text.Spanned#SPAN_EXCLUSIVE_EXCLUSIVE
     */
    public void setFlag(int spanFlag) {
        this.spanFlag = spanFlag;
    }

    private void applySpan(Object span, int start, int end) {
        this.setSpan(span, start, end, spanFlag);
    }

    /**
     * 为所有关键词构造同一样式的span
     *
     * @param keyword  关键词
     * @param provider 为何种效果构造span
     */
    //todo 有可能话或者短语会出现重叠区域，应该提供有处理功能
    public TextSpanBuilder findAndSpan(CharSequence keyword, SpanProvider provider) {
        // indexOf returning -1 ends the loop. Each match advances the offset past itself, so
        // matches never overlap. For example, "aa" in "aaaa" is spanned at 0 and at 2.
        for (int offset = 0; offset != -1; ) {
            offset = this.toString().indexOf(keyword.toString(), offset);
            if (offset != -1) {
                // A new span is requested per match because setting the same span object again on
                // a Spannable moves it instead of adding a second range.
                applySpan(provider.getSpan(), offset, offset + keyword.length());
                offset += keyword.length();
            }
        }
        return this;
    }

    public interface SpanProvider {
        Object getSpan();
    }

}
