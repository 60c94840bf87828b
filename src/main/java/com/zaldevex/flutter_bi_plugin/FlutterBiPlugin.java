/*
 * Connects the "flutter_bi_plugin" method channel to host-side callbacks. Calls arrive in
 * onMethodCall and go to dispatchCall, which answers "initialize" with 0 and sends anything else
 * to handleCall. processCall formats "reportCrash" arguments into trace text for the registered
 * FlutterExceptionHandle and hands other methods with list arguments to the DataHandler. Apart
 * from setDataHandler, each public entry and handleCall wraps its body in a closure run by
 * TraceAspect's around advice, as ExceptionUtils does. The handlers and the channel are static, so
 * every instance shares them, including the instances created as channel handlers.
 */
package com.zaldevex.flutter_bi_plugin;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;

import java.util.List;
import java.util.Map;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FlutterBiPlugin implements FlutterPlugin, MethodCallHandler {

    /**
     * Receives each call other than "initialize" and "reportCrash", with its list arguments.
     * processCall sends success(0) after onDataHandle returns, so an implementation that also
     * answers the result replies twice.
     */
    public interface DataHandler {
        void onDataHandle(String method, MethodChannel.Result result, List params);
    }

    /**
     * Receives the text that ExceptionUtils.printStackTrace produces for each "reportCrash" call.
     */
    public interface FlutterExceptionHandle {
        void crashException(String errorInfo);
    }

    /**
     * While null, crash reports are only logged.
     */
    private static FlutterExceptionHandle exceptionHandler = null;

    /**
     * While null, data calls are answered with 0 and otherwise ignored.
     */
    private static DataHandler dataHandler = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds static parts for the six wrapped methods in the same way as
     * ExceptionUtils.initJoinPoints.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory localFactory = new org.aspectj.runtime.reflect.Factory(
                "FlutterBiPlugin.java", FlutterBiPlugin.class);
        registerExceptionHandlePoint = localFactory.makeSJP("method-execution",
                localFactory.makeMethodSig("9",
                        "registeFlutterExceptionHandle",
                        "com.zaldevex.flutter_bi_plugin.FlutterBiPlugin",
                        "com.zaldevex.flutter_bi_plugin.FlutterBiPlugin$FlutterExceptionHandle",
                        "handle", "", "void"),
                28);
        registerWithPoint = localFactory.makeSJP("method-execution",
                localFactory.makeMethodSig("9", "registerWith", "com.zaldevex.flutter_bi_plugin.FlutterBiPlugin",
                        "io.flutter.plugin.common.PluginRegistry$Registrar", "registrar", "", "void"),
                36);
        onMethodCallPoint = localFactory.makeSJP("method-execution",
                localFactory.makeMethodSig("1", "onMethodCall", "com.zaldevex.flutter_bi_plugin.FlutterBiPlugin",
                        "io.flutter.plugin.common.MethodCall:io.flutter.plugin.common.MethodChannel$Result",
                        "call:result", "", "void"), 43);
        handleCallPoint = localFactory.makeSJP("method-execution",
                localFactory.makeMethodSig("2", "handleCall", "com.zaldevex.flutter_bi_plugin.FlutterBiPlugin",
                        "io.flutter.plugin.common.MethodCall:io.flutter.plugin.common.MethodChannel$Result",
                        "call:result", "", "void"),
                53);
        onAttachedPoint = localFactory.makeSJP("method-execution",
                localFactory.makeMethodSig("1", "onAttachedToEngine",
                        "com.zaldevex.flutter_bi_plugin.FlutterBiPlugin",
                        "io.flutter.embedding.engine.plugins.FlutterPlugin$FlutterPluginBinding",
                        "flutterPluginBinding",
                        "", "void"),
                84);
        onDetachedPoint = localFactory.makeSJP("method-execution",
                localFactory.makeMethodSig("1", "onDetachedFromEngine",
                        "com.zaldevex.flutter_bi_plugin.FlutterBiPlugin",
                        "io.flutter.embedding.engine.plugins.FlutterPlugin$FlutterPluginBinding",
                        "binding", "", "void"),
                90);
    }

    /**
     * These fields have no initializers, so the values that the static block above sets survive
     * class initialisation.
     */
    private static JoinPoint.StaticPart registerExceptionHandlePoint;

    private static JoinPoint.StaticPart registerWithPoint;

    private static JoinPoint.StaticPart onMethodCallPoint;

    private static JoinPoint.StaticPart handleCallPoint;

    private static JoinPoint.StaticPart onAttachedPoint;

    private static JoinPoint.StaticPart onDetachedPoint;

    /**
     * Only one channel is kept. A later registerWith or onAttachedToEngine replaces it, and detach
     * clears the handler on the detached engine's messenger.
     */
    private static MethodChannel channel;

    /**
     * Replaces any earlier handler; passing null turns crash forwarding off.
     */
    static final void setExceptionHandle(FlutterExceptionHandle handle, JoinPoint joinPoint) {
        exceptionHandler = handle;
    }

    /**
     * Public entry for setExceptionHandle, run through the advice with its own join point.
     */
    public static void registeFlutterExceptionHandle(FlutterExceptionHandle handle) {
        try {
            TraceAspect.aspectOf()
                    .around(new RegisterExceptionHandleClosure(new Object[] {
                            handle,
                            Factory.makeJP(registerExceptionHandlePoint, null, null, handle) }).
                            linkClosureAndJoinPoint(0x10000));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the exception handler, this setter is not routed through the advice.
     */
    public static void setDataHandler(DataHandler handler) {
        dataHandler = handler;
    }

    /**
     * Registrar path: creates the channel on the registrar's messenger with a new plugin instance
     * as handler, replacing the static channel.
     */
    static final void createChannel(PluginRegistry.Registrar registrar, JoinPoint joinPoint) {
        channel = new MethodChannel(registrar.messenger(), "flutter_bi_plugin");
        channel.setMethodCallHandler(new FlutterBiPlugin());
        Log.i("flutter:", "channel is created");
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        try {
            TraceAspect.aspectOf()
                    .around(new RegisterWithClosure(new Object[]{
                            registrar,
                            Factory.makeJP(registerWithPoint, null, null, registrar)}).
                            linkClosureAndJoinPoint(0x10000));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * "initialize" is answered with 0 here without reaching either handler; every other method
     * goes to handleCall.
     */
    static final void dispatchCall(FlutterBiPlugin plugin, MethodCall call, Result result, JoinPoint joinPoint){
        if (call.method.equals("initialize")){
            Log.i("flutter:", "..........................do bi initialize");
            result.success(0);
        }else {
            plugin.handleCall(call, result);
        }
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        try {
            // The join point records this instance as both this and target, unlike the static
            // wrappers, which pass null.
            TraceAspect.aspectOf().around(new OnMethodCallAdvice(new Object[] {
                    this,
                    call,
                    result,
                    Factory.makeJP(onMethodCallPoint, this, this, call, result)}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the non-"initialize" path as a separately advised method execution with its own join
     * point.
     */
    private void handleCall(MethodCall call, Result result) {
        try {
            TraceAspect.aspectOf().around(new OnMethodCallFallbackAdvice(new Object[] {
                    this,
                    call,
                    result,
                    Factory.makeJP(handleCallPoint, this, this, call, result) }).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Arguments must be a Map for "reportCrash" and a List otherwise; a wrong type throws
     * ClassCastException before any reply. Example: method "track" with ["page", 3] calls
     * onDataHandle("track", result, ["page", 3]) and then success(0).
     */
    static final void processCall(FlutterBiPlugin plugin, MethodCall call, Result result, JoinPoint joinPoint){
        Log.i("flutter:", "flutter bi invoked " + call.method);
        if ("reportCrash".equals(call.method)) {
            FlutterException exception = ExceptionUtils.create((Map<String, Object>) call.arguments);
            // The exception is only formatted, never thrown; its frames come from the call
            // arguments.
            String errorInfo = ExceptionUtils.printStackTrace(exception);
            if (exceptionHandler != null) {
                exceptionHandler.crashException(errorInfo);
            }
            //至此，flutter的异常侦听已处理完毕
            Log.i("flutter:", "捕获的异常......................." + errorInfo);
            Log.i("flutter:", "捕获的异常.......................end");
            // A reportCrash call that gets this far is answered with 0 whether or not a handler is
            // registered.
            result.success(0);
        } else {
            List params = (List) call.arguments;
            if (dataHandler != null) {
                dataHandler.onDataHandle(call.method, result, params);
            }
            result.success(0);
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        try {
            TraceAspect.aspectOf().around(new RegisterWithAdvice(new Object[]{
                    this,
                    flutterPluginBinding,
                    Factory.makeJP(onAttachedPoint, this, this, flutterPluginBinding) }).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Embedding path: builds the channel on the engine's DartExecutor and installs a new instance
     * as handler, not the attached plugin. Each attach replaces the static channel.
     */
    static final void attachChannel(FlutterBiPlugin plugin, FlutterPluginBinding binding, JoinPoint joinPoint) {
        FlutterEngine engine = binding.getFlutterEngine();
        channel = new MethodChannel(engine.getDartExecutor(),"flutter_bi_plugin");
        channel.setMethodCallHandler(new FlutterBiPlugin());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        try {
            TraceAspect.aspectOf().around(new DetachEngineClosure(new Object[]{
                    this,
                    binding,
                    Factory.makeJP(onDetachedPoint, this, this, binding) }).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A new MethodChannel with the same messenger and name addresses the same registration, so
     * setting a null handler removes the one that attachChannel installed.
     */
    static final void detachChannel(FlutterBiPlugin plugin, FlutterPluginBinding binding, JoinPoint joinPoint) {
        // Clears only the handler on this binding's messenger. The static channel field is left as is.
        new MethodChannel(binding.getFlutterEngine().getDartExecutor(), "flutter_bi_plugin").setMethodCallHandler(null);
    }

    //将advice抛出的Throwable原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased cast as in ExceptionUtils: checked Throwables leave without being declared
        // or wrapped.
        throw (T) thrown;
    }

}
