/*
 * Serves the Android side of the flutter_keeper_smartlock method channel, with both entry points
 * wrapped by TraceAspect's around advice. registerWith and onMethodCall each make an AspectJ join
 * point from a static part built at class load, store their arguments and that join point in a
 * closure, and hand it to TraceAspect.aspectOf().around. If the advice proceeds, the closure's run
 * calls registerChannel or handleMethodCall, where the actual work lives. The static block has to
 * run first, or the join points would be made from null static parts. Any Throwable from the
 * advice is rethrown as is.
 */
package com.zaldevex.flutter_keeper_smartlock;

import android.os.Build;

import com.zaldevex.TraceAspect;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.Registrar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 智能门锁Flutter插件
 */
public class SmartlockPlugin implements MethodCallHandler {
    /**
     * registerWith 的连接点静态信息
     */
    private static JoinPoint.StaticPart registerWithJoinPoint = null;
    /**
     * onMethodCall 的连接点静态信息
     */
    private static JoinPoint.StaticPart onMethodCallJoinPoint = null;

    // 初始化切面所需的连接点静态信息
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The file name and class given here are recorded as the source location of every join
        // point this factory makes.
        Factory factory = new Factory("FlutterKeeperSmartlockPlugin.java", SmartlockPlugin.class);
        registerWithJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "registerWith", "com.zaldevex.flutter_keeper_smartlock.SmartlockPlugin", "io.flutter.plugin.common.PluginRegistry$Registrar", "registrar", "", "void"), 13);
        // Parameter types and names are colon-separated lists in matching order, describing the
        // real onMethodCall signature that the advice sees.
        onMethodCallJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMethodCall", "com.zaldevex.flutter_keeper_smartlock.SmartlockPlugin", "io.flutter.plugin.common.MethodCall:io.flutter.plugin.common.MethodChannel$Result", "call:result", "", "void"), 19);
    }

    /**
     * Plugin registration.
     */
    public static void registerWith(Registrar registrar) {
        try {
            // registerWith is static, so the this and target slots are null and the registrar is
            // the only argument.
            JoinPoint linkClosure = Factory.makeJP(registerWithJoinPoint, null, null, registrar);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[]{registrar, linkClosure};
            // The state order {registrar, join point} is what SmartlockRegisterWithClosure.run
            // reads by index.
            aspectOf.around(new SmartlockRegisterWithClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 注册智能门锁Flutter插件
     *
     * @param registrar 通道注册器
     * @param cjp       连接点
     * @see TraceAspect#around(ProceedingJoinPoint)
     */
    static final void registerChannel(Registrar registrar, JoinPoint cjp) {
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_keeper_smartlock");
        // A new plugin instance becomes the handler, so every later call on this channel enters
        // onMethodCall.
        channel.setMethodCallHandler(new SmartlockPlugin());
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        try {
            // The plugin is passed as both this and target, followed by the two call arguments.
            JoinPoint linkClosure = Factory.makeJP(onMethodCallJoinPoint, this, this, call, result);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[]{this, call, result, linkClosure};
            // The state order {plugin, call, result, join point} must match the indices read in
            // SmartlockMethodCallClosure.run.
            aspectOf.around(new SmartlockMethodCallClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * 处理Flutter方法调用
     *
     * @param channelObject 插件实例
     * @param call          方法调用
     * @param result        调用结果
     * @param cjp           连接点
     * @see TraceAspect#around(ProceedingJoinPoint)
     */
    static final void handleMethodCall(SmartlockPlugin channelObject, MethodCall call, Result result, JoinPoint cjp) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else {
            // Any other method name, including one differing only in case, gets a notImplemented
            // reply.
            result.notImplemented();
        }
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the throw rethrow(...) sites T is inferred as RuntimeException, so checked exceptions
        // pass unwrapped; the method never returns.
        throw (T) thrown;
    }
}
