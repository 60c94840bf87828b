/*
 * Closure for an around advice: run passes the stored plugin, MethodCall, Result and join point to
 * FlutterKeeperMyPlugin.handleMethodCall and returns null, because the handler replies through
 * Result.
 */
package com.zaldevex.flutter_keeper_my;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KeeperOnMethodCallAdvice extends AroundClosure {
    public KeeperOnMethodCallAdvice(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FlutterKeeperMyPlugin.handleMethodCall((FlutterKeeperMyPlugin) state[0], (MethodCall) state[1], (MethodChannel.Result) state[2], (JoinPoint) state[3]);
        return null;
    }
}
