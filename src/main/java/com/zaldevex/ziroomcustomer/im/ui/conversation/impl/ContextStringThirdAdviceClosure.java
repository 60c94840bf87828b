/*
 * Lets around advice run the intercepted copyPhone call by unpacking a stored argument array into
 * its four typed parameters.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of DefaultExtMessageAdapter's copyToClipboard inside around advice.
 */
public class ContextStringThirdAdviceClosure extends AroundClosure {
    public ContextStringThirdAdviceClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // run returns null whatever the call does; the slots are adapter, context, string and join
        // point, in that order.
        DefaultExtMessageAdapter.copyPhone((DefaultExtMessageAdapter) state[0], (Context) state[1],
                (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
