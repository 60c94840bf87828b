/*
 * An AspectJ around closure that calls DateFormatUtils.dayText_aroundBody for one boxed int day at
 * index 0, with the join point at index 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeDayText extends AroundClosure {

    public InvokeDayText(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        int day = Conversions.intValue(state[0]);
        return DateFormatUtils.dayText_aroundBody(day, (JoinPoint) state[1]);
    }
}
