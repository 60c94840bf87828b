/*
 * Runs the wrapped start-location step: run ignores its argument array, unpacks the activity and
 * JoinPoint stored in state, calls IMLocationActivity.startLocationBody and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityActionClosure extends AroundClosure {
    public ActivityActionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMLocationActivity.startLocationBody((IMLocationActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
