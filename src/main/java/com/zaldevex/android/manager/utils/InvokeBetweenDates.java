/*
 * An AspectJ around closure that calls DateFormatUtils.betweenDates_aroundBody with values from
 * its stored state.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeBetweenDates extends AroundClosure {

    public InvokeBetweenDates(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Date date = (Date) state[0];
        Date date2 = (Date) state[1];
        // State holds the two dates then the join point; the long result is boxed because run must
        // return an Object.
        return Conversions.longObject(DateFormatUtils.betweenDates_aroundBody(date, date2, (JoinPoint) state[2]));
    }
}
