/*
 * Runs CrashProtectManager.handleFileExceptionBody with the manager, throwable and JoinPoint from
 * its state, in the order handleFileException packs them, and returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleFileExceptionClosure extends AroundClosure {

    public HandleFileExceptionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CrashProtectManager.handleFileExceptionBody((CrashProtectManager) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
