/*
 * Around closure that calls NewMainActivity.initFragmentCall with the activity and join point
 * captured in its state array.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityInitFragmentCall extends AroundClosure {
    public NewMainActivityInitFragmentCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // Slot 0 must hold the NewMainActivity and slot 1 the JoinPoint.
        Object[] state = this.state;
        NewMainActivity activity = (NewMainActivity)state[0];
        JoinPoint joinPoint= (JoinPoint)state[1];
        NewMainActivity.initFragmentCall(activity, joinPoint);
        return null;
    }

}
