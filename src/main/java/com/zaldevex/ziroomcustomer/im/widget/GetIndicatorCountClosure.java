/*
 * An AspectJ around-closure that calls SimpleCircleIndicator.getIndicatorCount on the indicator in
 * state[0] and returns the int count boxed as an Integer via Conversions.intObject.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetIndicatorCountClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetIndicatorCountClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(SimpleCircleIndicator.getIndicatorCount((SimpleCircleIndicator) state[0],
                (JoinPoint) state[1]));
    }
}
