/*
 * Around closure that replays LogUtil2.compareStackTraces on two captured stack-trace arrays plus
 * the join point, and returns the comparison result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StackTraceCompareAdvice extends AroundClosure {
    public StackTraceCompareAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so the primitive int comparison result is boxed with
        // Conversions.intObject; the args given to run are ignored.
        return Conversions.intObject(LogUtil2.compareStackTraces((StackTraceElement[]) state[0],
                (StackTraceElement[]) state[1], (JoinPoint) state[2]));
    }
}
