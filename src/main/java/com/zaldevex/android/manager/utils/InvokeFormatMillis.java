/*
 * An AspectJ around closure that calls DateFormatUtils.formatMillis_aroundBody for a boxed long at
 * index 0, with the join point at index 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeFormatMillis extends AroundClosure {

    public InvokeFormatMillis(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        long millis = Conversions.longValue(state[0]);
        return DateFormatUtils.formatMillis_aroundBody(millis, (JoinPoint) state[1]);
    }
}
