/*
 * Receives a user-info lookup for one message row and updates the row only if its view still
 * carries the tag captured when the lookup began. Each callback builds an AspectJ join point and
 * hands it, with its arguments, to TraceAspect's around advice. The row update sits in
 * handleSuccess and handleFail, whose parameters match the closure arrays in the same order. On
 * success the JSON found under val$key has its name field set to val$name before
 * MessageAdapter.access$17900 receives it with false; on failure that call receives null.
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

class MessageAdapter$10 implements ConversationMapCallback {
    /**
     * Static join-point descriptions, filled once by initJoinPoints in the static block before any
     * instance can be used.
     */
    private static JoinPoint.StaticPart onSuccessPart;
    private static JoinPoint.StaticPart onFailPart;
    final MessageAdapter this$0;
    final MessageAdapter.ViewHolder val$holder;
    final String val$key;
    final String val$name;
    final String val$tag;
    final View val$view;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter.java", MessageAdapter$10.class);
        onSuccessPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onSuccess", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$6", "java.util.Map:boolean", "userInfoMap:isCache", "", "void"), 951);
        onFailPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onFail", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$6", "int:java.lang.String:java.lang.Throwable", "code:msg:e", "", "void"), 963);
    }

    MessageAdapter$10(MessageAdapter adapter, String tag, View view, String key, String name, MessageAdapter.ViewHolder viewHolder) {
        this.this$0 = adapter;
        this.val$tag = tag;
        this.val$view = view;
        this.val$key = key;
        this.val$name = name;
        this.val$holder = viewHolder;
    }

    @Override
    public void onSuccess(Map<String, JSONObject> userInfoMap, boolean isCache) {
        try {
            // isCache is boxed through Conversions because the join point and the closure carry
            // their arguments as Objects.
            JoinPoint makeJP = Factory.makeJP(onSuccessPart, this, this, userInfoMap, Conversions.booleanObject(isCache));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter10MapClosure(new Object[]{this, userInfoMap, Conversions.booleanObject(isCache), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleSuccess(MessageAdapter$10 callback, Map userInfoMap, boolean isCache, JoinPoint joinPoint) {
        // The view's tag is compared with val$tag, so a view now rebound to a different item is
        // left alone; val$tag is the receiver, so a null view tag simply fails the test.
        if (callback.val$tag.equals(callback.val$view.getTag())) {
            // The map is read by val$key, not by the tag; a missing key gives null, skips the name
            // write, and access$17900 then receives null.
            JSONObject userJSON = (JSONObject) userInfoMap.get(callback.val$key);
            if (userJSON != null) {
                userJSON.put("name", (Object) callback.val$name);
            }
            MessageAdapter.access$17900(callback.this$0, callback.val$holder, userJSON, false);
        }
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        try {
            JoinPoint makeJP = Factory.makeJP(onFailPart, this, this, new Object[]{Conversions.intObject(code), msg, e});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter10ErrorClosure(new Object[]{this, Conversions.intObject(code), msg, e, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleFail(MessageAdapter$10 callback, int code, String msg, Throwable e, JoinPoint joinPoint) {
        // A failure reaches access$17900 with null and false, only while the view still shows
        // this item.
        if (callback.val$tag.equals(callback.val$view.getTag())) {
            MessageAdapter.access$17900(callback.this$0, callback.val$holder, null, false);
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
