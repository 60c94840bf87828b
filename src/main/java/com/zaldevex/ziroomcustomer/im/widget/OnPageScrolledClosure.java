/*
 * An AspectJ around-closure that calls SimpleCircleIndicator.onPageScrolled for the indicator in
 * state[0] with an int, a float and an int unboxed from state slots 1 to 3, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class OnPageScrolledClosure extends org.aspectj.runtime.internal.AroundClosure {
    public OnPageScrolledClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SimpleCircleIndicator.onPageScrolled((SimpleCircleIndicator) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]),
                org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
