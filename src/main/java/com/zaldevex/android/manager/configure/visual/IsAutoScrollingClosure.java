/*
 * Around-advice closure that returns CycleViewPager.getWheel for the stored pager, boxing the
 * boolean through Conversions.booleanObject.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class IsAutoScrollingClosure extends AroundClosure {


    public IsAutoScrollingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the boolean is boxed.
        return Conversions.booleanObject(CycleViewPager.getWheel((CycleViewPager) state[0], (JoinPoint) state[1]));
    }
}
