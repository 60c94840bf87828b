/*
 * An AspectJ around closure that calls DateFormatUtils.formatNumber_aroundBody for the boxed int
 * at index 0, with the join point at index 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeFormatNumber extends AroundClosure {

    public InvokeFormatNumber(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        int i = Conversions.intValue(state[0]);
        return DateFormatUtils.formatNumber_aroundBody(i, (JoinPoint) state[1]);
    }
}
