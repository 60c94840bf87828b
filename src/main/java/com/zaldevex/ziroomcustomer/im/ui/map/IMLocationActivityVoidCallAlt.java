/*
 * Around-closure that replays IMLocationActivity.initRecyclerViewBody with the activity and join
 * point held in state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityVoidCallAlt extends AroundClosure {

    public IMLocationActivityVoidCallAlt(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args array handed to run plays no part in this call.
        IMLocationActivity.initRecyclerViewBody((IMLocationActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
