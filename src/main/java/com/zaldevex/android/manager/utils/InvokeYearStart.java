/*
 * An AspectJ around closure that calls DateFormatUtils.yearStart_aroundBody for the boxed int year
 * at index 0, with the join point at index 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeYearStart extends AroundClosure {

    public InvokeYearStart(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        int year = Conversions.intValue(state[0]);
        return DateFormatUtils.yearStart_aroundBody(year, (JoinPoint) state[1]);
    }
}
