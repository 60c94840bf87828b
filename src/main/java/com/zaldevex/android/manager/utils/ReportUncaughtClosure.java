/*
 * Lets the advice on reportUncaught proceed into reportUncaughtBody with the manager, throwable
 * and JoinPoint from its state, and returns null because the body is void.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportUncaughtClosure extends AroundClosure {

    public ReportUncaughtClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CrashProtectManager.reportUncaughtBody((CrashProtectManager) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
