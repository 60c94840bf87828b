/*
 * A closure that hands the stored runnable to ThreadUtil.checkScheduleNow, reading its
 * constructor's {runnable, join point} array and ignoring the run argument.
 */
package com.zaldevex.pushlib.threading;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckPostClosure extends AroundClosure {
    public CheckPostClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] savedState = this.state;
        ThreadUtil.checkScheduleNow((Runnable) savedState[0], (JoinPoint) savedState[1]);
        return null;
    }
}
