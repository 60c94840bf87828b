/*
 * Lets TraceAspect's around advice run FlutterBiPlugin.createChannel with the registrar and join
 * point that registerWith stores.
 */
package com.zaldevex.flutter_bi_plugin;

import io.flutter.plugin.common.PluginRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterWithClosure extends AroundClosure {
    public RegisterWithClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] p = this.state;
        FlutterBiPlugin.createChannel((PluginRegistry.Registrar) p[0],(JoinPoint) p[1]);
        // Returns null because the wrapped method is void.
        return null;
    }
}
