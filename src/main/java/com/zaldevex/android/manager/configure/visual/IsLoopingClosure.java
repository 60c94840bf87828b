/*
 * Around-advice closure that returns CycleViewPager.isLocked for the pager in state[0] as a boxed
 * Boolean.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class IsLoopingClosure extends AroundClosure {


    public IsLoopingClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads the stored state array, not the run arguments.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CycleViewPager.isLocked((CycleViewPager) state[0], (JoinPoint) state[1]));
    }
}
