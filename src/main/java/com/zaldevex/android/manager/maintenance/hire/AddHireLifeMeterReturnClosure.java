/*
 * Holds the arguments of an intercepted AddHireLifeMeterActivity call in the inherited state array
 * and, when run, hands them to the static getMeterTypeCode and returns its result unchanged; the
 * activity must sit at index 0 and the JoinPoint at index 1, or the casts fail.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the woven body of an AddHireLifeMeterActivity method. */
public class AddHireLifeMeterReturnClosure extends AroundClosure {
    public AddHireLifeMeterReturnClosure(Object[] copy) {
        super(copy);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object activity = state[0];
        Object joinPoint = state[1];
        return AddHireLifeMeterActivity.getMeterTypeCode((AddHireLifeMeterActivity) activity, (JoinPoint) joinPoint);
    }
}
