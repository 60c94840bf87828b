/*
 * Holds the arguments of a LogUtil call so AspectJ around advice can proceed into e_aroundBody2
 * through run.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogUtil$AjcClosure3 extends AroundClosure {
    public LogUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 1 is passed as a plain Object without a cast, so a value of any type is accepted
        // there.
        LogUtil.e_aroundBody2((String) this.state[0], this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
