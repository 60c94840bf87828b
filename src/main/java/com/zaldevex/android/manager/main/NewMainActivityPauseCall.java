/*
 * Around closure that calls NewMainActivity.pauseCall with the activity and join point held in its
 * state.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityPauseCall extends AroundClosure {
    public NewMainActivityPauseCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // The casts require the order activity, then JoinPoint.
        Object[] state = this.state;
        NewMainActivity activity = (NewMainActivity)state[0];
        JoinPoint joinPoint= (JoinPoint)state[1];
        NewMainActivity.pauseCall(activity, joinPoint);
        return null;
    }

}
