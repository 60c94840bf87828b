/*
 * Around-advice closure: run calls runUploadPic with the fragment and join point taken from the
 * state array, and returns its result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentValueCallTwo extends AroundClosure {
    public FragmentValueCallTwo(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IrregularBillPeriodicFragment.runUploadPic((IrregularBillPeriodicFragment) state[0], (JoinPoint) state[1]);
    }
}
