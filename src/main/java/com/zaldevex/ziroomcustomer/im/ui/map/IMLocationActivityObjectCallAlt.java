/*
 * Around-closure that replays IMLocationActivity.getMapViewBody using the activity and join point
 * stored in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityObjectCallAlt extends AroundClosure {

    public IMLocationActivityObjectCallAlt(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Passed-in args are ignored, so state alone decides which activity the call runs on.
        return IMLocationActivity.getMapViewBody((IMLocationActivity) state[0], (JoinPoint) state[1]);
    }
}
