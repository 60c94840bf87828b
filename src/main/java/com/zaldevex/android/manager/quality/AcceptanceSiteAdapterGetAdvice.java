/*
 * Around closure that returns AcceptanceSiteAdapter.getMonitorLists for the adapter and join point
 * in its state.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapterGetAdvice extends AroundClosure {

    public AcceptanceSiteAdapterGetAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 must be an AcceptanceSiteAdapter, or the cast throws.
        return AcceptanceSiteAdapter.getMonitorLists((AcceptanceSiteAdapter) state[0], (JoinPoint) state[1]);
    }
}
