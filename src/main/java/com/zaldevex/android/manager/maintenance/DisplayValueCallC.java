/*
 * Around-advice closure: run calls otherValueBody with the adapter in state slot 0 and the join
 * point in slot 1, and returns its result unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class DisplayValueCallC extends AroundClosure {
    public DisplayValueCallC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IrregularDisplayNumAdapter.otherValueBody((IrregularDisplayNumAdapter) state[0], (JoinPoint) state[1]);
    }
}
