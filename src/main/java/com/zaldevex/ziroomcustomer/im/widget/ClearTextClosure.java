/*
 * An AspectJ around-closure that calls ClearableEditText.clearText with the edit text, a View and
 * the JoinPoint taken from state slots 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ClearTextClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ClearTextClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ClearableEditText.clearText((ClearableEditText) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
