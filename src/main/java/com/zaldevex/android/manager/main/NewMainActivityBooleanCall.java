/*
 * Around closure that calls NewMainActivity.booleanCall with the captured activity, a boolean flag
 * and the join point, then returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewMainActivityBooleanCall extends AroundClosure {
    public NewMainActivityBooleanCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        NewMainActivity activity = (NewMainActivity)state[0];
        // Conversions.booleanValue unboxes slot 1; the order is activity, flag, join point.
        boolean flag= Conversions.booleanValue(state[1]);
        JoinPoint joinPoint= (JoinPoint)state[2];
        NewMainActivity.booleanCall(activity, flag, joinPoint);
        return null;
    }

}
