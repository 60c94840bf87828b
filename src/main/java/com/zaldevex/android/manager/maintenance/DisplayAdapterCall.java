/*
 * Around-advice closure: run takes the IrregularDisplayNumAdapter from state slot 0 and the join
 * point from slot 1, calls adapterCallBody and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class DisplayAdapterCall extends AroundClosure {
    public DisplayAdapterCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularDisplayNumAdapter.adapterCallBody((IrregularDisplayNumAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
