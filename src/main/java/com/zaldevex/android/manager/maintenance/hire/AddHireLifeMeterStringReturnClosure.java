/*
 * Keeps the activity, the String value and the JoinPoint of an intercepted call at state indexes
 * 0, 1 and 2, and when run forwards them to the static setMeterCategory, returning its result.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the woven body of an AddHireLifeMeterActivity method. */
public class AddHireLifeMeterStringReturnClosure extends AroundClosure {
    public AddHireLifeMeterStringReturnClosure(Object[] copy) {
        super(copy);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object activity = state[0];
        Object value = state[1];
        Object joinPoint = state[2];
        return AddHireLifeMeterActivity.setMeterCategory((AddHireLifeMeterActivity) activity, (String) value, (JoinPoint) joinPoint);
    }
}
