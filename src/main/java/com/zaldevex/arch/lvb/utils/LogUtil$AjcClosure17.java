/*
 * Holds the arguments of one intercepted LogUtil call so AspectJ around advice can resume it later
 * through run.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure17 extends AroundClosure {
    public LogUtil$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Slots 0 and 1 are the two strings and slot 2 the join point; any result is dropped and
        // null returned.
        LogUtil.i_aroundBody16((String) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
