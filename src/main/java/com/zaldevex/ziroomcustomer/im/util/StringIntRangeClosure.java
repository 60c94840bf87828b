/*
 * AspectJ around closure that returns BitmapUtils.decodeWithSize for a captured String, two ints
 * and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class StringIntRangeClosure extends AroundClosure {
    public StringIntRangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 hold boxed ints, and Conversions.intValue unboxes them before the call.
        return BitmapUtils.decodeWithSize((String) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
