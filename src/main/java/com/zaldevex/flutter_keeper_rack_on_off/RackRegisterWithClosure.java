/*
 * Replays a captured registerWith: run reads the registrar and join point from its state array and
 * calls RackOnOffPlugin.registerChannel.
 */
package com.zaldevex.flutter_keeper_rack_on_off;

import io.flutter.plugin.common.PluginRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * RackOnOffPlugin#registerWith(Registrar)的闭包
 */
public class RackRegisterWithClosure extends AroundClosure {
    public RackRegisterWithClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        // The args parameter is ignored; these indices follow the array built in registerWith.
        RackOnOffPlugin.registerChannel((PluginRegistry.Registrar) objArr[0], (JoinPoint) objArr[1]);
        return null;
    }
}
