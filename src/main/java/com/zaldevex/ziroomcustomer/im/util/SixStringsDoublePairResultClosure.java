/*
 * AspectJ around closure that returns IMMessageBuildHelper.locationAdvice for its captured
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SixStringsDoublePairResultClosure extends AroundClosure {
    public SixStringsDoublePairResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Strings fill slots 0 to 5, and boxed doubles at 6 and 7 are unboxed with
        // Conversions.doubleValue. Strings follow at 8 and 9, and the JoinPoint sits at 10.
        return IMMessageBuildHelper.locationAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], Conversions.doubleValue(state[6]), Conversions.doubleValue(state[7]), (String) state[8], (String) state[9], (JoinPoint) state[10]);
    }
}
