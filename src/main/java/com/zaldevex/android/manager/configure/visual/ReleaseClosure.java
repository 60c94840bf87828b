/*
 * Around-advice closure that calls CycleViewPager.trackResume for the stored pager and JoinPoint,
 * then returns null.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ReleaseClosure extends AroundClosure {


    public ReleaseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the constructor's array.
        Object[] state = this.state;
        CycleViewPager.trackResume((CycleViewPager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
