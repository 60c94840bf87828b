/*
 * Lets TraceAspect's around advice run FlutterBiPlugin.setExceptionHandle with the handler and
 * join point that registeFlutterExceptionHandle stores.
 */
package com.zaldevex.flutter_bi_plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterExceptionHandleClosure extends AroundClosure {
    public RegisterExceptionHandleClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] p = this.state;
        FlutterBiPlugin.setExceptionHandle((FlutterBiPlugin.FlutterExceptionHandle) p[0], (JoinPoint) p[1]);
        // Returns null because the wrapped method is void.
        return null;
    }
}
