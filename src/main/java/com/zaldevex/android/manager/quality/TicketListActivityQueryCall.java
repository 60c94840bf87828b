/*
 * An around-closure whose run ignores args and returns TicketListActivity.getTicketList's result,
 * using the activity in state[0] and the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TicketListActivityQueryCall extends AroundClosure {

    public TicketListActivityQueryCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TicketListActivity.getTicketList((TicketListActivity) state[0], (JoinPoint) state[1]);
    }
}
