/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.parseMeterAroundBody when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseMeterClosure extends AroundClosure {
    public ParseMeterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must hold the activity, the String to parse and the JoinPoint in that order,
        // or a cast fails.
        return AddHireLifeMeterActivity.parseMeterAroundBody((AddHireLifeMeterActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
