/*
 * Around-advice closure that calls CycleViewPager.trackHiddenChanged with the pager, the unboxed
 * boolean in state[1] and the JoinPoint.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SetAutoScrollClosure extends AroundClosure {


    public SetAutoScrollClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes the Boolean stored by the caller.
        CycleViewPager.trackHiddenChanged((CycleViewPager) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
