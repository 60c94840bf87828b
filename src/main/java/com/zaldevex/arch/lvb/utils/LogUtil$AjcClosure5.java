/*
 * Holds a string, an untyped value and a join point so AspectJ around advice can proceed into
 * LogUtil.d_aroundBody4.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure5 extends AroundClosure {
    public LogUtil$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 1 goes through as Object with no cast, and null is returned since the call's result
        // is dropped.
        LogUtil.d_aroundBody4((String) this.state[0], this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
