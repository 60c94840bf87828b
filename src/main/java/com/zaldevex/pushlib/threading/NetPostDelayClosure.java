/*
 * A closure that calls ThreadUtil.netScheduleDelayed from its constructor's {runnable, boxed
 * delay, join point} array, unboxing the delay with Conversions.longValue. The run argument is
 * ignored and it returns null.
 */
package com.zaldevex.pushlib.threading;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetPostDelayClosure extends AroundClosure {
    public NetPostDelayClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] savedState = this.state;
        ThreadUtil.netScheduleDelayed((Runnable) savedState[0], Conversions.longValue(savedState[1]), (JoinPoint) savedState[2]);
        return null;
    }
}
