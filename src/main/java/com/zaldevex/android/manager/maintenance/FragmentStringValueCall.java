/*
 * Around-advice closure: run calls storeHouseId with the fragment, the String in state slot 1 and
 * the join point, and returns whatever it produces.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentStringValueCall extends AroundClosure {
    public FragmentStringValueCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IrregularBillPeriodicFragment.storeHouseId((IrregularBillPeriodicFragment) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
