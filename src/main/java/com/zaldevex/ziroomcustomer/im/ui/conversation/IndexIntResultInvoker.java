/*
 * Replays MessageAdapter.getIntResultAt from captured state, boxing the int result because run
 * must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndexIntResultInvoker extends AroundClosure {
    public IndexIntResultInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 is the boxed index, unboxed here.
        return Conversions.intObject(MessageAdapter.getIntResultAt((MessageAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
