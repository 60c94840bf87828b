/*
 * Closure through which the around advice reaches TechnicalOrderStatusFragment.adviseFillData,
 * passing the fragment from state slot 0 and the join point from slot 1; returns null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalOrderStatusFragmentCInvoker extends AroundClosure {
    public TechnicalOrderStatusFragmentCInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        TechnicalOrderStatusFragment.adviseFillData((TechnicalOrderStatusFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
