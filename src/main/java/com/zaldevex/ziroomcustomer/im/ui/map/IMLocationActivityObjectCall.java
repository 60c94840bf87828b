/*
 * Around-closure that proceeds into IMLocationActivity.getLocationClientBody for the captured
 * activity and returns whatever it yields.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityObjectCall extends AroundClosure {

    public IMLocationActivityObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state[0] and state[1] are read; run's args play no part.
        return IMLocationActivity.getLocationClientBody((IMLocationActivity) state[0], (JoinPoint) state[1]);
    }
}
