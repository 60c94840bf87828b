/*
 * An AspectJ around closure that calls DateFormatUtils.formatYear_aroundBody for the boxed int
 * year at index 0, with the join point from index 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeFormatYear extends AroundClosure {

    public InvokeFormatYear(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        int year = Conversions.intValue(state[0]);
        return DateFormatUtils.formatYear_aroundBody(year, (JoinPoint) state[1]);
    }
}
