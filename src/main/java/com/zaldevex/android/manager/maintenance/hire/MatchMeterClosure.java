/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.matchMeterAroundBody when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchMeterClosure extends AroundClosure {
    public MatchMeterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must hold the activity, a String and the JoinPoint in that order, or the casts
        // throw ClassCastException.
        return AddHireLifeMeterActivity.matchMeterAroundBody((AddHireLifeMeterActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
