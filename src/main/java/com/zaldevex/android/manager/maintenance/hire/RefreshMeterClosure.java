/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.refreshMeterAroundBody when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshMeterClosure extends AroundClosure {
    public RefreshMeterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the activity and slot 1 the JoinPoint, and the body's result is returned
        // unchanged.
        return AddHireLifeMeterActivity.refreshMeterAroundBody((AddHireLifeMeterActivity) state[0], (JoinPoint) state[1]);
    }
}
