/*
 * An AspectJ around closure that calls DateFormatUtils.minusDays_aroundBody from stored state.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeMinusDays extends AroundClosure {

    public InvokeMinusDays(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Date date = (Date) state[0];
        int days = Conversions.intValue(state[1]);
        // State holds the date, a boxed int day count and the join point, in that order.
        return DateFormatUtils.minusDays_aroundBody(date, days, (JoinPoint) state[2]);
    }
}
