/*
 * Lets around advice proceed into LogUtil.getLiveLogFileDirPath_aroundBody30 with a stored Android
 * Context and join point, returning its result.
 */
package com.zaldevex.arch.lvb.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure31 extends AroundClosure {
    public LogUtil$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 must hold a Context, or the cast throws ClassCastException before the body runs.
        return LogUtil.getLiveLogFileDirPath_aroundBody30((Context) this.state[0], (JoinPoint) this.state[1]);
    }
}
