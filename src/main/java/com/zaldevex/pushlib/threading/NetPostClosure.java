/*
 * A closure that hands the stored runnable to ThreadUtil.netScheduleNow, reading its constructor's
 * {runnable, join point} array and ignoring the run argument.
 */
package com.zaldevex.pushlib.threading;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetPostClosure extends AroundClosure {
    public NetPostClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] savedState = this.state;
        ThreadUtil.netScheduleNow((Runnable) savedState[0], (JoinPoint) savedState[1]);
        return null;
    }
}
