/*
 * Around closure that calls NewMainActivity.finishMainCall with the captured activity and join
 * point, then returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityFinishMainCall extends AroundClosure {
    public NewMainActivityFinishMainCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // run's argument is ignored, and only the captured state is used.
        Object[] state = this.state;
        NewMainActivity activity = (NewMainActivity)state[0];
        JoinPoint joinPoint= (JoinPoint)state[1];
        NewMainActivity.finishMainCall(activity, joinPoint);
        return null;
    }

}
