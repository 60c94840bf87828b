/*
 * Around-advice closure that calls CycleViewPager.resetOnIdle with the stored pager, the int in
 * state[1] and the JoinPoint, and returns null.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SetCurrentItemClosure extends AroundClosure {


    public SetCurrentItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the stored Integer.
        CycleViewPager.resetOnIdle((CycleViewPager) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
