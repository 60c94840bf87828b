/*
 * An AspectJ around closure that calls DateFormatUtils.timeDifference_aroundBody from stored
 * state.
 */
package com.zaldevex.android.manager.utils;

import java.text.SimpleDateFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeTimeDifference extends AroundClosure {

    public InvokeTimeDifference(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String dateStr = (String) state[0];
        String timeStr = (String) state[1];
        SimpleDateFormat sdf = (SimpleDateFormat) state[2];
        // Takes a date string, a time string and the SimpleDateFormat from indexes 0 to 2, then
        // boxes the long result for run.
        return Conversions.longObject(DateFormatUtils.timeDifference_aroundBody(dateStr, timeStr, sdf, (JoinPoint) state[3]));
    }
}
