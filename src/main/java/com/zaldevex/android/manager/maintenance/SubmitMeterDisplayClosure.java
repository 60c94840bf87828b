/*
 * Closure for IrregularBillPeriodicFragment.submitMeterDisplay: run casts its stored state to
 * fragment, String and join point in that order, calls submitMeterDisplay, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitMeterDisplayClosure extends AroundClosure {
    public SubmitMeterDisplayClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        IrregularBillPeriodicFragment.submitMeterDisplay((IrregularBillPeriodicFragment) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
