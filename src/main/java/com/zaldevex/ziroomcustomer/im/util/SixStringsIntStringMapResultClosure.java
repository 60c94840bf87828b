/*
 * AspectJ around closure that returns IMMessageBuildHelper.extTextAdvice for its captured
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SixStringsIntStringMapResultClosure extends AroundClosure {
    public SixStringsIntStringMapResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // After six strings come a boxed int at slot 6, unboxed via Conversions.intValue, then a
        // string at 7, a raw Map at 8 and the JoinPoint at 9.
        return IMMessageBuildHelper.extTextAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], Conversions.intValue(state[6]), (String) state[7], (Map) state[8], (JoinPoint) state[9]);
    }
}
