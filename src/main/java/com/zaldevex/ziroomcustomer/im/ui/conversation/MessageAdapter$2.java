/*
 * Handles a tap on a link inside a text message. The tap becomes an AspectJ join point passed with
 * its arguments to TraceAspect's around advice; the link handling is in openLink, which takes the
 * same values. openLink gives the listener from MessageAdapter.access$17400 first choice, and only
 * without one starts a VIEW intent for the link through the object from access$18000.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.util.SpannableUtil;

import com.zaldevex.commonlib.utils.LogUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MessageAdapter$2 implements SpannableUtil.LinkCallback {
    /**
     * Set once by the static block; onLinkClick depends on it being ready.
     */
    private static JoinPoint.StaticPart onLinkClickPart;
    final MessageAdapter this$0;
    final MessageAdapter.TextViewHolder val$holder;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter.java", MessageAdapter$2.class);
        onLinkClickPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onLinkClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$10", "java.lang.String:java.lang.String:int:int", "originText:link:startIndex:endIndex", "", "void"), 1430);
    }

    MessageAdapter$2(MessageAdapter adapter, MessageAdapter.TextViewHolder textViewHolder) {
        this.this$0 = adapter;
        this.val$holder = textViewHolder;
    }

    @Override
    public void onLinkClick(String originText, String link, int startIndex, int endIndex) {
        try {
            JoinPoint makeJP = Factory.makeJP(onLinkClickPart, this, this, new Object[]{originText, link, Conversions.intObject(startIndex), Conversions.intObject(endIndex)});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter2Closure(new Object[]{this, originText, link, Conversions.intObject(startIndex), Conversions.intObject(endIndex), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openLink(MessageAdapter$2 callback, String originText, String link, int startIndex, int endIndex, JoinPoint joinPoint) {
        // With a listener present it gets the holder, the full text and the link, and no intent is
        // started; startIndex and endIndex go unused.
        if (MessageAdapter.access$17400(callback.this$0) != null) {
            MessageAdapter.access$17400(callback.this$0).onTextLinkClick(callback.val$holder, originText, link);
            return;
        }
        // Uri.parse accepts any string without validating it; a link no app can open ends in
        // ActivityNotFoundException below.
        Uri uri = Uri.parse(link);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            MessageAdapter.access$18000(callback.this$0).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils2.e("URLSpan", "Actvity was not found for intent, " + intent.toString());
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
