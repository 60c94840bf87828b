/*
 * Builds SpannableStringBuilder text for chat messages: it colors keyword characters, makes URLs
 * and 11-digit numbers that start with 1 clickable, and restyles URLs that a TextView has
 * linkified. Each public method puts its arguments plus a JoinPoint into a closure and passes it
 * to TraceAspect.around. The closure's run calls the matching package-private static method, which
 * builds the text. The JoinPoint static parts are built once at class initialization and reused on
 * every call. Clicks on the created spans reach the caller through LinkCallback.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.TextSpan;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SpannableUtil {
    /**
     * There is one static part per advised public method. Each is set once by initJoinPoints and
     * passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart addInnerLinkStaticPart;
    private static JoinPoint.StaticPart addPhoneLinkStaticPart;
    private static JoinPoint.StaticPart markTextLinkStaticPart;
    private static JoinPoint.StaticPart matcherKeyWordTextStaticPart;

    static {
        // This block comes first in the class, so it runs at class initialization before
        // phonePattern is assigned. That is harmless because initJoinPoints does not read
        // phonePattern.
        initJoinPoints();
    }

    /**
     * One capturing group: a '1' followed by exactly ten digits. There are no word boundaries, so
     * a longer run of digits still yields an 11-digit window. Example: in "x123456789012" the
     * match covers offsets 1 to 12.
     */
    private static final Pattern phonePattern = Pattern.compile("(" + "1\\d{10}" + ")");

    // Static join point descriptions used by the woven around advice
    private static void initJoinPoints() {
        // Each method signature lists its declaring type, its parameter types and parameter names
        // as colon-separated strings, and its return type. These must stay in step with the real
        // public method parameters.
        Factory factory = new Factory("SpannableUtil.java", SpannableUtil.class);
        addInnerLinkStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addInnerLink", "com.zaldevex.ziroomcustomer.im.util.SpannableUtil",
                "android.widget.TextView:com.zaldevex.ziroomcustomer.im.message.IMMessage:int:boolean:com.zaldevex.ziroomcustomer.im.util.SpannableUtil$LinkCallback",
                "contentView:message:color:needLinkUnderLine:callback", "", "android.text.SpannableStringBuilder"), 38);
        addPhoneLinkStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addPhoneLink", "com.zaldevex.ziroomcustomer.im.util.SpannableUtil",
                "java.lang.String:android.text.SpannableStringBuilder:boolean:int:com.zaldevex.ziroomcustomer.im.util.SpannableUtil$LinkCallback",
                "content:builder:isOpenPhone:color:callback", "", "android.text.SpannableStringBuilder"), 86);
        markTextLinkStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "markTextLink", "com.zaldevex.ziroomcustomer.im.util.SpannableUtil",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage:int:com.zaldevex.ziroomcustomer.im.util.SpannableUtil$LinkCallback",
                "message:color:callback", "", "android.text.SpannableStringBuilder"), 140);
        matcherKeyWordTextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "matcherKeyWordText", "com.zaldevex.ziroomcustomer.im.util.SpannableUtil",
                "java.lang.String:java.lang.String:int", "keyword:signText:color", "",
                "android.text.SpannableStringBuilder"), 185);
    }

    /**
     * content is the whole source text, linkText is the clicked slice, and start and end are its
     * offsets in content, with end exclusive.
     */
    public interface LinkCallback {
        void onLinkClick(String content, String linkText, int start, int end);
    }

    /**
     * Colors every occurrence of each single character of keyword, not the keyword as a whole.
     * Example: keyword "ab" and text "cab" give spans at offsets 1-2 and 2-3. A repeated keyword
     * character adds a second span over the same ranges. An empty keyword returns the text with no
     * spans, and an empty text returns an empty builder.
     */
    static final SpannableStringBuilder highlightKeywords(String keyword, String schedule, int color, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(keyword)) {
            return new SpannableStringBuilder(schedule);
        }
        if (TextUtils.isEmpty(schedule)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(schedule);
        for (int i = 0; i < keyword.length(); i++) {
            // Pattern.quote makes each character literal, so metacharacters such as '.' or '*'
            // match only themselves.
            Pattern p = Pattern.compile(Pattern.quote(keyword.charAt(i) + ""));
            Matcher m = p.matcher(schedule);
            while (m.find()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                spannable.setSpan(colorSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * The JoinPoint args array and the closure state array list the same values in the same order,
     * with the JoinPoint appended last. KeywordMatchClosure reads them by those positions, so any
     * parameter change must update both arrays and the closure.
     */
    public static SpannableStringBuilder matcherKeyWordText(String keyword, String schedule, int color) {
        // Runs the body through the around advice of TraceAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(matcherKeyWordTextStaticPart, null, null,
                    new Object[]{keyword, schedule, Conversions.intObject(color)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {keyword, schedule, Conversions.intObject(color), joinPoint};
            // The advice's result is cast directly to SpannableStringBuilder, so the advice must
            // return that type.
            return (SpannableStringBuilder) aspect.around(new KeywordMatchClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow throws the original throwable unchanged, whether checked or not. The throw
            // keyword here only tells the compiler that this branch ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Scans the message text for URLs and gives each match three spans over the same range: an
     * underline, a UrlLinkSpan for clicks and a foreground color. Empty text returns an empty
     * builder.
     */
    static final SpannableStringBuilder markUrlSpans(IMMessage message, int color, LinkCallback callback, JoinPoint joinPoint) {
        String content = message.getMsgContent();
        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);

        // There are two alternatives. The first is an http, https or ftp scheme followed by a
        // host, a final label of two to four letters, an optional port and an optional path. The
        // second is "www" plus any one character, then the same host, port and path parts.
        String regex = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            UnderlineSpan urlSpan = new UnderlineSpan();
            spannable.setSpan(urlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置点击事件
            spannable.setSpan(new UrlLinkSpan(callback, content, start, end), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Follows the same pattern as matcherKeyWordText. UrlMarkClosure reads the message, boxed
     * color, callback and JoinPoint at positions 0 to 3 and runs markUrlSpans.
     */
    public static SpannableStringBuilder markTextLink(IMMessage message, int color, LinkCallback callback) {
        // Runs the body through the around advice of TraceAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(markTextLinkStaticPart, null, null,
                    new Object[]{message, Conversions.intObject(color), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {message, Conversions.intObject(color), callback, joinPoint};
            return (SpannableStringBuilder) aspect.around(new UrlMarkClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Adds a PhoneLinkSpan over each phone-like number and returns the same builder it was given,
     * not a copy. When openPhoneLink is false, content is empty or nothing matches, the builder
     * comes back unchanged. Offsets come from content, so the builder's text must line up with
     * content. Example: "tel 12345678901" gives one span from 4 to 15.
     */
    static final SpannableStringBuilder addPhoneSpans(String content, SpannableStringBuilder spannable, boolean openPhoneLink, int color, LinkCallback callback, JoinPoint joinPoint) {
        if (!openPhoneLink) {
            return spannable;
        } else {
            if (TextUtils.isEmpty(content)) {
                return spannable;
            }
            Matcher matcher = phonePattern.matcher(content);
            // All matches are collected before any span is set, so the builder is not touched
            // until matching finishes.
            ArrayList<TextSpan> mSpans = new ArrayList<>();
            try {
                while (matcher.find()) {
                    TextSpan mSpan = new TextSpan();
                    mSpan.setContent(matcher.group());
                    mSpan.setStart(matcher.start());
                    mSpan.setEnd(matcher.end());
                    mSpans.add(mSpan);
                }
                if (mSpans.size() == 0) {
                    return spannable;
                }
                for (TextSpan mSpan : mSpans) {
                    spannable.setSpan(new PhoneLinkSpan(callback, content, mSpan, color), mSpan.getStart(), mSpan.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
            }
            // This line is reached after the loop or after a caught exception. Spans set before an
            // exception stay on the builder.
            return spannable;
        }
    }

    /**
     * PhoneLinkClosure reads content, builder, boxed flag, boxed color, callback and JoinPoint at
     * positions 0 to 5. That order must match this args array.
     */
    public static SpannableStringBuilder addPhoneLink(String content, SpannableStringBuilder spannable, boolean openPhoneLink, int color, LinkCallback callback) {
        // Runs the body through the around advice of TraceAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(addPhoneLinkStaticPart, null, null,
                    new Object[]{content, spannable, Conversions.booleanObject(openPhoneLink), Conversions.intObject(color),
                    callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {content, spannable, Conversions.booleanObject(openPhoneLink), Conversions.intObject(color), callback,
                    joinPoint};
            return (SpannableStringBuilder) aspect.around(new PhoneLinkClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets the TextView linkify web URLs, then copies its text into a new builder. For each
     * URLSpan found, it adds an optional underline, a ChatUrlSpan whose listener reports clicks,
     * and a color span over that range. The returned builder is not set on the TextView here.
     * Empty content returns an empty builder, but only after the TextView's text has already been
     * set.
     */
    static final SpannableStringBuilder wrapUrlSpans(TextView contentView, IMMessage message, int color, boolean linkUnderLine, LinkCallback callback, JoinPoint joinPoint) {
        // The movement method and the WEB_URLS mask must both be set before setText, so that
        // setText linkifies the text and the resulting links respond to touches.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setAutoLinkMask(Linkify.WEB_URLS);
        String content = message.getMsgContent();
        contentView.setText(content);
        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }

        // Reads back the text that setText stored, which carries the URLSpans added by linkify. If
        // the text is not Spannable, no spans are copied.
        CharSequence oldText = contentView.getText();
        SpannableStringBuilder spannable = new SpannableStringBuilder(oldText);
        if (oldText instanceof Spannable) {
            Spannable spannableText = (Spannable) oldText;
            URLSpan[] urlSpans = spannableText.getSpans(0, oldText.length(), URLSpan.class);

            // The copy holds the same characters and spans as oldText, so ranges read from
            // spannableText apply to spannable unchanged.
            if (urlSpans != null && urlSpans.length > 0) {
                for (URLSpan urlSpan : urlSpans) {
                    if (linkUnderLine) {
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        spannable.setSpan(underlineSpan, spannableText.getSpanStart(urlSpan), spannableText.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // ChatUrlSpan receives the URL string that linkify stored. The listener keeps
                    // the TextView's spannable and the URLSpan so it can look up positions when
                    // clicked.
                    String linkAddress = urlSpan.getURL();
                    // 设置点击事件
                    ChatUrlSpan chatUrlSpan = new ChatUrlSpan(linkAddress, color, new UrlLinkClickListener(callback, content, spannableText, urlSpan));
                    spannable.setSpan(chatUrlSpan, spannableText.getSpanStart(urlSpan), spannableText.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    spannable.setSpan(colorSpan, spannableText.getSpanStart(urlSpan), spannableText.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }

    /**
     * TextViewLinkClosure reads the TextView, message, boxed color, boxed underline flag, callback
     * and JoinPoint at positions 0 to 5. The advice's result is returned as the builder.
     */
    public static SpannableStringBuilder addInnerLink(TextView contentView, IMMessage message, int color, boolean linkUnderLine, LinkCallback callback) {
        // Runs the body through the around advice of TraceAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(addInnerLinkStaticPart, null, null,
                    new Object[]{contentView, message, Conversions.intObject(color), Conversions.booleanObject(linkUnderLine), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {contentView, message, Conversions.intObject(color), Conversions.booleanObject(linkUnderLine), callback, joinPoint};
            return (SpannableStringBuilder) aspect.around(new TextViewLinkClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed while
        // checked exceptions pass through unwrapped. The method never returns normally.
        throw (T) thrown;
    }

}
