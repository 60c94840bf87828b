/*
 * Around-advice closure: run casts state slot 1 to a View and passes it, with the adapter and the
 * join point, to viewBody, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class DisplayViewCall extends AroundClosure {
    public DisplayViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularDisplayNumAdapter.viewBody((IrregularDisplayNumAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
