/*
 * Around closure that passes one captured string, with the activity and join point, to
 * NewMainActivity.singleStringCall.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivitySingleStringCall extends AroundClosure {
    public NewMainActivitySingleStringCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        NewMainActivity activity = (NewMainActivity)state[0];
        // Slot 1 is the string and slot 2 the join point, so they are read in that order.
        String value= (String)state[1];
        JoinPoint joinPoint= (JoinPoint)state[2];
        NewMainActivity.singleStringCall(activity, value, joinPoint);
        return null;
    }

}
