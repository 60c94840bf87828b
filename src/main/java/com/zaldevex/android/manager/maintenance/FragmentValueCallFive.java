/*
 * Around-advice closure: run calls getMeterDisplays with the fragment in state slot 0 and the join
 * point in slot 1, and returns its result to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentValueCallFive extends AroundClosure {
    public FragmentValueCallFive(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IrregularBillPeriodicFragment.getMeterDisplays((IrregularBillPeriodicFragment) state[0], (JoinPoint) state[1]);
    }
}
