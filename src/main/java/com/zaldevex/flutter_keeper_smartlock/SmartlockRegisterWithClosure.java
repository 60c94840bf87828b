/*
 * Replays a captured registerWith: run reads the registrar and join point from its state array and
 * calls SmartlockPlugin.registerChannel.
 */
package com.zaldevex.flutter_keeper_smartlock;

import io.flutter.plugin.common.PluginRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * SmartlockPlugin#registerWith(Registrar)的闭包
 */
public class SmartlockRegisterWithClosure extends AroundClosure {
    public SmartlockRegisterWithClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        // The args parameter is ignored; these indices follow the array built in registerWith.
        SmartlockPlugin.registerChannel((PluginRegistry.Registrar) objArr[0], (JoinPoint) objArr[1]);
        return null;
    }
}
