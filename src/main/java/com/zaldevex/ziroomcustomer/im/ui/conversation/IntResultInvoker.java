/*
 * Replays MessageAdapter.getIntResult for the captured adapter and join point, boxing the int
 * because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntResultInvoker extends AroundClosure {
    public IntResultInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the adapter and slot 1 the join point.
        return Conversions.intObject(MessageAdapter.getIntResult((MessageAdapter) this.state[0], (JoinPoint) this.state[1]));
    }
}
