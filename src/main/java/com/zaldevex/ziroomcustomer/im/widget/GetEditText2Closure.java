/*
 * An AspectJ around-closure that calls ClearableEditText.getEditText2 on the instance in state[0]
 * and hands back its result as run's return value.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetEditText2Closure extends org.aspectj.runtime.internal.AroundClosure {
    public GetEditText2Closure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return ClearableEditText.getEditText2((ClearableEditText) state[0], (JoinPoint) state[1]);
    }
}
