/*
 * Closure for an around advice: run passes the stored plugin, FlutterPluginBinding and join point,
 * in that order, to FlutterBiPlugin.attachChannel and returns null.
 */
package com.zaldevex.flutter_bi_plugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterWithAdvice extends AroundClosure {
    public RegisterWithAdvice(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FlutterBiPlugin.attachChannel((FlutterBiPlugin) state[0], (FlutterPlugin.FlutterPluginBinding) state[1], (JoinPoint) state[2]);
        return null;
    }
}
