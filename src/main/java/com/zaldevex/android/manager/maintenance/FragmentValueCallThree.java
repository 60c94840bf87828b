/*
 * Around-advice closure: run calls getMeterLayout with the fragment in state slot 0 and the join
 * point in slot 1, and returns its result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentValueCallThree extends AroundClosure {
    public FragmentValueCallThree(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IrregularBillPeriodicFragment.getMeterLayout((IrregularBillPeriodicFragment) state[0], (JoinPoint) state[1]);
    }
}
