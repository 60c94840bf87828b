/*
 * Around-closure that proceeds into IMLocationActivity.initMapBody for the captured activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityVoidCall extends AroundClosure {

    public IMLocationActivityVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMLocationActivity.initMapBody((IMLocationActivity) state[0], (JoinPoint) state[1]);
        // Null is returned because the call is void and run must produce an Object.
        return null;
    }
}
