/*
 * An around-closure that ignores its args and calls TicketListActivity.requestTicketListImpl with
 * the activity in state[0] and the JoinPoint in state[1], returning null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TicketListActivityInitCall extends AroundClosure {

    public TicketListActivityInitCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TicketListActivity.requestTicketListImpl((TicketListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
