/*
 * Runs the mm:ss formatting for TimeUtil.parseSeconds by unpacking the stored seconds and join
 * point and returning the string from TimeUtil.formatSeconds.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ParseSecondsClosure extends AroundClosure {
    public ParseSecondsClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The seconds are stored boxed, so they are unboxed back to a primitive long here.
        long seconds = Conversions
                .longValue(state[0]);
        JoinPoint joinPoint =  (JoinPoint) state[1];
        return TimeUtil.formatSeconds(seconds, joinPoint);
    }
}
