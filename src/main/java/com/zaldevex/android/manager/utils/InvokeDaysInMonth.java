/*
 * An AspectJ around closure that calls DateFormatUtils.daysInMonth_aroundBody from stored state.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeDaysInMonth extends AroundClosure {

    public InvokeDaysInMonth(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        int month = Conversions.intValue(state[0]);
        // Month is unboxed from index 0 and the int result is boxed back into an Integer for run.
        return Conversions.intObject(DateFormatUtils.daysInMonth_aroundBody(month, (JoinPoint) state[1]));
    }
}
