/*
 * Lets around advice run the intercepted showPhoneDialog call by unpacking a stored argument array
 * into its four typed parameters.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of DefaultExtMessageAdapter's showPhoneDialog inside around advice.
 */
public class ContextStringAdviceClosure extends AroundClosure {
    public ContextStringAdviceClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Ignores os; the constructor's slots must be adapter, context, string and join point, or
        // a cast fails.
        DefaultExtMessageAdapter.showPhoneDialog((DefaultExtMessageAdapter) state[0], (Context) state[1],
                (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
