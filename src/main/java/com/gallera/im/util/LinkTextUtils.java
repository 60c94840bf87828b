/*
 * Builds styled text for chat bubbles: addInnerLink lets Linkify find web URLs in a TextView, then
 * replaces each URLSpan with a ChatUrlSpan that routes clicks to a caller listener, plus colour
 * and optional underline spans. matcherKeyWordText colours every occurrence of each character of a
 * search key. Both return a new SpannableStringBuilder for the caller to display; addInnerLink
 * also sets the view's movement method, auto-link mask and plain text.
 */
package com.gallera.im.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置聊天记录内部超链接
 * 例如：LinkTextUtils.addInnerLink(tvMessageContent, message.getExt().get("msg"), Color.RED, false, (content, linkText, start, end) -> {
 * 如果转发的话发送content即可，如果伪链接是原始文本的一部分，则需要用start和end截取发送
 * //如果需要详情则发送linkText，如果是打开一个链接则需要截取linkText
 * });
 */

public class LinkTextUtils {

    /**
     * The text is set on the view first so the auto-link mask produces the URLSpans, which are
     * then read back from the view's text. The returned builder is not set on the view, so the
     * caller has to call setText with it for the custom spans to show.
     */
    public static SpannableStringBuilder addInnerLink(final TextView textView, String text, int linkColor, boolean needUnderLine, LinkClickListener linkClickListener) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        textView.setText(text);
        // Empty or null text returns an empty builder, after the view's text has already been set.
        if (TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        }
        // If getText is not Spannable or Linkify found no URL, the builder is returned with the
        // plain text and no spans.
        final CharSequence origin = textView.getText();
        SpannableStringBuilder textSpannable = new SpannableStringBuilder(origin);
        if (origin instanceof Spannable) {
            Spannable spannable = (Spannable) origin;
            URLSpan[] urlSpans = spannable.getSpans(0, origin.length(), URLSpan.class);
            if (urlSpans != null && urlSpans.length > 0) {
                for (URLSpan urlSpan : urlSpans) {
                    // Removing the URLSpan copied into the builder leaves ChatUrlSpan as the click
                    // target for that range.
                    textSpannable.removeSpan(urlSpan);
                    if (needUnderLine) {
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        textSpannable.setSpan(underlineSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Start and end come from the view's spannable, whose offsets match the
                    // builder because it was copied from it.
                    ChatUrlSpan textUrlSpans = new ChatUrlSpan(urlSpan.getURL(), linkColor,
                            () -> dispatchLinkClick(linkClickListener, text, spannable, urlSpan));
                    textSpannable.setSpan(textUrlSpans, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(linkColor);
                    textSpannable.setSpan(foregroundColorSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return textSpannable;
    }

    private static void dispatchLinkClick(LinkClickListener linkClickListener, String text, Spannable spannable, URLSpan urlSpan) {
        if (linkClickListener != null) {
            String link = text.substring(spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan));
            linkClickListener.onLinkClick(text, link, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan));
        }
    }

    /**
     * Highlights single characters, not the key as a whole: key "ab" in "abcab" colours both a's
     * and both b's, each with its own span. Pattern.quote keeps characters such as '.' literal.
     */
    public static SpannableStringBuilder matcherKeyWordText(String key, String wholeText, int linkColor) {
        if (TextUtils.isEmpty(key)) {
            // An empty key returns the text with no spans; this check runs before the text check.
            return new SpannableStringBuilder(wholeText);
        }
        if (TextUtils.isEmpty(wholeText)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder textSpannable = new SpannableStringBuilder(wholeText);
        for (int i = 0; i < key.length(); i++) {
            // A repeated key character is scanned again and adds another span over the same
            // ranges.
            Pattern pattern = Pattern.compile(Pattern.quote(String.valueOf(key.charAt(i))));
            Matcher matcher = pattern.matcher(wholeText);
            while (matcher.find()) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(linkColor);
                textSpannable.setSpan(foregroundColorSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return textSpannable;
    }

    public interface LinkClickListener {
        /**
         * start and end are offsets into wholeText, and link equals wholeText.substring(start,
         * end).
         */
        void onLinkClick(String wholeText, String link, int start, int end);
    }
}
