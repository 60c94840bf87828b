/*
 * Turns push events (init result, alias binding, notification, message) into PushState objects
 * posted on the default EventBus, and adds or removes the two subscriber singletons. Each entry
 * point builds a JoinPoint from a static part made in the static initializer, packs its arguments
 * and that JoinPoint into a closure, and hands it to TraceAspect's around advice. The body lives
 * in a matching static method that the closure calls. The four send methods all funnel through
 * dispatchAction into postAction, and registerReceiver runs registerInterceptor and then
 * registerZReceiver.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.aspect2.Interceptor2;
import com.zaldevex.pushlib.aspect2.ZReceiver;
import com.zaldevex.pushlib.bean.PushState;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.core.PushChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 推送广播管理类
 */
@SuppressWarnings("unused")
public class BroadcastManager {

    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked check also sees a
     * fully built object. Without it, the double-checked locking in getInstance could publish a
     * partly constructed manager.
     */
    private volatile static BroadcastManager instance = null;

    /**
     * The constructor is private, so getInstance is the only way to obtain a manager.
     */
    private BroadcastManager() {

    }

    /**
     * 获取实例
     */
    public static BroadcastManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (BroadcastManager.class) {
                if (instance == null) {
                    instance = new BroadcastManager();
                }
            }
        }
        return instance;
    }

    // Each public entry point runs its body through the trace aspect's around advice.
    public void sendInitResult(Context context, PushChannel pushChannel, boolean isInited, String resId) {
        try {
            // The join point carries the original arguments, with the boolean boxed, so the advice
            // can read them. The closure gets the same values plus the join point, in the order
            // InitResultClosure.run unpacks them.
            JoinPoint joinPoint = Factory.makeJP(initResultPoint, this, this, new Object[]{context, pushChannel, Conversions.booleanObject(isInited), resId});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, pushChannel, Conversions.booleanObject(isInited), resId, joinPoint};
            // The body runs only when the around advice proceeds into the closure. If the advice
            // never proceeds, no init result is dispatched.
            aspect.around(new InitResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The call always throws, so the throw keyword only marks this path as ending; the
            // throwable propagates as it came from the advice.
            throw rethrow(throwable);
        }
    }

    public void sendAlias(Context context, PushChannel pushChannel, boolean isBindSuccess) {
        try {
            // The array order must match AliasClosure.run, which reads the boxed bind result at
            // index 3 and the join point at index 4.
            JoinPoint joinPoint = Factory.makeJP(aliasPoint, this, this, new Object[]{context, pushChannel, Conversions.booleanObject(isBindSuccess)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, pushChannel, Conversions.booleanObject(isBindSuccess), joinPoint};
            aspect.around(new AliasClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void sendZNotification(Context context, ZMessage zMessage) {
        try {
            // There are only two arguments, so the two-argument makeJP overload is used instead of
            // an Object array.
            JoinPoint joinPoint = Factory.makeJP(zNotificationPoint, this, this, context, zMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, zMessage, joinPoint};
            // The array order must match ZNotificationClosure.run: manager, context, message, join
            // point.
            aspect.around(new ZNotificationClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void sendZMessage(Context context, ZMessage zMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(zMessagePoint, this, this, context, zMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, zMessage, joinPoint};
            // ZMessageClosure.run unpacks the same four-slot layout as the notification path, but
            // it calls broadcastMessage instead.
            aspect.around(new ZMessageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void unRegisterReceiver() {
        try {
            // There are no arguments, so the join point records only this as both the caller and
            // the target.
            JoinPoint joinPoint = Factory.makeJP(unRegisterPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new UnregisterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void registerReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(registerPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice wraps the whole registration. Each of the two subscriptions is also
            // traced separately, once the closure reaches registerReceivers.
            aspect.around(new RegisterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This method is private and is reached only from registerReceivers, after
     * registerInterceptor.
     */
    private void registerZReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(registerZPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new RegisterZReceiverClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void registerInterceptor() {
        try {
            JoinPoint joinPoint = Factory.makeJP(interceptorPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new RegisterInterceptorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is the shared funnel for the four send methods. Because it is traced too, each send
     * passes through the advice twice: once for the send and once here.
     */
    private void dispatchAction(Context context, PushChannel pushChannel, String action, String resId, boolean isInited, boolean isBindAliasSucc, ZMessage zMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionPoint, this, this, new Object[]{context, pushChannel, action, resId, Conversions.booleanObject(isInited), Conversions.booleanObject(isBindAliasSucc), zMessage});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, pushChannel, action, resId, Conversions.booleanObject(isInited), Conversions.booleanObject(isBindAliasSucc), zMessage, joinPoint};
            // ActionClosure.run reads the two booleans at indexes 5 and 6, so isInited must stay
            // ahead of isBindAliasSucc in this array.
            aspect.around(new ActionClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * There is one static part per traced method, describing its signature. createJoinPoints
     * builds each one once for the class, and makeJP adds a fresh per-call JoinPoint on top.
     */
    private static JoinPoint.StaticPart initResultPoint;
    private static JoinPoint.StaticPart aliasPoint;
    private static JoinPoint.StaticPart zNotificationPoint;
    private static JoinPoint.StaticPart zMessagePoint;
    private static JoinPoint.StaticPart actionPoint;
    private static JoinPoint.StaticPart unRegisterPoint;
    private static JoinPoint.StaticPart registerPoint;
    private static JoinPoint.StaticPart registerZPoint;
    private static JoinPoint.StaticPart interceptorPoint;

    static {

        // This runs at class load, so every static part is set before any instance method can
        // build a join point from it.
        createJoinPoints();
    }

    private static void createJoinPoints() {
        // The factory is tied to this class, and every signature it builds names BroadcastManager
        // as the declaring type.
        Factory factory = new Factory("BroadcastManager.java", BroadcastManager.class);
        // The modifier strings are java.lang.reflect.Modifier values (1 public, 2 private).
        // Parameter types and names are colon-separated lists in matching order.
        initResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendInitResult", "com.zaldevex.pushlib.manager.BroadcastManager", "android.content.Context:com.zaldevex.pushlib.constant.PushChannel:boolean:java.lang.String", "context:pushChannel:isInited:resId", "", "void"), 44);
        aliasPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendAlias", "com.zaldevex.pushlib.manager.BroadcastManager", "android.content.Context:com.zaldevex.pushlib.constant.PushChannel:boolean", "context:pushChannel:isBindSuccess", "", "void"), 55);
        zNotificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendZNotification", "com.zaldevex.pushlib.manager.BroadcastManager", "android.content.Context:com.zaldevex.pushlib.bean.ZMessage", "context:zMessage", "", "void"), 65);
        zMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendZMessage", "com.zaldevex.pushlib.manager.BroadcastManager", "android.content.Context:com.zaldevex.pushlib.bean.ZMessage", "context:zMessage", "", "void"), 75);
        actionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendAction", "com.zaldevex.pushlib.manager.BroadcastManager", "android.content.Context:com.zaldevex.pushlib.constant.PushChannel:java.lang.String:java.lang.String:boolean:boolean:com.zaldevex.pushlib.bean.ZMessage", "context:pushChannel:action:resId:isInited:isBindAliasSucc:message", "", "void"), 89);
        unRegisterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unRegisterReceiver", "com.zaldevex.pushlib.manager.BroadcastManager", "", "", "", "void"), 101);
        registerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerReceiver", "com.zaldevex.pushlib.manager.BroadcastManager", "", "", "", "void"), 106);
        registerZPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerZReceiver", "com.zaldevex.pushlib.manager.BroadcastManager", "", "", "", "void"), 111);
        interceptorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerInterceptor", "com.zaldevex.pushlib.manager.BroadcastManager", "", "", "", "void"), 116);
    }

    /**
     * Init events carry no alias result and no message, so isBindAliasSucc is false, zMessage is
     * null and resId passes straight through.
     */
    static final void broadcastInitResult(BroadcastManager broadcastManager,Context context, PushChannel pushChannel, boolean isInited, String resId, JoinPoint joinpoint) {
        broadcastManager.dispatchAction(context, pushChannel, "com.zaldevex.push.intent.INIT", resId, isInited, false, null);
    }

    static final void broadcastAlias(BroadcastManager broadcastManager,Context context, PushChannel pushChannel, boolean isBindSuccess, JoinPoint joinpoint) {
        // Alias events report isInited as true and use an empty resId. The bind outcome travels in
        // isBindAliasSucc.
        broadcastManager.dispatchAction(context, pushChannel, "com.zaldevex.push.intent.ALIAS", "", true, isBindSuccess, null);
    }

    static final void broadcastNotification(BroadcastManager broadCastManager,Context context, ZMessage zMessage, JoinPoint joinpoint) {
        // The channel is read from the message, so a null zMessage throws NullPointerException
        // here, before anything is posted. Both flags are true.
        broadCastManager.dispatchAction(context, zMessage.getPushChannel(), "cn.zaldevex.push.intent.NOTIFICATION_RECEIVED", "", true, true, zMessage);
    }

    static final void broadcastMessage(BroadcastManager broadCastManager,Context context, ZMessage zMessage, JoinPoint joinpoint) {
        // This matches broadcastNotification except for the action string, so subscribers tell the
        // two apart only by the PushState action.
        broadCastManager.dispatchAction(context, zMessage.getPushChannel(), "cn.zaldevex.push.intent.MESSAGE_RECEIVED", "", true, true, zMessage);
    }

    //在这里把ACTION交给了订阅者
    static final void postAction(BroadcastManager broadCastManager,Context context, PushChannel pushChannel, String action, String resId, boolean isInited, boolean isBindAliasSucc, ZMessage zMessage, JoinPoint joinpoint) {
        // Each call creates a new PushState, so every event reaches subscribers as a separate
        // object. The Context is carried along inside it.
        PushState pushState = new PushState();
        pushState.setInited(isInited);
        pushState.setResId(resId);
        pushState.setBindAlias(isBindAliasSucc);
        pushState.setPushChannel(pushChannel);
        pushState.setPushAction(action);
        pushState.setzMessage(zMessage);
        pushState.setContext(context);
        // post delivers synchronously or on other threads depending on how each subscriber
        // declares its thread mode. If nothing is registered, the event reaches no one.
        EventBus.getDefault().post(pushState);
    }

    static final void unregisterReceivers(BroadcastManager broadCastManager,JoinPoint joinpoint) {

        // Both singletons are removed, so neither receives later posts until registerReceiver runs
        // again.
        EventBus.getDefault().unregister(Interceptor2.getInstance());
        EventBus.getDefault().unregister(ZReceiver.getInstance());

    }

    static final void registerReceivers(BroadcastManager broadCastManager,JoinPoint joinpoint) {
        // Interceptor2 subscribes before ZReceiver. Both steps skip a subscriber that is already
        // registered, so a repeated registerReceiver adds nothing.
        broadCastManager.registerInterceptor();
        broadCastManager.registerZReceiver();
    }

    static final void subscribeZReceiver(BroadcastManager broadCastManager,JoinPoint joinpoint) {
        // The isRegistered check matters because EventBus throws if the same subscriber object is
        // registered twice.
        if(EventBus.getDefault().isRegistered(ZReceiver.getInstance())){
            return;
        }else{
            EventBus.getDefault().register(ZReceiver.getInstance());
        }
    }

    static final void subscribeReceiver(BroadcastManager broadCastManager,JoinPoint joinpoint) {

        // The same guard as in subscribeZReceiver, applied to the Interceptor2 singleton.
        if(EventBus.getDefault().isRegistered(Interceptor2.getInstance())){
            return;
        }else{
            EventBus.getDefault().register(Interceptor2.getInstance());
        }
    }

    // Rethrows any throwable from the advice unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as-is with no wrapping.
        // The RuntimeException return type exists only so callers can write throw rethrow(t).
        throw (T) thrown;
    }

}
