/*
 * An AspectJ around closure that, when the advice proceeds, calls
 * DateFormatUtils.addDays_aroundBody.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeAddDays extends AroundClosure {

    public InvokeAddDays(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Date date = (Date) state[0];
        // The constructor's array must hold the date, a boxed int day count and the join point, in
        // that order.
        int days = Conversions.intValue(state[1]);
        return DateFormatUtils.addDays_aroundBody(date, days, (JoinPoint) state[2]);
    }
}
