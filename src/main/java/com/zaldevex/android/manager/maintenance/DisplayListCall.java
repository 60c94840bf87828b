/*
 * Around-advice closure: run unboxes state slots 1 and 3 as ints and passes them, with the
 * adapter, the list from slot 2, the string from slot 4 and the join point, to displayListBody.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.ArrayList;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class DisplayListCall extends AroundClosure {
    public DisplayListCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularDisplayNumAdapter.displayListBody((IrregularDisplayNumAdapter) state[0], Conversions.intValue(state[1]), (ArrayList) state[2], Conversions.intValue(state[3]), (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
