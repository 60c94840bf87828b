/*
 * An AspectJ around-closure whose run calls ClearableEditText.attachListeners on the edit text at
 * state[0], passing the JoinPoint at state[1], and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class AttachListenersClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AttachListenersClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ClearableEditText.attachListeners((ClearableEditText) state[0], (JoinPoint) state[1]);
        return null;
    }
}
