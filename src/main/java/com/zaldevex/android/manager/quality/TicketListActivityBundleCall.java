/*
 * An around-closure that replays TicketListActivity.onCreateImpl from captured state ordered
 * activity, Bundle, JoinPoint; it ignores the args given to run and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TicketListActivityBundleCall extends AroundClosure {

    public TicketListActivityBundleCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TicketListActivity.onCreateImpl((TicketListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
