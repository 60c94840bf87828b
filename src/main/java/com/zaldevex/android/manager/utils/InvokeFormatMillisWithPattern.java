/*
 * An AspectJ around closure that calls DateFormatUtils.formatMillisWithPattern_aroundBody from
 * stored state.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeFormatMillisWithPattern extends AroundClosure {

    public InvokeFormatMillisWithPattern(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        long millis = Conversions.longValue(state[0]);
        String format = (String) state[1];
        // State order is boxed long millis, format string, then the join point.
        return DateFormatUtils.formatMillisWithPattern_aroundBody(millis, format, (JoinPoint) state[2]);
    }
}
