/*
 * Proceeds into CrashProtectManager.installCrashHandlerBody, the body behind init, with the
 * manager and JoinPoint from its state, and returns null for the void body.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure extends AroundClosure {

    public InitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CrashProtectManager.installCrashHandlerBody((CrashProtectManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
