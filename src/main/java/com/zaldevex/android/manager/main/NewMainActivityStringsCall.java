/*
 * Around closure that unpacks an activity, three strings, a boolean and a join point from its
 * state and passes them in that order to NewMainActivity.stringsCall.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewMainActivityStringsCall extends AroundClosure {
    public NewMainActivityStringsCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = this.state;
        NewMainActivity activity = (NewMainActivity)state[0];
        // Slots 1 to 3 are passed positionally as first, second and third, so their stored order
        // decides each argument.
        String first= (String)state[1];
        String second= (String)state[2];
        String third= (String)state[3];
        // Conversions.booleanValue unboxes slot 4, and the JoinPoint comes last, in slot 5.
        boolean flag= Conversions.booleanValue(state[4]);
        JoinPoint joinPoint= (JoinPoint)state[5];

        NewMainActivity.stringsCall(activity, first, second, third, flag, joinPoint);
        return null;
    }

}
