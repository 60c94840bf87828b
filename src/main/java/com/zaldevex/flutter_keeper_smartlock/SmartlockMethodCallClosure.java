/*
 * Replays a captured onMethodCall: its state array holds plugin, call, result and join point,
 * which run passes on to SmartlockPlugin.handleMethodCall.
 */
package com.zaldevex.flutter_keeper_smartlock;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * SmartlockPlugin#onMethodCall(MethodCall, Result)的闭包
 */
public class SmartlockMethodCallClosure extends AroundClosure {
    public SmartlockMethodCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        // The args parameter is ignored; these indices must match the array order built in
        // onMethodCall, or the casts fail.
        SmartlockPlugin.handleMethodCall((SmartlockPlugin) objArr[0], (MethodCall) objArr[1], (MethodChannel.Result) objArr[2], (JoinPoint) objArr[3]);
        return null;
    }
}
