/*
 * Lets around advice proceed into LogUtil.generateTag_aroundBody28 with a stack trace element and
 * join point, returning the body's result.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure29 extends AroundClosure {
    public LogUtil$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Unlike the closures that return null, this one passes the body's return value back to
        // the advice unchanged.
        return LogUtil.generateTag_aroundBody28((StackTraceElement) this.state[0], (JoinPoint) this.state[1]);
    }
}
