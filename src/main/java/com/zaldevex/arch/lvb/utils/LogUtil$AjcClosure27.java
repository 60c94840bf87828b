/*
 * Holds the two string arguments and join point of a LogUtil call so around advice can proceed
 * into logBigData_aroundBody26.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure27 extends AroundClosure {
    public LogUtil$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // The array order matches the body's parameters, with strings at 0 and 1 and the join
        // point at 2.
        LogUtil.logBigData_aroundBody26((String) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
