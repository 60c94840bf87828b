/*
 * Around closure that returns AcceptanceSiteAdapter2.getMonitorLists for the adapter and join
 * point held in state.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapter2GetAdvice extends AroundClosure {

    public AcceptanceSiteAdapter2GetAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The run argument is unused; the values were fixed at construction.
        return AcceptanceSiteAdapter2.getMonitorLists((AcceptanceSiteAdapter2) state[0], (JoinPoint) state[1]);
    }
}
