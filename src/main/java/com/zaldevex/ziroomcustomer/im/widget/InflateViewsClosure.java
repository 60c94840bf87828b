/*
 * An AspectJ around-closure that calls ClearableEditText.inflateViews with the edit text in
 * state[0], the Context in state[1] and the JoinPoint in state[2], returning null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class InflateViewsClosure extends org.aspectj.runtime.internal.AroundClosure {
    public InflateViewsClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ClearableEditText.inflateViews((ClearableEditText) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
