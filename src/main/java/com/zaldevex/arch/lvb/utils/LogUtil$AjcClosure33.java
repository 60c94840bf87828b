/*
 * Lets around advice proceed into LogUtil.getIMLogFileDirPath_aroundBody32 using the Context and
 * join point stored in the state array.
 */
package com.zaldevex.arch.lvb.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure33 extends AroundClosure {
    public LogUtil$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // The body's result is returned to the advice as an Object, for it to pass back to the
        // caller.
        return LogUtil.getIMLogFileDirPath_aroundBody32((Context) this.state[0], (JoinPoint) this.state[1]);
    }
}
