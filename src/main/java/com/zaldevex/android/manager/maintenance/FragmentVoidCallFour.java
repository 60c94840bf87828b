/*
 * Around-advice closure: run calls runCheckParams with the fragment in state slot 0 and the join
 * point in slot 1, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentVoidCallFour extends AroundClosure {
    public FragmentVoidCallFour(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularBillPeriodicFragment.runCheckParams((IrregularBillPeriodicFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
