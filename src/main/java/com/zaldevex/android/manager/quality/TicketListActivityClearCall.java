/*
 * An around-closure that ignores its args and calls TicketListActivity.setupTitle with the
 * activity in state[0] and the JoinPoint in state[1], then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TicketListActivityClearCall extends AroundClosure {

    public TicketListActivityClearCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TicketListActivity.setupTitle((TicketListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
