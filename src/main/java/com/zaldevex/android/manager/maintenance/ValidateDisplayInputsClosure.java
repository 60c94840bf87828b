/*
 * Closure for IrregularBillPeriodicFragment.validateDisplayInputs: run reads the fragment and join
 * point from its stored state, calls validateDisplayInputs, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidateDisplayInputsClosure extends AroundClosure {
    public ValidateDisplayInputsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        IrregularBillPeriodicFragment.validateDisplayInputs((IrregularBillPeriodicFragment) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
