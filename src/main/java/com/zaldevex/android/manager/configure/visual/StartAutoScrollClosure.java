/*
 * Around-advice closure that calls CycleViewPager.notifyAdapterChanged with the stored pager and
 * JoinPoint, and always returns null.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class StartAutoScrollClosure extends AroundClosure {


    public StartAutoScrollClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the constructor's state array.
        Object[] state = this.state;
        CycleViewPager.notifyAdapterChanged((CycleViewPager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
