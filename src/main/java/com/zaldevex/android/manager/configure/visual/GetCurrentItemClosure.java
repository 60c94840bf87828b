/*
 * Around-advice closure that returns CycleViewPager.getCycleMsg for the stored pager as a boxed
 * Integer.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class GetCurrentItemClosure extends AroundClosure {


    public GetCurrentItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the pager and state[1] the JoinPoint, or the casts throw
        // ClassCastException.
        return Conversions.intObject(CycleViewPager.getCycleMsg((CycleViewPager) state[0], (JoinPoint) state[1]));
    }
}
