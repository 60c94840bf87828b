/*
 * Around-advice closure that returns CycleViewPager.getInterval for the saved pager, boxed as an
 * Integer via Conversions.intObject.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class GetCountClosure extends AroundClosure {


    public GetCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxing is needed because run must return an Object.
        return Conversions.intObject(CycleViewPager.getInterval((CycleViewPager) state[0], (JoinPoint) state[1]));
    }
}
