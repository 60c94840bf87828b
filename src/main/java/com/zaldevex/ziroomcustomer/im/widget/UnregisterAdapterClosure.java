/*
 * An AspectJ around-closure whose run calls SimpleCircleIndicator.unregisterAdapter on the
 * indicator in state[0] with the JoinPoint in state[1], returning null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class UnregisterAdapterClosure extends org.aspectj.runtime.internal.AroundClosure {
    public UnregisterAdapterClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SimpleCircleIndicator.unregisterAdapter((SimpleCircleIndicator) state[0], (JoinPoint) state[1]);
        return null;
    }
}
