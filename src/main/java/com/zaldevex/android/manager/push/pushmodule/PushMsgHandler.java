/*
 * Receives push messages from the push library as a MessageHandler and routes each one to an IM
 * processor or a custom-message processor. handleMessage, dispatchPushMsg, onHandleMessage and
 * removeCallback each build a JoinPoint from a static part. Each runs its body through
 * TraceAspect's around advice via a matching closure, whose run calls the static method that holds
 * the real logic. handleMessageImpl first runs the stored callback, then dispatches any non-null
 * message. Messages whose extra JSON has a channel_id equal to the IM value go to
 * PushImMsgProcessor, and all others go to PushCustomMessageProcessor. The shared state is one
 * singleton instance and its callback field.
 */
package com.zaldevex.android.manager.push.pushmodule;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.push.pushmodule.aspect.PushCustomMessageProcessor;
import com.zaldevex.android.manager.push.pushmodule.aspect.PushImMsgProcessor;
import com.zaldevex.android.manager.push.pushmodule.message.ChannelConfig;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.callback.MessageHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushMsgHandler implements MessageHandler {

    /**
     * 避免出现多个PushMsgHandler实例，这里做单例处理。
     */
    public static synchronized PushMsgHandler getInstance() {
        // Because the method is synchronized on the class, concurrent first calls still create
        // only one instance.
        if (instance == null) {
            instance = new PushMsgHandler();
        }
        return instance;
    }

    @Override
    public void handleMessage(Context context, ZMessage zMessage) {
        try {
            // The join point carries both arguments, so the advice can inspect the context and
            // message.
            JoinPoint joinPoint = Factory.makeJP(handleMessagePoint, this, this, context, zMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match the casts in HandleMessageClosure.run: handler, context, message,
            // then join point.
            Object[] args = {this, context, zMessage, joinPoint};
            aspect.around(new HandleMessageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Private and reached only from handleMessageImpl; anything it rethrows is caught by the catch
     * there.
     */
    private void dispatchPushMsg(Context context, ZMessage zMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dispatchPushMsgPoint, this, this, context, zMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, zMessage, joinPoint};
            aspect.around(new DispatchPushMsgClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the stored callback through the aspect, once for each incoming message.
     */
    private void onHandleMessage() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onHandleMessagePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new OnHandleMessageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A plain assignment that, unlike removeCallback, is not routed through TraceAspect; a new
     * callback replaces the previous one.
     */
    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Clears the callback through clearCallback under the aspect, so later messages run no
     * callback.
     */
    public void removeCallback() {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeCallbackPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new RemoveCallbackClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Decides the route: a null message, empty extra JSON, or a channel_id other than the IM value
     * all give false, which sends the message to the custom processor.
     */
    private boolean isImMessage(ZMessage zMessage) {
        if (zMessage == null) {
            return false;
        }

        String extraJson = zMessage.getExtraJson();
        if (TextUtils.isEmpty(extraJson)) {
            return false;
        }
        // Malformed JSON throws here, and dispatchPushMsg rethrows the exception unchanged toward
        // the catch in handleMessageImpl.
        JSONObject object = JSONObject.parseObject(extraJson);
        String channelId = object.getString("channel_id");
        // TextUtils.equals is null-tolerant, so a missing channel_id gives false whenever the IM
        // value is non-null.
        return TextUtils.equals(channelId, ChannelConfig.ChannelType.IM.getValue());
    }

    // 单例
    private static PushMsgHandler instance = null;

    // 收到消息时执行的回调
    private Runnable callback;
    //------------------------------切面--------------------------------//
    private static JoinPoint.StaticPart handleMessagePoint;
    /**
     * Each static part describes one woven method and is reused for every join point built for
     * that method.
     */
    private static JoinPoint.StaticPart dispatchPushMsgPoint;
    private static JoinPoint.StaticPart onHandleMessagePoint;
    private static JoinPoint.StaticPart removeCallbackPoint;
    static {
        // Static parts are set when the class loads, before getInstance can create the instance,
        // so every woven method finds its static part ready.
        initStaticParts();
        instance = null;
    }

    /**
     * Each makeMethodSig call records the method's modifiers, name, declaring class, parameter
     * types and names, exceptions and return type.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PushMsgHandler.java", PushMsgHandler.class);
        handleMessagePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleMessage", "com.zaldevex.android.manager.push.pushmodule.PushMsgHandler",
                "android.content.Context:com.zaldevex.pushlib.bean.ZMessage", "context:zMessage", "", "void"), 48);
        dispatchPushMsgPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "dispatchPushMsg", "com.zaldevex.android.manager.push.pushmodule.PushMsgHandler",
                "android.content.Context:com.zaldevex.pushlib.bean.ZMessage", "context:zMessage", "", "void"), 65);
        onHandleMessagePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onHandleMessage", "com.zaldevex.android.manager.push.pushmodule.PushMsgHandler",
                "", "", "", "void"), 76);
        removeCallbackPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeCallback", "com.zaldevex.android.manager.push.pushmodule.PushMsgHandler", "",
                "", "", "void"), 100);
    }

    /**
     * handleMessage的实际逻辑
     */
    static final void handleMessageImpl(PushMsgHandler handler, Context context, ZMessage zMessage, JoinPoint joinPoint) {
        // Logged before the null check, so a null message still shows up in the log as null.
        LogUtil2.d("PushMsgHandler",  "handleMessage zMessage:" + zMessage);
        // The callback runs on every call, including for a null message, and always before
        // dispatch.
        handler.onHandleMessage();
        // A null message stops here and reaches neither processor.
        if (zMessage == null) {
            LogUtils2.e("PushMsgHandler", "收到透传消息，消息为空!");
            return ;
        }

        // 区分im的推送消息和其他推送消息 分发推送消息
        try {
            // Any Exception from dispatching, including JSON parse errors, is printed and
            // swallowed, so handleMessage returns normally; Errors still propagate.
            handler.dispatchPushMsg(context, zMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分发PushMsg的实际逻辑
     */
    static final void dispatchPushMsgImpl(PushMsgHandler handler, Context context, ZMessage zMessage, JoinPoint joinPoint) {
        // For example, extra JSON with channel_id set to the IM channel value goes to
        // PushImMsgProcessor, while any other or missing channel_id goes to
        // PushCustomMessageProcessor.
        if (handler.isImMessage(zMessage)) {
            LogUtil2.d("PushMsgHandler", "dispatchPushMsg isIm");
            PushImMsgProcessor.getInstance().handleMessage(zMessage);
        } else {
            PushCustomMessageProcessor.getInstance().handleMessage(zMessage);
        }
    }

    /**
     * onHandleMessage的实际逻辑，执行已设置的callback
     */
    static final void runCallback(PushMsgHandler handler, JoinPoint joinPoint) {
        // The field is read once into a local, so a removeCallback between the check and the run
        // cannot cause a NullPointerException.
        Runnable callback = handler.callback;
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * removeCallback的实际逻辑，把callback设置回null
     */
    static final void clearCallback(PushMsgHandler handler, JoinPoint joinPoint) {
        // Later messages find the callback null and skip it.
        handler.callback = null;
    }

    /**
     * Unchecked rethrow used by the woven methods, so checked Throwables from the advice pass
     * through without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
