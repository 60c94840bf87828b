/*
 * Holds a string, an untyped value and a join point so AspectJ around advice can proceed into
 * LogUtil.v_aroundBody8.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure9 extends AroundClosure {
    public LogUtil$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // The string at slot 0 is cast, slot 1 passes as Object, and slot 2 must be the join
        // point.
        LogUtil.v_aroundBody8((String) this.state[0], this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
