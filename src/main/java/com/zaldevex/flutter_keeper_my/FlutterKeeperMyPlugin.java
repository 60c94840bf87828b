/*
 * Answers the "flutter_keeper_my" method channel: registration creates the channel on the
 * registrar's messenger and installs a new plugin instance as its handler, and each call gets the
 * Android release string for getPlatformVersion or notImplemented otherwise. Both public entry
 * points first build a JoinPoint from static parts set up in the class initializer, then hand a
 * closure to TraceAspect's around advice. The closures call registerChannel and handleMethodCall,
 * where the work happens. Throwables from the advice are rethrown unchanged.
 */
package com.zaldevex.flutter_keeper_my;

import android.os.Build;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class FlutterKeeperMyPlugin implements MethodChannel.MethodCallHandler {
  /**
   * Filled by initJoinPoints before any entry point can run; makeJP reads it.
   */
  private static JoinPoint.StaticPart registerWithJoinPoint = null;
  private static JoinPoint.StaticPart onMethodCallJoinPoint = null;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory joinPointFactory = new Factory("FlutterKeeperMyPlugin.java", FlutterKeeperMyPlugin.class);
    registerWithJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "registerWith", "com.zaldevex.flutter_keeper_my.FlutterKeeperMyPlugin", "io.flutter.plugin.common.PluginRegistry$Registrar", "registrar", "", "void"), 13);
    onMethodCallJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onMethodCall", "com.zaldevex.flutter_keeper_my.FlutterKeeperMyPlugin", "io.flutter.plugin.common.MethodCall:io.flutter.plugin.common.MethodChannel$Result", "call:result", "", "void"), 19);
  }

  static final void registerChannel(PluginRegistry.Registrar registrar, JoinPoint joinPoint) {
      // The name must match the channel name used on the Dart side, or calls never arrive here.
      final MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_keeper_my");
        // The class has no instance fields, so a fresh handler per registration shares nothing.
        channel.setMethodCallHandler(new FlutterKeeperMyPlugin());
    }

  /** Plugin registration. */
  public static void registerWith(PluginRegistry.Registrar registrar) {
      try {
          // This and target are null because registerWith is static; the registrar is the only
          // argument.
          JoinPoint joinPoint = Factory.makeJP(registerWithJoinPoint, (Object) null, (Object) null, registrar);
          TraceAspect aspect = TraceAspect.aspectOf();
          aspect.around(new KeeperRegisterWithAdvice(new Object[]{registrar, joinPoint}).linkClosureAndJoinPoint(65536));
      } catch (Throwable throwable) {
          throw rethrow(throwable);
      }
  }

    static final void handleMethodCall(FlutterKeeperMyPlugin kMy, MethodCall call, MethodChannel.Result result, JoinPoint joinPoint) {
        if (call.method.equals("getPlatformVersion")) {
            // A device whose release is "13" gets "Android 13".
            result.success("Android " + Build.VERSION.RELEASE);
        } else {
            // Any other method name, including a misspelt one, ends here.
            result.notImplemented();
        }
    }

    @Override public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMethodCallJoinPoint, (Object) this, (Object) this, (Object) call, (Object) result);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new KeeperOnMethodCallAdvice(new Object[]{this, call, result, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables pass without a throws clause.
        throw (T) thrown;
    }
}
