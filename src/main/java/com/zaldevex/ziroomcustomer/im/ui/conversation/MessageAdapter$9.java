/*
 * Receives a user-info lookup for one message row and refreshes the row only if its view still
 * holds the tag captured when the lookup started. The callbacks turn each result into an AspectJ
 * join point handed to TraceAspect's around advice; the refresh is in handleUserInfo and
 * handleUserInfoFail, whose parameters match the closure arrays. MessageAdapter.access$17900 is
 * called with the JSON found under the tag and a literal true on success; the reported isCache is
 * not passed on.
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

class MessageAdapter$9 implements ConversationMapCallback {
    /**
     * Filled by initJoinPoints in the static block, before any instance exists.
     */
    private static JoinPoint.StaticPart onSuccessPart;
    private static JoinPoint.StaticPart onFailPart;
    final MessageAdapter this$0;
    final MessageAdapter.ViewHolder val$holder;
    /**
     * Key and guard at once: it must equal the view's tag, and it indexes the map.
     */
    final String val$tag;
    final View val$view;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter.java", MessageAdapter$9.class);
        onSuccessPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onSuccess", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$5", "java.util.Map:boolean", "userInfoMap:isCache", "", "void"), 911);
        onFailPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onFail", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$5", "int:java.lang.String:java.lang.Throwable", "code:msg:e", "", "void"), 921);
    }

    MessageAdapter$9(MessageAdapter adapter, String tag, View view, MessageAdapter.ViewHolder viewHolder) {
        this.this$0 = adapter;
        this.val$tag = tag;
        this.val$view = view;
        this.val$holder = viewHolder;
    }

    @Override
    public void onSuccess(Map<String, JSONObject> userInfoMap, boolean isCache) {
        try {
            // isCache is boxed for the join point although handleUserInfo never reads it.
            JoinPoint makeJP = Factory.makeJP(onSuccessPart, this, this, userInfoMap, Conversions.booleanObject(isCache));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter9MapClosure(new Object[]{this, userInfoMap, Conversions.booleanObject(isCache), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Advice throwables propagate unchanged.
            throw rethrow(throwable);
        }
    }

    static final void handleUserInfo(MessageAdapter$9 callback, Map userInfoMap, boolean isCache, JoinPoint joinPoint) {
        // Results for a view rebound to another tag, or one whose tag is null, are discarded.
        if (callback.val$tag.equals(callback.val$view.getTag())) {
            // A missing entry yields null, which makes this call identical to the failure path.
            MessageAdapter.access$17900(callback.this$0, callback.val$holder, (JSONObject) userInfoMap.get(callback.val$tag), true);
        }
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        try {
            // Only the int code needs boxing for the Object argument array.
            JoinPoint makeJP = Factory.makeJP(onFailPart, this, this, new Object[]{Conversions.intObject(code), msg, e});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter9ErrorClosure(new Object[]{this, Conversions.intObject(code), msg, e, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleUserInfoFail(MessageAdapter$9 callback, int code, String msg, Throwable e, JoinPoint joinPoint) {
        // Failure passes null with true, only while the view still shows this item.
        if (callback.val$tag.equals(callback.val$view.getTag())) {
            MessageAdapter.access$17900(callback.this$0, callback.val$holder, null, true);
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
