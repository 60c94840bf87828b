/*
 * Around-advice closure that calls CycleViewPager.getLastTime for the saved pager and returns the
 * long as a boxed Long.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class GetItemIdClosure extends AroundClosure {


    public GetItemIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Works on the array the constructor stored.
        Object[] state = this.state;
        return Conversions.longObject(CycleViewPager.getLastTime((CycleViewPager) state[0], (JoinPoint) state[1]));
    }
}
