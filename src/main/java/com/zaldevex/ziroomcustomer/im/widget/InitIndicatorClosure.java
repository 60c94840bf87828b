/*
 * An AspectJ around-closure whose run calls SimpleCircleIndicator.initIndicator on the indicator
 * in state[0] with the JoinPoint in state[1] and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class InitIndicatorClosure extends org.aspectj.runtime.internal.AroundClosure {
    public InitIndicatorClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SimpleCircleIndicator.initIndicator((SimpleCircleIndicator) state[0], (JoinPoint) state[1]);
        return null;
    }
}
