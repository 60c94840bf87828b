/*
 * Routes incoming PushState events from EventBus to handlers chosen by the event's action string.
 * Each entry point (onReceive and the four private handle methods) builds an AspectJ JoinPoint
 * from a static part prepared in the static initializer. It packs {this, state, joinPoint} into
 * its closure and passes that to TraceAspect's around advice. When the advice proceeds, the
 * closure calls the matching static body, such as routeAction or bindAlias. Because onReceive's
 * body calls the private handlers, one event can pass through the advice twice, and a single
 * shared instance is available through getInstance.
 */
package com.zaldevex.pushlib.aspect2;

import android.text.TextUtils;
import android.util.Log;

import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.bean.PushState;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.controller.PushController;
import com.zaldevex.pushlib.manager.PushRouter;
import com.zaldevex.pushlib.okhttp.OkHttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZReceiver {
    /**
     * One static join point description per traced method. Each is set once by initJoinPoints in
     * the static initializer and reused by every call to build a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart onReceiveStaticPart = null;
    private static JoinPoint.StaticPart handleNotificationStaticPart = null;
    private static JoinPoint.StaticPart handleMessageStaticPart = null;
    private static JoinPoint.StaticPart handleAliasStaticPart = null;
    private static JoinPoint.StaticPart handleResIdStaticPart = null;

    /**
     * Lazily created shared instance, volatile so the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    private static volatile ZReceiver instance = null;

    static {
        // Runs before any method of the class can be called, so the static parts are never null
        // when the entry points read them.
        initJoinPoints();
        instance = null;
    }

    // 切面所需的连接点静态信息
    private static void initJoinPoints() {
        Factory factory = new Factory("ZReceiver.java", ZReceiver.class);
        onReceiveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceive", "com.zaldevex.pushlib.receiver.ZReceiver",
                "com.zaldevex.pushlib.bean.ActionEvent", "event", "", "void"), 40);
        handleNotificationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleNotification", "com.zaldevex.pushlib.receiver.ZReceiver",
                "com.zaldevex.pushlib.bean.ActionEvent", "event", "", "void"), 63);
        handleMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleMessage", "com.zaldevex.pushlib.receiver.ZReceiver",
                "com.zaldevex.pushlib.bean.ActionEvent", "event", "", "void"), 71);
        handleAliasStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleAlias", "com.zaldevex.pushlib.receiver.ZReceiver",
                "com.zaldevex.pushlib.bean.ActionEvent", "event", "", "void"), 79);
        handleResIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleResId", "com.zaldevex.pushlib.receiver.ZReceiver",
                "com.zaldevex.pushlib.bean.ActionEvent", "event", "", "void"), 87);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static ZReceiver getInstance() {
        if (null == instance) {
            synchronized (Interceptor2.class) {
                if (null == instance) {
                    instance = new ZReceiver();
                }
            }
        }

        return instance;
    }

    /**
     * Body of onReceive, reached only through OnReceiveClosure2. TextUtils.equals treats null
     * safely, so a null action matches no branch and the event is only logged. A null state throws
     * NullPointerException at the log call.
     */
    static final void routeAction(ZReceiver receiver, PushState state, JoinPoint joinPoint) {
        Log.e("PUSH-ZReceiver", "onReceive: " + state.getPushAction());
        // Matches are exact, prefix included. INIT goes to handleResId, ALIAS to handleAlias,
        // MESSAGE_RECEIVED to handleMessage and NOTIFICATION_RECEIVED to handleNotification, while
        // the four notification-bar actions and any unknown action end with no effect. For
        // example, an action ending in MESSAGE_RECEIVED fails the first three tests and reaches
        // handleMessage.
        if (TextUtils.equals(state.getPushAction(), "com.zaldevex.push.intent.INIT")) {
            // 处理初始化的pushid
            receiver.handleResId(state);

        } else if (TextUtils.equals(state.getPushAction(), "com.zaldevex.push.intent.ALIAS")) {
            // 处理token的回调
            receiver.handleAlias(state);

        } else if (TextUtils.equals(state.getPushAction(), "cn.zaldevex.push.intent.NOTIFICATION_OPENED")
                || TextUtils.equals(state.getPushAction(), "cn.zaldevex.push.intent.NOTIFICATION_CLICK_ACTION")
                || TextUtils.equals(state.getPushAction(), "cn.zaldevex.push.intent.CONNECTION")
                || TextUtils.equals(state.getPushAction(), "cn.zaldevex.push.intent.NOTIFICATION_REMOVE")) {
            // 通知栏的回调在此不做处理

        } else if (TextUtils.equals(state.getPushAction(), "cn.zaldevex.push.intent.MESSAGE_RECEIVED")) {
            // 处理透传消息
            receiver.handleMessage(state);

        } else if (TextUtils.equals(state.getPushAction(), "cn.zaldevex.push.intent.NOTIFICATION_RECEIVED")) {
            // 处理通知栏消息
            receiver.handleNotification(state);

        }
    }

    /**
     * Once this instance is registered, EventBus delivers posted PushState events here on the
     * posting thread. The routing itself runs inside the aspect's around advice.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceive(PushState state) {
        try {
            // this is given as both this and target, and state as the single argument, matching
            // the one-parameter signature in onReceiveStaticPart.
            JoinPoint joinPoint = Factory.makeJP(onReceiveStaticPart, this, this, state);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order is fixed at 0 receiver, 1 state, 2 join point, exactly as
            // OnReceiveClosure2.run casts them; reordering breaks those casts.
            Object[] args = {this, state, joinPoint};
            // The body runs only when the advice proceeds into the closure's run; the advice's
            // return value is discarded here.
            aspect.around(new OnReceiveClosure2(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or the body throws, checked ones included, without
            // wrapping. The throw statement is never reached because sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same wrapping as onReceive, leading through HandleNotificationClosure to
     * dispatchNotification.
     */
    private void handleNotification(PushState state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleNotificationStaticPart, this, this, state);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, state, joinPoint};
            aspect.around(new HandleNotificationClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null state is skipped, but a state without a ZMessage throws NullPointerException at
     * getSubject. Otherwise the message is handed to PushRouter keyed by its subject.
     */
    static final void dispatchNotification(ZReceiver receiver, PushState state, JoinPoint joinPoint) {
        if (null != state) {
            ZMessage model = state.getzMessage();
            PushRouter.dispatchMessage(state.getContext(), model.getSubject(), model);
        }
    }

    /**
     * Same wrapping as onReceive, leading through HandleMessageClosure2 to dispatchMessageBody.
     */
    private void handleMessage(PushState state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleMessageStaticPart, this, this, state);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, state, joinPoint};
            aspect.around(new HandleMessageClosure2(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same steps as dispatchNotification, so pass-through messages and notification messages both
     * reach PushRouter.dispatchMessage keyed by subject.
     */
    static final void dispatchMessageBody(ZReceiver receiver, PushState state, JoinPoint joinPoint) {
        if (null != state) {
            ZMessage model = state.getzMessage();
            PushRouter.dispatchMessage(state.getContext(), model.getSubject(), model);
        }
    }

    /**
     * Same wrapping as onReceive, leading through HandleAliasClosure to bindAlias.
     */
    private void handleAlias(PushState state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleAliasStaticPart, this, this, state);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, state, joinPoint};
            aspect.around(new HandleAliasClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When the alias bind succeeded, passes the push channel to OkHttpManager.bindToken; otherwise
     * asks PushController to set the alias again for that channel. A null state throws
     * NullPointerException.
     */
    static final void bindAlias(ZReceiver receiver, PushState state, JoinPoint joinPoint) {
        if (state.isBindAlias()) {
            OkHttpManager.getInstance(state.getContext()).bindToken(state.getPushChannel());
        } else {
            PushController.getInstance().reSetAlias(state.getPushChannel());
        }
    }

    /**
     * Same wrapping as onReceive, leading through HandleResIdClosure to applyInitResult.
     */
    private void handleResId(PushState state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleResIdStaticPart, this, this, state);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, state, joinPoint};
            aspect.around(new HandleResIdClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On a successful init, marks the channel inited and stores the state's registration id on it.
     * On failure, asks PushController to initialize that channel again.
     */
    static final void applyInitResult(ZReceiver receiver, PushState state, JoinPoint joinPoint) {
        if (state.isInited()) {
            state.getPushChannel().setInited(state.isInited());
            state.getPushChannel().setResgisterId(state.getResId());
        } else {
            PushController.getInstance().reInitPush(state.getPushChannel());
        }
    }

    // 不声明受检异常而原样抛出切面中的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException, and the
        // original throwable propagates unchanged with its stack trace.
        throw (T) thrown;
    }
}
