/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.clearMeterAroundBody when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearMeterClosure extends AroundClosure {
    public ClearMeterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddHireLifeMeterActivity.clearMeterAroundBody((AddHireLifeMeterActivity) state[0], (JoinPoint) state[1]);
        // The body returns nothing, so run returns null to fill the Object result that proceed
        // expects.
        return null;
    }
}
