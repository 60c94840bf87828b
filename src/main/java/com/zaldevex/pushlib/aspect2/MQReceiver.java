/*
 * Bridges EMQ connection callbacks to the library's broadcasts. Init results are broadcast for the
 * EMQ channel, and each incoming topic and message pair becomes a ZMessage that is broadcast.
 * Every callback builds a JoinPoint and packs its arguments into a closure for TraceAspect's
 * around advice, which runs the matching static body. The receiver is a singleton that keeps the
 * Context given on first creation and uses it for every broadcast.
 */
package com.zaldevex.pushlib.aspect2;

import android.content.Context;

import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.callback.PushStatusListener;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.manager.BroadcastManager;

import com.logging.core.Logger2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description: EMQ 处理逻辑实现
 */
public class MQReceiver implements PushStatusListener {

    /**
     * One static part per traced callback, built once in the static block and paired with runtime
     * arguments by makeJP.
     */
    private static JoinPoint.StaticPart getInstanceStaticPart = null;
    private static JoinPoint.StaticPart initSuccessStaticPart = null;
    private static JoinPoint.StaticPart initFailureStaticPart = null;
    private static JoinPoint.StaticPart connectSuccessStaticPart = null;
    private static JoinPoint.StaticPart connectFailureStaticPart = null;
    private static JoinPoint.StaticPart disConnectSuccessStaticPart = null;
    private static JoinPoint.StaticPart receiveMsgStaticPart = null;
    /**
     * Volatile for the double-checked locking in initInstance.
     */
    private static volatile MQReceiver instance = null;

    /**
     * Context from the first getInstance call; contexts passed on later calls are ignored.
     */
    private Context context;

    static {
        // Runs after the null initializers above, so the parts it builds are not overwritten.
        initStaticParts();
    }

    /**
     * AspectJ 连接点的静态信息
     */
    private static void initStaticParts() {
        Factory factory = new Factory("MQReceiver.java", MQReceiver.class);
        getInstanceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getInstance", "com.zaldevex.pushlib.receiver.MQReceiver",
                "android.content.Context", "context", "", "com.zaldevex.pushlib.receiver.MQReceiver"), 28);
        initSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initSuccess", "com.zaldevex.pushlib.receiver.MQReceiver", "", "", "", "void"), 40);
        initFailureStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initFailure", "com.zaldevex.pushlib.receiver.MQReceiver", "", "", "", "void"), 45);
        connectSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "connectSuccess", "com.zaldevex.pushlib.receiver.MQReceiver", "java.lang.String",
                "clientId", "", "void"), 51);
        connectFailureStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "connectFailure", "com.zaldevex.pushlib.receiver.MQReceiver",
                "int:java.lang.String", "errorCode:errorMsg", "", "void"), 56);
        disConnectSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "disConnectSuccess", "com.zaldevex.pushlib.receiver.MQReceiver", "", "", "", "void"),
                61);
        receiveMsgStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "receiveMsg", "com.zaldevex.pushlib.receiver.MQReceiver",
                "java.lang.String:java.lang.String", "topic:message", "", "void"), 65);
    }

    private MQReceiver(Context context) {
        this.context = context;
    }

    static final MQReceiver initInstance(Context context, JoinPoint joinPoint) {
        // The unlocked check avoids synchronizing once the receiver exists; the locked recheck
        // keeps racing first calls from creating two receivers.
        if (instance == null) {
            synchronized (MQReceiver.class) {
                if (instance == null) {
                    instance = new MQReceiver(context);
                }
            }
        }
        return instance;
    }

    public static MQReceiver getInstance(Context context) {
        try {
            // Static method, so this and target are null and only the context is recorded.
            JoinPoint joinPoint = Factory.makeJP(getInstanceStaticPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {context, joinPoint};
            return (MQReceiver) aspect.around(new MQGetInstanceClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Rethrows checked throwables from the advice without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each callback below follows one pattern: a join point, a state array whose order its closure
     * reads back, and the around advice.
     */
    @Override
    public void initSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initSuccessStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new InitSuccessClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    static final void notifyInitSuccess(MQReceiver mqReceiver, JoinPoint joinPoint) {
        // Reports success for the EMQ channel with an empty message, using the stored context.
        BroadcastManager.getInstance().sendInitResult(mqReceiver.context, PushChannel.EMQ, true, "");
    }

    @Override
    public void initFailure() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initFailureStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new InitFailureClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    static final void notifyInitFailure(MQReceiver mqReceiver, JoinPoint joinPoint) {
        // Same broadcast as notifyInitSuccess, but with false.
        BroadcastManager.getInstance().sendInitResult(mqReceiver.context, PushChannel.EMQ, false, "");
    }

    @Override
    public void connectSuccess(String clientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(connectSuccessStaticPart, this, this, clientId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, clientId, joinPoint};
            aspect.around(new ConnectSuccessClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    static final void handleConnectSuccess(MQReceiver mqReceiver, String clientId, JoinPoint joinPoint) {

    }

    @Override
    public void connectFailure(int errorCode, String errorMsg) {
        try {
            // The int is boxed with Conversions.intObject because join point arguments and closure
            // state are Object arrays; ConnectFailureClosure unboxes it again.
            JoinPoint joinPoint = Factory.makeJP(connectFailureStaticPart, this, this, Conversions.intObject(errorCode), errorMsg);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(errorCode), errorMsg, joinPoint};
            aspect.around(new ConnectFailureClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    static final void handleConnectFailure(MQReceiver mqReceiver, int errorCode, String errorMsg, JoinPoint joinPoint) {

    }

    @Override
    public void disConnectSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(disConnectSuccessStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new DisConnectSuccessClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleDisconnect(MQReceiver mqReceiver, JoinPoint joinPoint) {

    }

    @Override
    public void receiveMsg(String topic, String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(receiveMsgStaticPart, this, this, topic, message);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, topic, message, joinPoint};
            aspect.around(new ReceiveMsgClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Body of receiveMsg: the ZMessage fills itself from the topic and raw message, the pair is
     * logged at error level, and the result is broadcast with the stored context.
     */
    static final void dispatchMessage(MQReceiver mqReceiver, String topic, String message, JoinPoint joinPoint) {
        ZMessage zMessage = new ZMessage();
        zMessage.convertZMessageFromEMQ(topic, message);
        Logger2.e("MQ 收到一条新消息：topic： " + topic + " , message: " + message);
        BroadcastManager.getInstance().sendZMessage(mqReceiver.context, zMessage);
    }

    /**
     * T becomes RuntimeException at the call sites, yet the erased cast lets the original
     * throwable propagate unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
