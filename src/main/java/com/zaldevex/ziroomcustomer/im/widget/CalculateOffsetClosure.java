/*
 * An AspectJ around-closure that calls SimpleCircleIndicator.calculateOffset with the indicator
 * and an int from state, returning the int result boxed as an Integer.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class CalculateOffsetClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CalculateOffsetClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // state[1] holds the int boxed, so Conversions.intValue unboxes it first.
        return org.aspectj.runtime.internal.Conversions.intObject(SimpleCircleIndicator.calculateOffset((SimpleCircleIndicator) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
