/*
 * AspectJ around closure that returns IMMessageBuildHelper.extAdvice for its captured arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SixStringsIntMapResultClosure extends AroundClosure {
    public SixStringsIntMapResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 6 is a boxed int unboxed by Conversions.intValue. Slot 7 is passed on as a raw Map,
        // and slot 8 is the JoinPoint.
        return IMMessageBuildHelper.extAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], Conversions.intValue(state[6]), (Map) state[7], (JoinPoint) state[8]);
    }
}
