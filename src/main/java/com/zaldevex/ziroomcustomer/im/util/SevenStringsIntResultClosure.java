/*
 * AspectJ around closure that returns IMMessageBuildHelper.audioAdvice for its captured arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SevenStringsIntResultClosure extends AroundClosure {
    public SevenStringsIntResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 6 are strings. Slot 7 holds a boxed int that Conversions.intValue unboxes,
        // and slot 8 holds the JoinPoint.
        return IMMessageBuildHelper.audioAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], Conversions.intValue(state[7]), (JoinPoint) state[8]);
    }
}
