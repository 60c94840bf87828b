/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.formatMeterAroundBody when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormatMeterClosure extends AroundClosure {
    public FormatMeterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must hold the activity, the String to pass on and the JoinPoint in that order,
        // or a cast fails.
        return AddHireLifeMeterActivity.formatMeterAroundBody((AddHireLifeMeterActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
