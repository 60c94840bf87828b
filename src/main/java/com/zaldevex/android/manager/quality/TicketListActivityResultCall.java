/*
 * An around-closure whose run ignores args and returns TicketListActivity.getAdapter's result,
 * using the activity in state[0] and the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TicketListActivityResultCall extends AroundClosure {

    public TicketListActivityResultCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TicketListActivity.getAdapter((TicketListActivity) state[0], (JoinPoint) state[1]);
    }
}
