/*
 * Around-advice closure: run calls valueBody with the adapter in state slot 0 and the join point
 * in slot 1, and returns its result unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class DisplayValueCallB extends AroundClosure {
    public DisplayValueCallB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IrregularDisplayNumAdapter.valueBody((IrregularDisplayNumAdapter) state[0], (JoinPoint) state[1]);
    }
}
