/*
 * An AspectJ around closure that calls DateFormatUtils.compareTimes_aroundBody from stored state.
 */
package com.zaldevex.android.manager.utils;

import java.text.SimpleDateFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeCompareTimes extends AroundClosure {

    public InvokeCompareTimes(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String time1 = (String) state[0];
        String time2 = (String) state[1];
        SimpleDateFormat sdf = (SimpleDateFormat) state[2];
        // State holds two time strings, the SimpleDateFormat used with them, then the join point,
        // in that order.
        return DateFormatUtils.compareTimes_aroundBody(time1, time2, sdf, (JoinPoint) state[3]);
    }
}
