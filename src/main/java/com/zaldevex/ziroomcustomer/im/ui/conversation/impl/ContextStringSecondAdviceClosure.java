/*
 * Lets around advice run the intercepted dialPhone call by unpacking a stored argument array into
 * its four typed parameters.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of DefaultExtMessageAdapter's dialPhone inside around advice.
 */
public class ContextStringSecondAdviceClosure extends AroundClosure {
    public ContextStringSecondAdviceClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Reads only the constructor's array, never os; a slot of the wrong type fails its cast
        // with ClassCastException.
        DefaultExtMessageAdapter.dialPhone((DefaultExtMessageAdapter) state[0], (Context) state[1],
                (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
