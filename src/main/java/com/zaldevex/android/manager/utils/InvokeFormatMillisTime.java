/*
 * An AspectJ around closure for DateFormatUtils.formatMillisTime_aroundBody; index 0 must hold a
 * boxed long and index 1 the join point.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeFormatMillisTime extends AroundClosure {

    public InvokeFormatMillisTime(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        long millis = Conversions.longValue(state[0]);
        return DateFormatUtils.formatMillisTime_aroundBody(millis, (JoinPoint) state[1]);
    }
}
