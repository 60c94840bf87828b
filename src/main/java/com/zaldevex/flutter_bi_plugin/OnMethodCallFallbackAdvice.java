/*
 * Closure for an around advice: run passes the stored plugin, MethodCall, Result and join point,
 * in that order, to FlutterBiPlugin.processCall.
 */
package com.zaldevex.flutter_bi_plugin;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnMethodCallFallbackAdvice extends AroundClosure {
    public OnMethodCallFallbackAdvice(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FlutterBiPlugin.processCall((FlutterBiPlugin) state[0], (MethodCall) state[1], (MethodChannel.Result) state[2], (JoinPoint) state[3]);
        // Nothing from processCall is handed back to the advice.
        return null;
    }
}
