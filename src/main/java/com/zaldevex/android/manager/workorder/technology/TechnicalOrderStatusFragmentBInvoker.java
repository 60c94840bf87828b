/*
 * Runs TechnicalOrderStatusFragment.createAdapters for the fragment and join point held in state
 * slots 0 and 1, ignoring run's own argument array and returning null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalOrderStatusFragmentBInvoker extends AroundClosure {
    public TechnicalOrderStatusFragmentBInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        TechnicalOrderStatusFragment.createAdapters((TechnicalOrderStatusFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
