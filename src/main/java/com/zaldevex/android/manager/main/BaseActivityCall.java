/*
 * Around-advice closure that, when run, calls BaseActivity.onPauseAdvice with the activity and
 * join point held in its captured state.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityCall extends AroundClosure {
    public BaseActivityCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // The state order is activity then JoinPoint; a different order makes the casts throw
        // ClassCastException.
        Object[] state = this.state;
        BaseActivity activity = (BaseActivity)state[0];
        JoinPoint joinPoint= (JoinPoint)state[1];
        BaseActivity.onPauseAdvice(activity, joinPoint);
        return null;
    }

}
