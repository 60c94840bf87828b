/*
 * Holds a string, an untyped value and a join point so AspectJ around advice can proceed into
 * LogUtil.i_aroundBody6.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure7 extends AroundClosure {
    public LogUtil$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 1 is not cast, so any object reaches the body, and null is returned because no
        // result is kept.
        LogUtil.i_aroundBody6((String) this.state[0], this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
