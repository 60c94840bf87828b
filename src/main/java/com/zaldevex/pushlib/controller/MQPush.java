/*
 * Connects an MQTT client, ZaldevexMqttClient, to BasePush's lifecycle. init, stopPush, resumePush
 * and disConnect pass through TraceAspect using MQ closures. Each advice first calls the super
 * method so the base traced hook runs; after that, init configures the client, disConnect closes
 * it, and stop and resume do nothing more. setAlias does not go through the aspect: it connects
 * using the stored binding and records the returned id on PushChannel.EMQ.
 */
package com.zaldevex.pushlib.controller;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.aspect.ZaldevexMqttClient;
import com.zaldevex.pushlib.aspect2.MQReceiver;
import com.zaldevex.pushlib.bean.PushBinding;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.core.PushConfig;
import com.zaldevex.pushlib.manager.BroadcastManager;
import com.zaldevex.pushlib.okhttp.OkHttpManager;
import com.zaldevex.pushlib.threading.SharedPrefUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * MQTT 推送
 */
public class MQPush extends BasePush {
    /**
     * These hide the same-named BasePush fields, so MQPush keeps its own four static parts.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart stopPushStaticPart = null;
    private static JoinPoint.StaticPart resumePushStaticPart = null;
    private static JoinPoint.StaticPart disConnectStaticPart = null;

    static {
        initStaticParts();
    }

    // 生成切面织入所需的连接点静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("MQPush.java", MQPush.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.zaldevex.pushlib.push.MQPush", "", "", "", "void"), 31);
        stopPushStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stopPush", "com.zaldevex.pushlib.push.MQPush", "", "", "", "void"), 47);
        resumePushStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resumePush", "com.zaldevex.pushlib.push.MQPush", "", "", "", "void"), 52);
        disConnectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "disConnect", "com.zaldevex.pushlib.push.MQPush", "", "", "", "void"), 57);
    }

    protected MQPush(Context context) {
        super(context);
    }

    static final void adviceInit(MQPush mqPush, JoinPoint joinPoint) {
        // BasePush.init runs through the aspect first, with an empty body, before the client is
        // configured.
        mqPush.superInit();
        Logger.e("开始初始化MQTTSDK");
        // OkHttpManager.debug chooses both the token and the debug flag: when true the client gets
        // the test token and debug mode, when false the prd token and non-debug mode. The receiver
        // is built from the shared static context.
        ZaldevexMqttClient.getInstance().init(context, PushConfig.getInstance().getMQ_APP_ID(), OkHttpManager.debug ? PushConfig.getInstance().getMQ_APP_TOKEN_TEST() : PushConfig.getInstance().getMQ_APP_TOKEN_PRD(),
                OkHttpManager.debug,
                MQReceiver.getInstance(context));
    }

    @Override
    public void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MQInitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setAlias(String alias) {
        super.setAlias(alias);
        // The stored binding from SharedPrefUtil supplies the account and uid passed to connect
        // below.
        PushBinding pushBinding = SharedPrefUtil.getPushInfo(context);
        // 发起MQTT链接
        String uid = ZaldevexMqttClient.getInstance().connect(pushBinding.getAccount(), pushBinding.getUid());
        // The string returned by connect is saved as the EMQ channel's registration id before the
        // broadcast, and the broadcast that follows always sends true as its flag.
        PushChannel.EMQ.setResgisterId(uid);
        // 发起别名绑定
        BroadcastManager.getInstance().sendAlias(context, PushChannel.EMQ, true);
    }

    static final void adviceStopPush(MQPush mqPush, JoinPoint joinPoint) {
        // Only the base stop hook runs; the MQTT client is not called here.
        mqPush.superStopPush();

    }

    @Override
    public void stopPush() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopPushStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MQStopPushClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void adviceResumePush(MQPush mqPush, JoinPoint joinPoint) {
        // Only the base resume hook runs; the MQTT client is not called here.
        mqPush.superResumePush();

    }

    @Override
    public void resumePush() {
        try {
            JoinPoint joinPoint = Factory.makeJP(resumePushStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MQResumePushClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void adviceDisConnect(MQPush mqPush, JoinPoint joinPoint) {
        // The base disConnect advice logs first, and then the client connection is closed.
        mqPush.superDisConnect();
        ZaldevexMqttClient.getInstance().disConnect();
    }

    @Override
    public void disConnect() {
        try {
            JoinPoint joinPoint = Factory.makeJP(disConnectStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new MQDisConnectClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges let the static advice methods reach BasePush's implementations, since static
     * code cannot use super.
     */
    private void superInit() {
        super.init();
    }

    private void superStopPush() {
        super.stopPush();
    }

    private void superResumePush() {
        super.resumePush();
    }

    private void superDisConnect() {
        super.disConnect();
    }

}
