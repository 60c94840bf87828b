/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.countMeterAroundBody when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CountMeterClosure extends AroundClosure {
    public CountMeterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the activity and slot 1 the JoinPoint, and the body's result is passed
        // back unchanged.
        return AddHireLifeMeterActivity.countMeterAroundBody((AddHireLifeMeterActivity) state[0], (JoinPoint) state[1]);
    }
}
