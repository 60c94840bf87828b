/*
 * Closure for an around advice: run passes the stored registrar and join point to
 * FlutterKeeperMyPlugin.registerChannel and returns null, since registration yields nothing.
 */
package com.zaldevex.flutter_keeper_my;

import io.flutter.plugin.common.PluginRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KeeperRegisterWithAdvice extends AroundClosure {
    public KeeperRegisterWithAdvice(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FlutterKeeperMyPlugin.registerChannel((PluginRegistry.Registrar) state[0], (JoinPoint) state[1]);
        return null;
    }
}
