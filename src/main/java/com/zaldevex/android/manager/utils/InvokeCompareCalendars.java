/*
 * An AspectJ around closure that calls DateFormatUtils.compareCalendars_aroundBody from stored
 * state.
 */
package com.zaldevex.android.manager.utils;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeCompareCalendars extends AroundClosure {

    public InvokeCompareCalendars(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Calendar ca1 = (Calendar) state[0];
        Calendar ca2 = (Calendar) state[1];
        // Passes the two calendars in stored order, then the join point from index 2.
        return DateFormatUtils.compareCalendars_aroundBody(ca1, ca2, (JoinPoint) state[2]);
    }
}
