/*
 * Handles a tap on a phone number inside a message: the tap becomes an AspectJ join point passed
 * to TraceAspect's around advice, and callPhone, which takes the same values, hands the object
 * from MessageAdapter.access$18000 and the tapped text to the listener's onPhoneClick.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.util.SpannableUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MessageAdapter$3 implements SpannableUtil.LinkCallback {
    /**
     * Filled by initJoinPoints from the static block, before any onLinkClick.
     */
    private static JoinPoint.StaticPart onLinkClickPart;
    final MessageAdapter this$0;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter.java", MessageAdapter$3.class);
        onLinkClickPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onLinkClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$11", "java.lang.String:java.lang.String:int:int", "originText:link:startIndex:endIndex", "", "void"), 1449);
    }

    MessageAdapter$3(MessageAdapter adapter) {
        this.this$0 = adapter;
    }

    @Override
    public void onLinkClick(String originText, String link, int startIndex, int endIndex) {
        try {
            // The two int positions are boxed because the join point stores its arguments as
            // Objects.
            JoinPoint makeJP = Factory.makeJP(onLinkClickPart, this, this, new Object[]{originText, link, Conversions.intObject(startIndex), Conversions.intObject(endIndex)});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter3Closure(new Object[]{this, originText, link, Conversions.intObject(startIndex), Conversions.intObject(endIndex), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void callPhone(MessageAdapter$3 callback, String originText, String link, int startIndex, int endIndex, JoinPoint joinPoint) {
        // Only link is used; originText and the two indices are passed along but ignored.
        MessageAdapter.access$17400(callback.this$0).onPhoneClick(MessageAdapter.access$18000(callback.this$0), link);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
