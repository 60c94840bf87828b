/*
 * Around-advice closure that runs CycleViewPager.hideContainer for the stored pager and JoinPoint,
 * and yields null.
 */
package com.zaldevex.android.manager.configure.visual;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class StopAutoScrollClosure extends AroundClosure {


    public StopAutoScrollClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both casts fail fast if the caller packs the state in another order.
        CycleViewPager.hideContainer((CycleViewPager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
