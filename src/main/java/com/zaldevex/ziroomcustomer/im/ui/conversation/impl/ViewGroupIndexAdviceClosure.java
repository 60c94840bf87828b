/*
 * Lets around advice run the intercepted onCreateViewAdvice call and hands its result back, unlike
 * the closures that return null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the body of DefaultExtMessageAdapter's createView inside around advice.
 */
public class ViewGroupIndexAdviceClosure extends AroundClosure {
    public ViewGroupIndexAdviceClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 2 holds the index boxed as an Integer; Conversions.intValue unboxes it before the
        // call.
        return DefaultExtMessageAdapter.onCreateViewAdvice((DefaultExtMessageAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
