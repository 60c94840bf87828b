/*
 * Connects the PushManager SDK to BasePush's lifecycle. init, stopPush and resumePush are each
 * routed through TraceAspect using this class's own static parts and GT closures. Each advice
 * first calls the matching super method, so BasePush's traced hook runs nested inside, and then
 * drives the SDK with the shared static context. getToken, isPushEnabled and setAlias skip the
 * aspect and call the SDK directly.
 */
package com.zaldevex.pushlib.controller;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.igexin.sdk.PushManager;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.activity.GTActivity;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.manager.BroadcastManager;
import com.zaldevex.pushlib.service.GTGuardService;
import com.zaldevex.pushlib.service.GTService;
import com.zaldevex.pushlib.threading.ThreadUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * 个推相关管理类
 */
public class GTPush extends BasePush {
    /**
     * These hide the same-named BasePush fields, so each class keeps its own static parts and
     * signatures.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart stopPushStaticPart = null;
    private static JoinPoint.StaticPart resumePushStaticPart = null;

    static {
        initStaticParts();
    }

    // 生成切面织入所需的连接点静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("GTPush.java", GTPush.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.zaldevex.pushlib.push.GTPush", "", "", "", "void"), 29);
        stopPushStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stopPush", "com.zaldevex.pushlib.push.GTPush", "", "", "", "void"), 67);
        resumePushStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resumePush", "com.zaldevex.pushlib.push.GTPush", "", "", "", "void"), 73);
    }

    protected GTPush(Context context) {
        super(context);
    }

    static final void adviceInit(GTPush gtPush, JoinPoint joinPoint) {
        // Runs BasePush.init first, which passes through the aspect again with InitClosure before
        // any SDK call is made.
        gtPush.superInit();

        // registerPushActivity is found with getDeclaredMethod and made accessible, so it can be
        // invoked even when it is not public; any failure in lookup or invocation is printed and
        // swallowed, and initialization continues.
        try {
            // 注册个推
            Method noiseAuthing
                    = PushManager.class
                    .getDeclaredMethod("registerPushActivity",
                            new Class[]{Context.class, Class.class});

            noiseAuthing.setAccessible(true);
            noiseAuthing.invoke(PushManager.getInstance(),
                    new Object[]{context, GTActivity.class});
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Logger.e("开始初始化个推SDK");
        // SDK initialization and intent-service registration are handed to ThreadUtil.post; the
        // Runnable reads the static context when it runs, not when it was posted.
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                PushManager.getInstance().initialize(context, GTGuardService.class);
                PushManager.getInstance().registerPushIntentService(context, GTService.class);
            }
        });
    }

    @Override
    public void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // GTInitClosure routes to GTPush.adviceInit rather than to BasePush's empty hook.
            aspect.around(new GTInitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void getToken() {
        super.getToken();
        // The base getToken is empty; this adds a getClientid call on the SDK with the shared
        // context.
        PushManager.getInstance().getClientid(context);
    }


    @Override
    public boolean isPushEnabled() {
        // Reports the SDK's own on/off state, replacing BasePush's fixed false.
        return PushManager.getInstance().isPushTurnedOn(context);
    }

    @Override
    public void setAlias(String alias) {
        // The base call logs the alias before the SDK binds it.
        super.setAlias(alias);
        // The alias string is bound with the SDK. Only the GETUI channel is announced.
        boolean bound = PushManager.getInstance().bindAlias(context, alias);
        BroadcastManager.getInstance().sendAlias(context, PushChannel.GETUI, bound);
    }

    static final void adviceStopPush(GTPush gtPush, JoinPoint joinPoint) {
        gtPush.superStopPush();
        // Push is turned off in the SDK only after the base stopPush hook has gone through the
        // aspect.
        PushManager.getInstance().turnOffPush(context);
    }

    @Override
    public void stopPush() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopPushStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new GTStopPushClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void adviceResumePush(GTPush gtPush, JoinPoint joinPoint) {
        gtPush.superResumePush();
        // Mirrors adviceStopPush: the base resume hook runs first, then the SDK turns push back
        // on.
        PushManager.getInstance().turnOnPush(context);
    }

    @Override
    public void resumePush() {
        try {
            JoinPoint joinPoint = Factory.makeJP(resumePushStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new GTResumePushClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static advice methods cannot use super, so these private instance bridges give them access
     * to BasePush's implementations.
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

}
