/*
 * Receives a user-info lookup for one message row and updates the row only if its view still
 * carries the tag captured at lookup time. Both callbacks build an AspectJ join point and hand it
 * to TraceAspect's around advice; the row update is in handleUserInfo and handleUserInfoFail,
 * which take the same values as the closure arrays. The JSON is looked up by the tag itself, and
 * MessageAdapter.access$17900 always receives val$isCache, the flag captured at construction,
 * never the isCache the lookup reports.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MessageAdapter$8 implements ConversationMapCallback {
    /**
     * Built once by initJoinPoints from the static block.
     */
    private static JoinPoint.StaticPart onSuccessPart;
    private static JoinPoint.StaticPart onFailPart;
    final MessageAdapter this$0;
    final MessageAdapter.ViewHolder val$holder;
    final boolean val$isCache;
    final String val$tag;
    final View val$view;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter.java", MessageAdapter$8.class);
        onSuccessPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onSuccess", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$4", "java.util.Map:boolean", "userInfoMap:isCache", "", "void"), 879);
        onFailPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onFail", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$4", "int:java.lang.String:java.lang.Throwable", "code:msg:e", "", "void"), 889);
    }

    MessageAdapter$8(MessageAdapter adapter, String tag, View view, MessageAdapter.ViewHolder viewHolder, boolean isCache) {
        this.this$0 = adapter;
        this.val$tag = tag;
        this.val$view = view;
        this.val$holder = viewHolder;
        this.val$isCache = isCache;
    }

    @Override
    public void onSuccess(Map<String, JSONObject> userInfoMap, boolean isCache) {
        try {
            // The reported isCache is boxed into the join point and closure even though the update
            // ignores it.
            JoinPoint makeJP = Factory.makeJP(onSuccessPart, this, this, userInfoMap, Conversions.booleanObject(isCache));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter8MapClosure(new Object[]{this, userInfoMap, Conversions.booleanObject(isCache), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleUserInfo(MessageAdapter$8 callback, Map userInfoMap, boolean isCache, JoinPoint joinPoint) {
        // Compares val$tag with the view's current tag; if the view was rebound to another item,
        // or its tag is null, the result is dropped.
        if (callback.val$tag.equals(callback.val$view.getTag())) {
            // A map without the tag key gives null, making this call identical to the failure
            // path.
            MessageAdapter.access$17900(callback.this$0, callback.val$holder, (JSONObject) userInfoMap.get(callback.val$tag), callback.val$isCache);
        }
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        try {
            // code is boxed; msg and e go in as they are.
            JoinPoint makeJP = Factory.makeJP(onFailPart, this, this, new Object[]{Conversions.intObject(code), msg, e});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter8ErrorClosure(new Object[]{this, Conversions.intObject(code), msg, e, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleUserInfoFail(MessageAdapter$8 callback, int code, String msg, Throwable e, JoinPoint joinPoint) {
        // Failure passes null with the captured flag, only while the view still shows this item.
        if (callback.val$tag.equals(callback.val$view.getTag())) {
            MessageAdapter.access$17900(callback.this$0, callback.val$holder, null, callback.val$isCache);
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
