/*
 * Sends Dart calls on a method channel to Android logging. Each public entry point builds a join
 * point from a static part prepared at class load, stores its arguments in a closure and gives
 * that closure to the advice. The method body sits in a static package-private method that
 * receives the instance explicitly. Registration, through registerWith or onAttachedToEngine,
 * opens the channel and installs a plugin as handler. After that, handleLogCall turns each
 * incoming call into a Log level or a platform version reply.
 */
package com.zaldevex.flutter.zaldevex_flutter_log;

import android.os.Build;
import android.util.Log;

import com.zaldevex.TraceAspect;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Flutter plugin that passes calls on the zaldevex_flutter_log channel to android.util.Log. Each
 * public entry point hands its body to TraceAspect's around advice as a closure.
 */
public class ZaldevexFlutterLogPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  /**
   * Static parts describing each advised method's execution; initJoinPoints fills them once from
   * the static initializer, before makeJP reads them.
   */
  private static JoinPoint.StaticPart registerWithSjp;
  private static JoinPoint.StaticPart onMethodCallSjp;
  private static JoinPoint.StaticPart onAttachedToEngineSjp;
  private static JoinPoint.StaticPart onDetachedFromEngineSjp;

  static final  void registerMethodChannel(PluginRegistry.Registrar registrar, JoinPoint jp) {
    // Opens the channel on the registrar's messenger and installs a fresh plugin instance as its
    // handler.
    final MethodChannel channel = new MethodChannel(registrar.messenger(), "zaldevex_flutter_log");
    channel.setMethodCallHandler(new ZaldevexFlutterLogPlugin());
  }

  public static void registerWith(PluginRegistry.Registrar registrar) {
    try {
      // A static method has no this or target, so both are null and the registrar is the only
      // argument.
      JoinPoint point = Factory.makeJP(registerWithSjp, null, null, registrar);
      // The slot order, registrar then join point, must match RegisterWithClosure.run, and the
      // body runs only if the advice proceeds through the closure.
      TraceAspect.aspectOf().around(new RegisterWithClosure(new Object[]{registrar, point}).linkClosureAndJoinPoint(65536));
    } catch (Throwable thrown) {
      // Anything the advice throws, checked or not, leaves this method unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Maps the method name to an action code, then acts on it; unknown names keep -1 and reach
   * notImplemented. Log calls reply with success(null) once the message is logged.
   */
  static final  void handleLogCall(ZaldevexFlutterLogPlugin _this, MethodCall call, MethodChannel.Result result, JoinPoint jp) {
    // MethodCall.argument gives null for an absent key, and that null is then passed to Log as the
    // tag or message.
    String tag = call.argument("tag");
    String logInfo = call.argument("Info");
    String method = call.method;
    int action = -1;
    // Example: "logW" sets action 4, the second switch calls Log.w, and the call then receives
    // success(null).
    switch (method) {
      case "logW":
        action = 4;
        break;      
      case "logV":
        action = 3;
        break;
      case "logI":
        action = 1;
        break;
      case "logE":
        action = 5;
        break;
      case "logD":
        action = 2;
        break;
      case "getPlatformVersion":
        action = 0;
        break;     
    }
    switch (action) {
      case 0:
        // Replies with "Android " plus the release string and returns early, so the success(null)
        // below is not sent as a second reply.
        result.success("Android " + Build.VERSION.RELEASE);
        return;
      case 1:
        Log.i(tag, logInfo);
        break;
      case 2:
        Log.d(tag, logInfo);
        break;
      case 3:
        Log.v(tag, logInfo);
        break;
      case 4:
        Log.w(tag, logInfo);
        break;
      case 5:
        Log.e(tag, logInfo);
        break;
      default:
        // Returns as well, so an unknown method gets only notImplemented.
        result.notImplemented();
        return;
    }
    result.success(null);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    try {
      JoinPoint point = Factory.makeJP(onMethodCallSjp, this, this, call, result);
      // The array order this, call, result, join point must match the casts in
      // OnMethodCallClosure.
      TraceAspect.aspectOf().around(new OnMethodCallClosure(new Object[]{this, call, result, point}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final  void attachMethodChannel(ZaldevexFlutterLogPlugin _this, FlutterPlugin.FlutterPluginBinding fb, JoinPoint jp) {
    // Uses the engine's DartExecutor as the messenger and installs a new plugin instance, not
    // _this, as the handler.
    final MethodChannel channel = new MethodChannel(fb.getFlutterEngine().getDartExecutor(), "zaldevex_flutter_log");
    channel.setMethodCallHandler(new ZaldevexFlutterLogPlugin());
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding fb) {
    try {
      JoinPoint point = Factory.makeJP(onAttachedToEngineSjp, this, this, fb);
      TraceAspect.aspectOf().around(new OnAttachedToEngineClosure(new Object[]{this, fb, point}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final  void releaseMethodChannel(ZaldevexFlutterLogPlugin _this, FlutterPlugin.FlutterPluginBinding fb, JoinPoint jp) {
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding fb) {
    try {
      JoinPoint point = Factory.makeJP(onDetachedFromEngineSjp, this, this, fb);
      // Follows the same pattern, with the plugin, binding and join point in the order
      // OnDetachedFromEngineClosure reads them.
      TraceAspect.aspectOf().around(new OnDetachedFromEngineClosure(new Object[]{this, fb, point}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is. T is
    // inferred as RuntimeException at each call site, so callers need no throws clause, and the
    // return type lets them write throw rethrow(...).
    throw (T) thrown;
  }

  private static  void initJoinPoints() {
    Factory factory = new Factory("ZaldevexFlutterLogPlugin.java", ZaldevexFlutterLogPlugin.class);
      // Each signature lists parameter types and then names, each joined by ':', with nested types
      // written in binary form using '$', so they must stay in step with the real method
      // signatures.
      registerWithSjp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "registerWith", "com.zaldevex.flutter.zaldevex_flutter_log.ZaldevexFlutterLogPlugin", "io.flutter.plugin.common.PluginRegistry$Registrar", "registrar", "", "void"), 21);
      onMethodCallSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMethodCall", "com.zaldevex.flutter.zaldevex_flutter_log.ZaldevexFlutterLogPlugin", "io.flutter.plugin.common.MethodCall:io.flutter.plugin.common.MethodChannel$Result", "call:result", "", "void"), 27);
      onAttachedToEngineSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttachedToEngine", "com.zaldevex.flutter.zaldevex_flutter_log.ZaldevexFlutterLogPlugin", "io.flutter.embedding.engine.plugins.FlutterPlugin$FlutterPluginBinding", "flutterPluginBinding", "", "void"), 56);
      onDetachedFromEngineSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetachedFromEngine", "com.zaldevex.flutter.zaldevex_flutter_log.ZaldevexFlutterLogPlugin", "io.flutter.embedding.engine.plugins.FlutterPlugin$FlutterPluginBinding", "binding", "", "void"), 62);
  }

  static {
      // Runs when the class initialises, before any entry point can call makeJP, so the static
      // parts are already set when they are read.
      initJoinPoints();
  }
}
