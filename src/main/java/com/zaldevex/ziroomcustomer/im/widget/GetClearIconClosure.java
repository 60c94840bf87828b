/*
 * An AspectJ around-closure that calls ClearableEditText.getClearIcon on the edit text in state[0]
 * and returns the result without any conversion.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetClearIconClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetClearIconClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return ClearableEditText.getClearIcon((ClearableEditText) state[0], (JoinPoint) state[1]);
    }
}
