/*
 * Click listener attached to each ChatUrlSpan by SpannableUtil.wrapUrlSpans. onTextLinkClick wraps
 * this listener and a JoinPoint in a UrlLinkClickClosure and passes it to TraceAspect.around. The
 * closure's run calls dispatchLinkClick, which reports the clicked URL text to the LinkCallback.
 * The join point's static part is built once at class initialization.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.text.Spannable;
import android.text.style.URLSpan;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class UrlLinkClickListener implements ChatUrlSpan.OnTextLinkClickListener {
    /**
     * This is built once by initJoinPoints and used for every click.
     */
    private static JoinPoint.StaticPart onTextLinkClickStaticPart;
    final SpannableUtil.LinkCallback callback;
    final String content;
    final Spannable spannable;
    final URLSpan span;

    static {
        initJoinPoints();
    }

    // Static join point description used by the woven around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("SpannableUtil.java", UrlLinkClickListener.class);
        onTextLinkClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTextLinkClick", "com.zaldevex.ziroomcustomer.im.util.SpannableUtil$1", "", "",
                "", "void"), 65);
    }

    UrlLinkClickListener(SpannableUtil.LinkCallback callback, String content, Spannable spannable, URLSpan span) {
        this.callback = callback;
        this.content = content;
        this.spannable = spannable;
        this.span = span;
    }

    /**
     * Reads the URLSpan's current start and end from the stored spannable at click time. It then
     * cuts the matching slice out of content, which relies on the spannable's characters lining up
     * with content. A null callback makes the click do nothing.
     */
    static final void dispatchLinkClick(UrlLinkClickListener listener, JoinPoint joinPoint) {
        SpannableUtil.LinkCallback callback = listener.callback;
        if (callback != null) {
            String content = listener.content;
            callback.onLinkClick(content, content.substring(listener.spannable.getSpanStart(listener.span), listener.spannable.getSpanEnd(listener.span)), listener.spannable.getSpanStart(listener.span), listener.spannable.getSpanEnd(listener.span));
        }
    }

    @Override
    public void onTextLinkClick() {
        // Runs the body through the around advice of TraceAspect
        try {
            // The same listener object is passed as both this and target, and the join point has
            // no arguments.
            JoinPoint joinPoint = Factory.makeJP(onTextLinkClickStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The state array order, listener then JoinPoint, must match what UrlLinkClickClosure
            // reads.
            aspect.around(new UrlLinkClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
