/*
 * Closure handed to around advice for IrregularBillPeriodicFragment.bindAdapter; run reads the
 * fragment and join point from the stored state array, calls bindAdapter, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindAdapterClosure extends AroundClosure {
    public BindAdapterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        IrregularBillPeriodicFragment.bindAdapter((IrregularBillPeriodicFragment) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
